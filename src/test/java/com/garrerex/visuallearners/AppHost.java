/*
 * Drives the app for Robolectric tests. start gives every sound a 1000 ms duration, sets up
 * Picasso's provider and brings MainActivity through its start. settle then runs the main looper
 * while Room finishes on its own threads. The static controller keeps the last started activity,
 * so recreate needs start to have run first. The other helpers walk the view tree to read, find
 * and click shown texts and read the navigation state.
 */
package com.garrerex.visuallearners;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.garrerex.verbs.R;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of running the app under Robolectric: media info for every sound, Picasso's
 * provider, the app started from MainActivity, and the main looper run while Room works on its
 * background executors; and the helpers the tests share to find and click texts and to follow the
 * navigation.
 */
public final class AppHost {
    /**
     * Set by start and reused by recreate; being static, it carries across tests in one JVM until
     * the next start replaces it.
     */
    private static ActivityController<MainActivity> controller;

    private AppHost() {
    }

    public static MainActivity start() {
        // Gives every data source the app sets a MediaInfo of 1000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Creates and registers PicassoProvider so it is in place before the activity starts.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup() takes the activity through create, start, resume and visible, so it is on screen
        // when start returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /** Rebuilds the started activity from its saved state, as a configuration change does. */
    public static MainActivity recreate() {
        controller.recreate();
        settle();
        return controller.get();
    }

    /** Runs the main looper until the database's background work has been delivered. */
    public static void settle() {
        // Idles 40 times with a 10 ms sleep between, about 400 ms in all, so work posted from
        // background threads reaches the main looper. Work that takes longer is not waited for,
        // and the final idle delivers what the last sleep let in.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops waiting at once, skipping the final idle.
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the text views that are shown, in screen order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden group drops its
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Null and empty texts are skipped. Texts are added depth-first, a parent before its
            // children, which gives the screen order the caller expects.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The first shown text view under view whose text is text, or null. */
    public static View find(View view, String text) {
        // contentEquals compares characters, so a styled text still matches. The search is
        // depth-first and the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks view, or its nearest ancestor with a click listener, then settles. */
    public static void click(View view) {
        assertNotNull(view);
        // The view or some ancestor must have a click listener, because the loop has no other
        // stop.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Clicks the shown text under root (or its nearest clickable ancestor), then settles. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        // The text serves as the assert message, so a failure names the text that was not found.
        assertNotNull(text, view);
        click(view);
    }

    /** Taps the named category on the units screen and returns the screen it opens. */
    public static Fragment openCategory(MainActivity activity, String name) {
        clickText(activity.findViewById(R.id.nav_host_fragment), name);
        // clickText has already settled, so the fragment returned is the screen the tap navigated
        // to.
        return currentScreen(activity);
    }

    /** The fragment of the screen the nav host shows (not a dialog shown over it). */
    public static Fragment currentScreen(MainActivity activity) {
        // The NavHostFragment's child manager marks the current screen's fragment as primary; a
        // dialog is shown apart from it, so this never returns the dialog.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The activity's NavController. */
    public static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The id of the current destination, a dialog's too. */
    public static int currentDestination(MainActivity activity) {
        // getCurrentDestination is null before a graph is set, so this throws NullPointerException
        // if called too early.
        return nav(activity).getCurrentDestination().getId();
    }
}
