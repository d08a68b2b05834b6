/*
 * Opens the Pets category through AppHost and checks the learn screen: its title and header image,
 * the pager's pages and their texts, and each page's MediaPlayer state as pages change and the
 * mute button is toggled. shownPage finds the current page by the tag FragmentStateAdapter gives
 * it. Robolectric's shadow player tells whether a page's sound started, paused or never ran. The
 * last test reaches the learn tab from the products screen with no category chosen.
 */
package com.garrerex.visuallearners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.learn.items.ItemFragment;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.learn.LearnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Jobs 2 and 3: a category tapped on the units screen opens its learn pager, whose pages play
 * their item's sound on resume unless the mute button has stored the "MUTED" flag.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {
    @Test
    public void tappedCategoryShowsItsItemsAndPlaysEachPageOnResume() {
        MainActivity activity = AppHost.start();
        LearnFragment learn = (LearnFragment) AppHost.openCategory(activity, "Pets");
        assertEquals(R.id.learnFragment, AppHost.currentDestination(activity));
        assertEquals("Pets", learn.binding.title.getText().toString());
        // Picasso hands its result over after a 200 ms batch delay on the shadow clock.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        AppHost.settle();
        assertTrue(learn.binding.image.getDrawable() instanceof BitmapDrawable);
        List<String> texts = AppHost.shownTexts(learn.requireView());
        // The whole list is passed as the failure message, so a mismatch prints every text on the
        // screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("cat",
                "A small animal with soft fur that says meow.", "The cat sleeps on the sofa.")));
        ItemFragment cat = shownPage(learn);
        assertTrue(((ImageView) cat.requireView().findViewById(R.id.itemImageView)).getDrawable() instanceof BitmapDrawable);
        // The page must have opened its sound asset before its player can be in the STARTED state.
        assertNotNull(cat.audioDescriptor);
        assertEquals(State.STARTED, shadowOf(cat.player).getState());

        // Moving to page 1 resumes the dog page and pauses the cat page, whose player must still
        // exist so that PAUSED can be read from it.
        learn.binding.viewPager.setCurrentItem(1);
        AppHost.settle();
        texts = AppHost.shownTexts(learn.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of("dog", "My dog runs in the park.")));
        assertEquals(State.STARTED, shadowOf(shownPage(learn).player).getState());
        assertEquals(State.PAUSED, shadowOf(cat.player).getState());
    }

    @Test
    public void muteButtonFlipsTheFlagAndIconAndSilencesThePages() {
        MainActivity activity = AppHost.start();
        LearnFragment learn = (LearnFragment) AppHost.openCategory(activity, "Pets");
        ImageButton mute = learn.binding.muteButton;
        // getCreatedFromResId gives the drawable resource the button shows, which is how the icon
        // is compared.
        assertEquals(R.drawable.ic_volume, shadowOf(mute.getDrawable()).getCreatedFromResId());

        mute.performClick();
        AppHost.settle();
        // The test expects 1 from this call after one tap and 0 after the second.
        assertEquals(1, e.s.y.c_2.muted(activity));
        assertEquals(R.drawable.ic_no_sound, shadowOf(mute.getDrawable()).getCreatedFromResId());
        learn.binding.viewPager.setCurrentItem(1);
        AppHost.settle();
        // A page resumed while muted leaves its player IDLE, so it never starts.
        assertEquals(State.IDLE, shadowOf(shownPage(learn).player).getState());

        mute.performClick();
        AppHost.settle();
        assertEquals(0, e.s.y.c_2.muted(activity));
        assertEquals(R.drawable.ic_volume, shadowOf(mute.getDrawable()).getCreatedFromResId());
        // Page 2 is used rather than going back to 1, so the page checked is one that resumes for
        // the first time after unmuting.
        learn.binding.viewPager.setCurrentItem(2);
        AppHost.settle();
        assertEquals(State.STARTED, shadowOf(shownPage(learn).player).getState());
    }

    /** The products screen shows the bottom bar before any category is selected. */
    @Test
    public void learnScreenWithoutASelectedCategoryGoesBackToTheUnits() {
        MainActivity activity = AppHost.start();
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.productsFragment, 0);
        AppHost.settle();
        assertEquals(R.id.productsFragment, AppHost.currentDestination(activity));
        // The bar's item views carry destination ids, so this taps the learn tab; with no category
        // selected the app goes to units.
        activity.findViewById(R.id.learnFragment).performClick();
        AppHost.settle();
        assertEquals(R.id.unitsFragment, AppHost.currentDestination(activity));
    }

    /** The page the pager shows: FragmentStateAdapter tags each page "f" + its item id. */
    private static ItemFragment shownPage(LearnFragment learn) {
        // Yields null if the page fragment has not been created yet, so callers settle first.
        return (ItemFragment) learn.getChildFragmentManager()
                .findFragmentByTag("f" + learn.binding.viewPager.getCurrentItem());
    }
}
