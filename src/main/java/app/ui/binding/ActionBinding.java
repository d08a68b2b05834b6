/*
 * Groups views of one layout into final fields so callers reach them directly instead of searching
 * the view tree. Each field is assigned once, in the constructor, and never reassigned.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final Button actionButton;

    public ActionBinding(@NonNull ConstraintLayout rootLayout,
                         @NonNull ConstraintLayout nav, @NonNull TextView titleText,
                         @NonNull TextView bodyText, @NonNull LinearLayout buttonContainer,
                         @NonNull Button actionButton) {
        this.rootLayout = rootLayout;
        this.buttonContainer = buttonContainer;
        this.actionButton = actionButton;
    }
}
