/*
 * Handles a new list of product details for the products screen. It hides the bought group, shows
 * the product list and installs a fresh ProductsAdapter whose clicks start a purchase through
 * PurchaseLambda. BillingStateObserver registers this observer on the view model's skuDetails when
 * the product is not owned.
 */
package app.products;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductsBinding;

import com.garrerex.visuallearners.products.ProductsFragment;

import androidx.lifecycle.Observer;

import h.o.b.g_2;

import java.util.List;

public final class ProductsObserver implements Observer {
    public final ProductsFragment fragment;

    public ProductsObserver(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductsFragment f = this.fragment;
        // The value is only cast to a raw List here; a wrong element type goes unnoticed until
        // ProductsAdapter reads an element as SkuDetails while binding a row.
        List list = (List) obj;
        g_2.e(f, "this$0");
        ProductsBinding productsBinding = f.binding;
        if (productsBinding == null) {
            g_2.k("binding");
            throw null;
        }
        // Visibility is toggled in the opposite direction from BillingStateObserver's true branch,
        // so only one of the two sections is visible at a time.
        Group group = productsBinding.boughtGroup;
        g_2.d(group, "binding.boughtProduct");
        group.setVisibility(View.GONE);

        ProductsBinding productsBinding2 = f.binding;
        if (productsBinding2 == null) {
            g_2.k("binding");
            throw null;
        }
        RecyclerView recyclerView = productsBinding2.productList;
        g_2.d(recyclerView, "binding.recyclerViewProducts");
        recyclerView.setVisibility(View.VISIBLE);

        ProductsBinding productsBinding3 = f.binding;
        if (productsBinding3 != null) {
            RecyclerView recyclerView2 = productsBinding3.productList;
            g_2.d(list, "list");
            // Each update installs a new adapter instead of updating the old one, so the whole
            // list is rebuilt and redrawn.
            recyclerView2.setAdapter(new ProductsAdapter(list, new PurchaseLambda(f)));
            return;
        }
        g_2.k("binding");
        throw null;
    }
}
