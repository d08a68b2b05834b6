/*
 * Navigates to the main navigation graph when clicked, unless the current destination is
 * unitsFragment.
 */
package app.ui.main;

import android.view.View;

import androidx.navigation.NavController;

import com.garrerex.verbs.R;

import androidx.navigation.NavDestination;

public final class BackToMainClickListener implements View.OnClickListener {
    public final NavController navController;

    public BackToMainClickListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = this.navController;
        h.o.b.g_2.e(navController, "$navController");
        // A null current destination skips the check, so the click still navigates.
        NavDestination destination = navController.getCurrentDestination();
        // Already on the units screen: nothing to navigate to
        if (destination != null && destination.getId() == R.id.unitsFragment) {
            return;
        }
        // No arguments or navigation options are passed to this navigation.
        navController.navigate(R.id.main_navigation, null, null);
    }
}
