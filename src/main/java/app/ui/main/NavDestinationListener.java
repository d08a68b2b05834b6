/*
 * Updates MainActivity on every navigation change. It reapplies the colour of the category stored
 * in CategoryViewModel, then hides the bottom navigation container on the about, quiz questions
 * and units screens.
 */
package app.ui.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import app.ui.category.CategoryViewModel;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.MainActivity;

import androidx.navigation.NavDestination;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        h.o.b.g_2.e(mainActivity, "this$0");
        h.o.b.g_2.e(navController, "$noName_0");
        h.o.b.g_2.e(destination, "destination");
        // Reading the stored selection here lets each new screen pick up the colour, even when the
        // selection did not change.
        CategoryModel selected = ((CategoryViewModel) mainActivity.categoryViewModel.getValue()).selectedCategory.getValue();
        mainActivity.setCategoryColor(selected == null ? null : selected.getColor());
        int destinationId = destination.getId();
        boolean hideBottomNav = destinationId == R.id.aboutFragment || destinationId == R.id.quizQuestionsFragment || destinationId == R.id.unitsFragment;
        FrameLayout frameLayout = mainActivity.bottomNavView;
        if (frameLayout != null) {
            // 8 is View.GONE and 0 is View.VISIBLE. For example, arriving at unitsFragment hides
            // the container, and any other destination shows it.
            frameLayout.setVisibility(hideBottomNav ? 8 : 0);
        } else {
            h.o.b.g_2.k("bottomNavView");
            throw null;
        }
    }
}
