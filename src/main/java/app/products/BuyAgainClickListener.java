/*
 * Counts taps in the fragment's numberClicks field and shows a hint toast when the count reaches
 * 8. From the tenth tap onward, each tap builds a liveData that runs RetryCoroutine against the
 * billing view model, with PurchaseToastObserver reporting each value it emits.
 */
package app.products;

import android.view.View;
import android.widget.Toast;

import com.garrerex.visuallearners.products.ProductsFragment;

import app.billing.BillingViewModel;
import app.billing.RetryCoroutine;

import h.o.b.g_2;

public final class BuyAgainClickListener implements View.OnClickListener {
    public final ProductsFragment fragment;

    public BuyAgainClickListener(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ProductsFragment f = this.fragment;
        g_2.e(f, "this$0");
        // The counter lives on the fragment rather than on this listener, so it persists across
        // clicks. For example, after nine taps the next one makes it 10 and takes the retry path.
        int numberClicks = f.numberClicks + 1;
        f.numberClicks = numberClicks;
        if (numberClicks == 8) {
            Toast.makeText(f.requireContext(),"One more to buy again!", Toast.LENGTH_LONG).show();
        }
        // From the tenth tap on, the purchase is made available again.
        if (numberClicks >= 10) {
            BillingViewModel billingViewModel = f.getViewModel();
            billingViewModel.getClass();
            // Every tap from the tenth on creates a new LiveData and a new observer. The 5000 ms
            // timeout lets the block keep running for five seconds after its last observer becomes
            // inactive, then it is cancelled.
            androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L, new RetryCoroutine(billingViewModel, null)).observe(f.getViewLifecycleOwner(), new PurchaseToastObserver(f));
        }
    }
}
