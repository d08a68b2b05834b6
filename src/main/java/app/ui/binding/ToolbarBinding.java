/*
 * Holds a layout's root, a back button, a logo image and a menu button in final fields assigned
 * once.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageButton menuButton;

    /**
     * backButton and menuButton are both ImageButton and are matched by position, so their order
     * at the call site decides which field holds which button.
     */
    public ToolbarBinding(@NonNull ConstraintLayout rootLayout,
                          @NonNull ImageButton backButton, @NonNull ImageView logoImage,
                          @NonNull ImageButton menuButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.menuButton = menuButton;
    }
}
