/*
 * Click handler that moves one step back in the about fragment's navigation. It asks the
 * NavHostFragment that hosts the fragment for its NavController and calls navigateUp on it.
 */
package app.about;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garrerex.visuallearners.shared.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public NavigateUpListener(AboutFragment aboutFragment) {
        fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment aboutFragment;
        aboutFragment = this.fragment;
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        Intrinsics.checkParameterIsNotNull(aboutFragment, "$this$findNavController");
        // findNavController walks up the fragment's parents to the enclosing NavHostFragment and
        // throws if the fragment is not inside one.
        NavController navController = NavHostFragment.findNavController(aboutFragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // The boolean result is ignored, so nothing happens when there is no destination to go up
        // to.
        navController.navigateUp();
    }
}
