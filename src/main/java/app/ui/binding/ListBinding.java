/*
 * Pairs a ConstraintLayout root with a RecyclerView. Both fields are final and set only by the
 * constructor, so a new view tree needs a new binding.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView itemList;

    public ListBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }
}
