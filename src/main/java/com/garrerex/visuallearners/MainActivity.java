/*
 * Single activity that builds its binding and wires the toolbar menu, the bottom navigation and
 * the home button to the navigation host's NavController. It observes two view models: the
 * selected category reaches setCategoryColor through CategoryColorObserver, and BillingViewModel's
 * purchased value goes to AdsInitObserver. removeAds stores the ads flag in shared preferences and
 * clears interstitialAd.
 */
package com.garrerex.visuallearners;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import app.billing.BillingViewModel;
import app.ui.binding.MainBinding;
import app.ui.category.CategoryViewModel;
import app.ui.main.AdsInitObserver;
import app.ui.main.BackToMainClickListener;
import app.ui.main.CategoryColorObserver;
import app.ui.main.NavDestinationListener;
import app.ui.main.ToolbarMenuClickListener;

import com.garrerex.verbs.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's only activity: the toolbar, the bottom navigation and the navigation host of every
 * screen, coloured with the selected category. It also holds the interstitial ad unless the ads
 * have been removed.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Tag of the two ad log callbacks.
     */
    private static final String TAG = "MainActivity";

    /**
     * Set in onCreate and null before it runs.
     */
    public MainBinding binding;

    /** The bottom navigation, which NavDestinationListener hides on some screens. */
    public FrameLayout bottomNavView;

    /** The category view model shared with the screens. */
    public final Lazy<CategoryViewModel> categoryViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(CategoryViewModel.class));

    /** Null while no ad is loaded or once the ads have been removed. */
    public f.c.b.c.a.l interstitialAd;

    /**
     * This and onAdClosed only write to the debug log and hold no state.
     */
    public final Function0<Unit> onAdLoaded = () -> {
        Log.d(TAG, "Interstitial ad loaded");
        return Unit.INSTANCE;
    };

    public final Function0<Unit> onAdClosed = () -> {
        Log.d(TAG, "Interstitial ad closed");
        return Unit.INSTANCE;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come first, because findViewById returns null until a layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // MainBinding takes these views by position, so their order decides which field gets which
        // view.
        binding = new MainBinding(findViewById(R.id.main_root), findViewById(R.id.main_home_button),
                findViewById(R.id.bottom_nav), findViewById(R.id.main_content),
                findViewById(R.id.main_avatar), findViewById(R.id.toolbar), findViewById(R.id.nav_host_fragment));
        bottomNavView = binding.bottomNav;

        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The NavController belongs to the fragment placed by the layout, so it exists only after
        // setContentView.
        NavController navController = navHostFragment.getNavController();

        // Menu item ids must equal destination ids for ToolbarMenuClickListener to navigate.
        binding.toolbar.inflateMenu(R.menu.toolbar_menu);
        binding.toolbar.setOnMenuItemClickListener(new ToolbarMenuClickListener(navController));
        NavigationUI.setupWithNavController(binding.bottomNav, navController);
        navController.addOnDestinationChangedListener(new NavDestinationListener(this));
        ImageButton homeButton = findViewById(R.id.main_home_button);
        homeButton.setOnClickListener(new BackToMainClickListener(navController));

        // Observers tied to this activity stop when it is destroyed. This CategoryViewModel is the
        // same instance LearnFragment gets from the activity's store.
        categoryViewModel.getValue().selectedCategory.observe(this, new CategoryColorObserver(this));
        new ViewModelProvider(this).get(BillingViewModel.class).purchased.observe(this, new AdsInitObserver(this));
    }

    /**
     * Colours the toolbar, the bottom navigation and the status bar with the category's colour
     * ("#RRGGBB"), or with the app's primary colour when there is none.
     */
    public void setCategoryColor(String color) {
        // Example: "#3F51B5" parses to an opaque colour; a string that Color.parseColor cannot
        // read throws IllegalArgumentException.
        int value = color == null ? ContextCompat.getColor(this, R.color.colorPrimary) : Color.parseColor(color);
        binding.toolbar.setBackgroundColor(value);
        binding.bottomNav.setBackgroundColor(value);
        getWindow().setStatusBarColor(value);
    }

    /**
     * Stores that the ads are removed, so no ad loads from now on, also on the next start, and
     * drops the current interstitial.
     */
    public void removeAds() {
        // Mode 0 is MODE_PRIVATE, and apply writes the flag in the background.
        SharedPreferences preferences = getSharedPreferences(e.s.y.c_2.ADS_PREFERENCES, 0);
        preferences.edit().putBoolean(e.s.y.c_2.ADS_REMOVED, true).apply();
        interstitialAd = null;
    }
}
