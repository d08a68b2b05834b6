/*
 * Holds the views of a form layout in final fields set once in the constructor: the root, a
 * loading indicator, submit and cancel buttons, an input field and a status text.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoginBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView statusText;

    /**
     * Arguments are matched by position, and submitButton and cancelButton have the same type, so
     * swapping them at a call site still compiles but wires up the wrong buttons.
     */
    public LoginBinding(@NonNull ConstraintLayout rootLayout,
                        @NonNull ProgressBar loadingIndicator, @NonNull Button submitButton,
                        @NonNull Button cancelButton, @NonNull EditText inputField,
                        @NonNull TextView titleText, @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.loadingIndicator = loadingIndicator;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.statusText = statusText;
    }

}
