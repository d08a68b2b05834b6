/*
 * Keeps a linear root layout, a RecyclerView and an image together in final fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Each field is assigned once, from the constructor argument of the same name, and cannot be
     * reassigned afterwards.
     */
    @NonNull
      public final ImageView emptyImage;

    public RecyclerBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView itemList,
                           @NonNull ImageView emptyImage) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.emptyImage = emptyImage;
    }
}
