/*
 * Shows a long toast saying purchase is possible again each time the observed LiveData emits,
 * whatever the value. BuyAgainClickListener attaches it to the RetryCoroutine liveData, and
 * requireContext throws if the fragment is no longer attached.
 */
package app.products;

import android.widget.Toast;

import com.garrerex.visuallearners.products.ProductsFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import h.o.b.g_2;

public final class PurchaseToastObserver implements Observer {
    public final ProductsFragment fragment;

    public PurchaseToastObserver(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        Fragment f = this.fragment;
        g_2.e(f, "this$0");
        Toast.makeText(f.requireContext(),"Now you can purchase again!", Toast.LENGTH_LONG).show();
    }
}
