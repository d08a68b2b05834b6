/*
 * Holds the products screen views that BillingStateObserver and ProductsObserver work with. Those
 * observers show and hide boughtGroup and productList in turn, and productList receives a
 * ProductsAdapter. All fields are final and set once in the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductsBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A Group sets the visibility of every view it references at once, so the observers can toggle
     * the whole bought section with a single call.
     */
    @NonNull
    public final Group boughtGroup;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final RecyclerView productList;

    public ProductsBinding(@NonNull ConstraintLayout rootLayout,
                           @NonNull Group boughtGroup, @NonNull ImageView bannerImage,
                           @NonNull RecyclerView productList, @NonNull TextView nav) {
        this.rootLayout = rootLayout;
        this.boughtGroup = boughtGroup;
        this.bannerImage = bannerImage;
        this.productList = productList;
    }
}
