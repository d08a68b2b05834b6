package app.products;

import android.widget.Toast;

import com.garrerex.visuallearners.products.ProductsFragment;

import e.m.b.m;
import e.p.v;

import h.o.b.g_2;

public final class PurchaseToastObserver implements v {
    public final ProductsFragment fragment;

    public PurchaseToastObserver(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The emitted value is ignored; every emission shows a long toast saying purchase is available
     * again.
     */
    @Override
    public final void a(Object t) {
        m f = this.fragment;
        g_2.e(f, "this$0");
        Toast.makeText(f.q0(),"Now you can purchase again!", 1).show();
    }
}
