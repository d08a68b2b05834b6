/*
 * Drives MainActivity through the AppHost helpers under Robolectric and checks the chrome: the
 * colours of the toolbar, bottom navigation and status bar, which destinations show the bottom
 * bar, the home button, the toolbar menu and the about screen's actions. Each test starts a fresh
 * activity with AppHost.start and then clicks or changes LiveData. It calls AppHost.settle so
 * pending navigation and main-looper work run before the asserts read the destination or view
 * state. Colours are read through colorOf, which needs each chrome view's background to be a
 * ColorDrawable.
 */
package com.garrerex.visuallearners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.verbs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12 and 13: the about screen and the chrome (toolbar, home button, bottom navigation). */
@RunWith(RobolectricTestRunner.class)
public class ChromeTest {

    @Test
    public void choosingCategoryColoursChromeAndShowsBottomNav() {
        // Right after start no category is chosen, so the chrome must show the colorPrimary
        // resource and the bottom bar must be hidden.
        MainActivity activity = AppHost.start();
        int primary = ContextCompat.getColor(activity, R.color.colorPrimary);
        assertEquals(primary, colorOf(activity.binding.toolbar));
        assertEquals(View.GONE, activity.bottomNavView.getVisibility());

        // The chrome follows the selection itself, also without a navigation; no category gives the default.
        MutableLiveData<CategoryModel> selected = activity.categoryViewModel.getValue().selectedCategory;
        // Only the colour argument is set and every other field is null, so the chrome can depend
        // on nothing but the colour.
        selected.setValue(new CategoryModel(null, null, null, null, "#123456", null, null));
        assertEquals(Color.parseColor("#123456"), colorOf(activity.binding.toolbar));
        // Setting null must bring back colorPrimary; reading the bottom bar here rather than the
        // toolbar shows both chrome views follow the selection.
        selected.setValue(null);
        assertEquals(primary, colorOf(activity.binding.bottomNav));

        // Opening a category both navigates to learn and sets the selection, so the chrome takes
        // that category's colour.
        AppHost.openCategory(activity, "Pets");

        assertEquals(R.id.learnFragment, AppHost.currentDestination(activity));
        // The expected colour comes from the shipped Pets data; the toolbar, the bottom bar and
        // the window's status bar must all match it.
        int pets = Color.parseColor("#E57373");
        assertEquals(pets, colorOf(activity.binding.toolbar));
        assertEquals(pets, colorOf(activity.binding.bottomNav));
        assertEquals(pets, activity.getWindow().getStatusBarColor());
        assertEquals(View.VISIBLE, activity.bottomNavView.getVisibility());
    }

    @Test
    public void bottomNavMovesBetweenLearnPracticeAndQuizAndHidesOnQuizQuestions() {
        MainActivity activity = AppHost.start();
        AppHost.openCategory(activity, "Farm");

        // The order visits every tab and returns to quiz from learn, and after each tap the
        // destination must change and the bar must stay visible.
        for (int id : new int[] {R.id.practiceFragment, R.id.quizFragment, R.id.learnFragment, R.id.quizFragment}) {
            activity.binding.bottomNav.findViewById(id).performClick();
            AppHost.settle();
            assertEquals(id, AppHost.currentDestination(activity));
            assertEquals(View.VISIBLE, activity.bottomNavView.getVisibility());
        }

        // Starting the quiz leaves the tab destinations; on the questions screen the bar must be
        // hidden.
        AppHost.currentScreen(activity).requireView().findViewById(R.id.quizStartButton).performClick();
        AppHost.settle();
        assertEquals(R.id.quizQuestionsFragment, AppHost.currentDestination(activity));
        assertEquals(View.GONE, activity.bottomNavView.getVisibility());
    }

    @Test
    public void homeButtonReturnsToUnitsAndDoesNothingThere() {
        MainActivity activity = AppHost.start();
        View home = activity.findViewById(R.id.main_home_button);
        // Kept to compare identity: on the units screen the home button must not replace the
        // fragment.
        Fragment units = AppHost.currentScreen(activity);

        home.performClick();
        AppHost.settle();
        // assertSame rather than a destination check, because navigating to the same destination
        // again would still pass an id check.
        assertSame(units, AppHost.currentScreen(activity));

        AppHost.openCategory(activity, "Fruit");
        // Moving to practice first means home has to leave a tab destination that sits deeper than
        // the learn screen.
        activity.binding.bottomNav.findViewById(R.id.practiceFragment).performClick();
        AppHost.settle();
        home.performClick();
        AppHost.settle();
        assertEquals(R.id.unitsFragment, AppHost.currentDestination(activity));
        assertEquals(View.GONE, activity.bottomNavView.getVisibility());
    }

    @Test
    public void toolbarMenuOpensProductsAndAbout() {
        MainActivity activity = AppHost.start();

        // performIdentifierAction fires the menu item as a tap would; the menu item ids are the
        // navigation destination ids.
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.productsFragment, 0);
        AppHost.settle();
        assertEquals(R.id.productsFragment, AppHost.currentDestination(activity));

        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.aboutFragment, 0);
        AppHost.settle();
        assertEquals(R.id.aboutFragment, AppHost.currentDestination(activity));
        // About is not a tab, so the bar must be hidden there.
        assertEquals(View.GONE, activity.bottomNavView.getVisibility());
    }

    @Test
    public void aboutBackStoreAndLongClick() {
        MainActivity activity = AppHost.start();
        // A category is opened first, so the back button has somewhere to leave: it must go to
        // units, not to the learn screen that was showing.
        AppHost.openCategory(activity, "Pets");
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.aboutFragment, 0);
        AppHost.settle();
        View about = AppHost.currentScreen(activity).requireView();

        // The long-press toast text is compared literally as it stands.
        about.findViewById(R.id.about_logo).performLongClick();
        assertEquals("12 - 9", ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.about_store_button).performClick();
        // getNextStartedActivity returns the intent the store button passed to startActivity;
        // Robolectric records it without launching anything.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.idioms", store.getDataString());

        about.findViewById(R.id.about_back_button).performClick();
        AppHost.settle();
        assertEquals(R.id.unitsFragment, AppHost.currentDestination(activity));
    }

    /**
     * Casts the background directly, so a chrome view with any other drawable fails the test with
     * a ClassCastException instead of giving a wrong colour.
     */
    private static int colorOf(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
