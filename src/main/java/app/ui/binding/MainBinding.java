/*
 * Gathers the top-level views of a main layout into final fields for direct access: the root, the
 * bottom navigation, the content area, an avatar image and the toolbar.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters are matched by position, and rootLayout and contentLayout are both
     * ConstraintLayout, so their order at the call site decides which field receives which view.
     */
    public MainBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageButton imageButton,
                       @NonNull BottomNavigationView bottomNav,
                       @NonNull ConstraintLayout contentLayout,
                       @NonNull ImageView avatarImage, @NonNull Toolbar toolbar, @NonNull FragmentContainerView nav) {
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
    }
}
