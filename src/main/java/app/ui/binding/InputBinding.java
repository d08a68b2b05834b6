/*
 * Keeps a linear root layout, a save button, a label and an editable text field from one layout
 * together, in final fields assigned once by the constructor.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatEditText inputField;

    public InputBinding(@NonNull LinearLayout rootLayout, @NonNull Button saveButton,
                        @NonNull TextView titleText, @NonNull AppCompatEditText inputField,
                        @NonNull ConstraintLayout nav) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        // The label field is filled from the titleText parameter, so labelText and the title
        // passed in are the same view.
        this.labelText = titleText;
        this.inputField = inputField;
    }
}
