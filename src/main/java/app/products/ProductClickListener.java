/*
 * Forwards a click on a product row's price button to the adapter's onProductClick function,
 * passing the SkuDetails captured when the row was bound.
 */
package app.products;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import h.o.b.g_2;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductsAdapter adapter;

    public final SkuDetails sku;

    public ProductClickListener(ProductsAdapter adapter, SkuDetails sku) {
        this.adapter = adapter;
        this.sku = sku;
    }

    @Override
    public final void onClick(View it) {
        g_2.e(this.adapter, "this$0");
        g_2.e(this.sku, "$item");
        // Because the item is fixed when the listener is built, onBindViewHolder must attach a new
        // listener whenever a row is rebound to a different product.
        this.adapter.onProductClick.invoke(this.sku);
    }
}
