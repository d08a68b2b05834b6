/*
 * Toolbar menu listener that MainActivity installs; the choice of screen is left to NavigationUI
 * and the NavController.
 */
package app.ui.main;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

/**
 * Opens the screen whose destination id is the id of the chosen toolbar menu item (products, about).
 */
public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final NavController navController;

    public ToolbarMenuClickListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true when NavigationUI navigated, which tells the toolbar the click is handled;
        // an item with no matching destination gives false.
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
