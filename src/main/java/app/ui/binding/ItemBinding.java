/*
 * Plain holder of one item page's views: the caller finds the views and passes them in, and the
 * class keeps them in final fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one item page's views (fragment_items): name, definition, sentences and picture; all
 * fixed at construction.
 */
public final class ItemBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView image;

    /**
     * A ListView shows rows only once its user gives it an adapter.
     */
    @NonNull
    public final ListView sentences;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView definition;

    /**
     * Arguments are positional and two share the TextView type, so swapping the name and the
     * definition compiles but binds the wrong views.
     */
    public ItemBinding(@NonNull LinearLayout rootLayout, @NonNull ConstraintLayout constraintLayout,
                       @NonNull ImageView image, @NonNull ListView sentences,
                       @NonNull TextView name, @NonNull TextView definition) {
        this.rootLayout = rootLayout;
        this.constraintLayout = constraintLayout;
        this.image = image;
        this.sentences = sentences;
        this.name = name;
        this.definition = definition;
    }
}
