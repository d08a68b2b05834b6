/*
 * Displays a list of SkuDetails in a RecyclerView, inflating one product_row_item row per entry
 * and filling in its title, description and price text. Each row's price button gets a
 * ProductClickListener that passes that row's SkuDetails to the onProductClick function given at
 * construction. ProductsObserver supplies a PurchaseLambda as that function. The adapter keeps the
 * list it receives by reference and never modifies it.
 */
package app.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.garrerex.verbs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import h.o.b.g_2;

import java.util.List;

public final class ProductsAdapter extends RecyclerView.Adapter {
    public final Function1<SkuDetails, Unit> onProductClick;
    public final List<SkuDetails> products;

    /**
     * Looks up the three row views once, when the row is inflated, so each later bind only sets
     * text and a listener.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final Button priceButton;
        public final TextView titleView;
        public final TextView descriptionView;

        public ProductViewHolder(View view) {
            super(view);
            g_2.e(view, "view");
            // Each found view is cast to its widget type, so a layout that uses a different view
            // type under one of these ids fails here with ClassCastException.
            View findViewById = view.findViewById(R.id.txtProductTitle);
            g_2.d(findViewById, "view.findViewById(R.id.txtProductTitle)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.btnProductPrice);
            g_2.d(findViewById2, "view.findViewById(R.id.btnProductPrice)");
            this.priceButton = (Button) findViewById2;
            View findViewById3 = view.findViewById(R.id.txtProductDescription);
            g_2.d(findViewById3, "view.findViewById(R.id.txtProductDescription)");
            this.descriptionView = (TextView) findViewById3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        g_2.e(holder, "holder");
        // RecyclerView passes a position between 0 and getItemCount() minus 1, so get stays in
        // range as long as the list does not change underneath the adapter.
        SkuDetails item = this.products.get(position);
        holder.titleView.setText(item.b.optString("title"));
        holder.descriptionView.setText(item.b.optString("description"));
        holder.priceButton.setText(item.b.optString("price"));
        // A new listener is set on every bind, replacing the one left over from the row's previous
        // item, so a click always refers to the product currently shown.
        holder.priceButton.setOnClickListener(new ProductClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.e(parent, "parent");
        // With attachToRoot set to false, the parent only supplies layout parameters; RecyclerView
        // adds the row view itself later.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_row_item, parent, false);
        g_2.d(inflate, "from(parent.context).inflate(R.layout.product_row_item,parent,false)");
        return new ProductViewHolder(inflate);
    }

    public ProductsAdapter(List<? extends SkuDetails> list, Function1<? super SkuDetails, Unit> onProductClick) {
        g_2.e(list, "list");
        g_2.e(onProductClick, "onProductClick");
        // These unchecked casts only narrow the generic types; the same list and function objects
        // are stored.
        this.products = (List<SkuDetails>) list;
        this.onProductClick = (Function1<SkuDetails, Unit>) onProductClick;
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }
}
