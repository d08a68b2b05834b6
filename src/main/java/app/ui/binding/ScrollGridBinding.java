/*
 * Holds a ScrollView root, a GridLayout and a title text in final fields, so callers can fill the
 * grid and set the title without searching the view tree.
 */
package app.ui.binding;

import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ScrollGridBinding {
    @NonNull
    public final ScrollView scrollRoot;

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final TextView titleText;

    public ScrollGridBinding(@NonNull ScrollView scrollRoot, @NonNull GridLayout gridLayout,
                             @NonNull TextView titleText) {
        this.scrollRoot = scrollRoot;
        this.gridLayout = gridLayout;
        this.titleText = titleText;
    }
}
