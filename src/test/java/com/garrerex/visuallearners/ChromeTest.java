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
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.verbs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Jobs 12 and 13: the about screen and the chrome (toolbar, home button, bottom navigation). */
@RunWith(RobolectricTestRunner.class)
public class ChromeTest {

    @Test
    public void choosingCategoryColoursChromeAndShowsBottomNav() {
        MainActivity activity = AppHost.start();
        int primary = ContextCompat.getColor(activity, R.color.colorPrimary);
        assertEquals(primary, colorOf(activity.binding.toolbar));
        assertEquals(View.GONE, activity.bottomNavView.getVisibility());

        // The chrome follows the selection itself, also without a navigation; no category gives the default.
        MutableLiveData<CategoryModel> selected = activity.categoryViewModel.getValue().selectedCategory;
        selected.setValue(new CategoryModel(null, null, null, null, "#123456", null, null));
        assertEquals(Color.parseColor("#123456"), colorOf(activity.binding.toolbar));
        selected.setValue(null);
        assertEquals(primary, colorOf(activity.binding.bottomNav));

        openCategory(activity, "Pets");

        assertEquals(R.id.learnFragment, nav(activity).getCurrentDestination().getId());
        int pets = Color.parseColor("#E57373");
        assertEquals(pets, colorOf(activity.binding.toolbar));
        assertEquals(pets, colorOf(activity.binding.bottomNav));
        assertEquals(pets, activity.getWindow().getStatusBarColor());
        assertEquals(View.VISIBLE, activity.bottomNavView.getVisibility());
    }

    @Test
    public void bottomNavMovesBetweenLearnPracticeAndQuizAndHidesOnQuizQuestions() {
        MainActivity activity = AppHost.start();
        openCategory(activity, "Farm");
        NavController nav = nav(activity);

        for (int id : new int[] {R.id.practiceFragment, R.id.quizFragment, R.id.learnFragment, R.id.quizFragment}) {
            activity.binding.bottomNav.findViewById(id).performClick();
            AppHost.settle();
            assertEquals(id, nav.getCurrentDestination().getId());
            assertEquals(View.VISIBLE, activity.bottomNavView.getVisibility());
        }

        currentScreen(activity).requireView().findViewById(R.id.quizStartButton).performClick();
        AppHost.settle();
        assertEquals(R.id.quizQuestionsFragment, nav.getCurrentDestination().getId());
        assertEquals(View.GONE, activity.bottomNavView.getVisibility());
    }

    @Test
    public void homeButtonReturnsToUnitsAndDoesNothingThere() {
        MainActivity activity = AppHost.start();
        View home = activity.findViewById(R.id.main_home_button);
        Fragment units = currentScreen(activity);

        home.performClick();
        AppHost.settle();
        assertSame(units, currentScreen(activity));

        openCategory(activity, "Fruit");
        activity.binding.bottomNav.findViewById(R.id.practiceFragment).performClick();
        AppHost.settle();
        home.performClick();
        AppHost.settle();
        assertEquals(R.id.unitsFragment, nav(activity).getCurrentDestination().getId());
        assertEquals(View.GONE, activity.bottomNavView.getVisibility());
    }

    @Test
    public void toolbarMenuOpensProductsAndAbout() {
        MainActivity activity = AppHost.start();
        NavController nav = nav(activity);

        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.productsFragment, 0);
        AppHost.settle();
        assertEquals(R.id.productsFragment, nav.getCurrentDestination().getId());

        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.aboutFragment, 0);
        AppHost.settle();
        assertEquals(R.id.aboutFragment, nav.getCurrentDestination().getId());
        assertEquals(View.GONE, activity.bottomNavView.getVisibility());
    }

    @Test
    public void aboutBackStoreAndLongClick() {
        MainActivity activity = AppHost.start();
        openCategory(activity, "Pets");
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.aboutFragment, 0);
        AppHost.settle();
        View about = currentScreen(activity).requireView();

        about.findViewById(R.id.about_logo).performLongClick();
        assertEquals("12 - 9", ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.about_store_button).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.idioms", store.getDataString());

        about.findViewById(R.id.about_back_button).performClick();
        AppHost.settle();
        assertEquals(R.id.unitsFragment, nav(activity).getCurrentDestination().getId());
    }

    private static void openCategory(MainActivity activity, String name) {
        View screen = currentScreen(activity).requireView();
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent().getParent()).performClick();
        AppHost.settle();
    }

    private static Fragment currentScreen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private static int colorOf(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
