/*
 * Reacts to a Boolean LiveData update on the products screen. When the value is true, the fragment
 * shows the bought group and hides the product list. When it is false, the fragment starts
 * observing the view model's skuDetails and requests in-app details for "remove_ads" from the
 * billing manager's client. That request is wrapped in a QueryInAppDetails task and run by
 * BillingFlowCoroutine, which is launched on a new Job combined with the main dispatcher. The
 * resulting product list reaches the screen through ProductsObserver, not through this class, and
 * onChanged needs the fragment's binding field to be set before it runs.
 */
package app.products;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingFlowCoroutine;
import app.billing.BillingManager;
import app.billing.QueryInAppDetails;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import com.garrerex.visuallearners.products.ProductsFragment;

import androidx.lifecycle.Observer;

import f.a.a.a.p;
import app.ui.binding.ProductsBinding;

import h.o.b.g_2;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the fragment so onChanged can reach its binding, view model and view lifecycle owner.
 */
public final class BillingStateObserver implements Observer {
    public final ProductsFragment fragment;

    public BillingStateObserver(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductsFragment fragment = this.fragment;
        // The LiveData value is cast to Boolean, so a value of any other type fails here with
        // ClassCastException.
        Boolean b = (Boolean) obj;
        g_2.e(fragment, "this$0");
        g_2.d(b, "it");
        // True means the product is already owned: the bought group replaces the list and the
        // method returns before any store query is made.
        if (b.booleanValue()) {
            ProductsBinding productsBinding = fragment.binding;
            if (productsBinding == null) {
                g_2.k("binding");
                throw null;
            }
            Group group = productsBinding.boughtGroup;
            g_2.d(group, "binding.boughtProduct");
            group.setVisibility(View.VISIBLE);
            ProductsBinding productsBinding2 = fragment.binding;
            // The second read of fragment.binding repeats the null check; when it is null the code
            // falls through to the throw below instead of touching the list.
            if (productsBinding2 != null) {
                RecyclerView recyclerView = productsBinding2.productList;
                g_2.d(recyclerView, "binding.recyclerViewProducts");
                recyclerView.setVisibility(View.GONE);
                return;
            }
            g_2.k("binding");
            throw null;
        }
        // Observing with the view lifecycle owner ties this subscription to the fragment's view,
        // so ProductsObserver stops getting updates once that view is destroyed.
        fragment.getViewModel().skuDetails.observe(fragment.getViewLifecycleOwner(), new ProductsObserver(fragment));
        // Query the in-app product details for the ad removal product.
        BillingManager billingManager = fragment.getViewModel().billingManager;
        billingManager.getClass();
        p params = new p();
        g_2.d(params, "newBuilder()");
        List productNames = CollectionsKt.listOf("remove_ads");
        // The one-name list is copied into a new ArrayList before it is stored in params.b, so
        // params holds a list that can be modified.
        params.b = new ArrayList<>(productNames);
        params.a = "inapp";
        f.a.a.a.c_2 billingClient = billingManager.playStoreBillingClient;
        // The query only runs when the manager's client has been set; otherwise the code after
        // this block throws, so a missing client is never ignored.
        if (billingClient != null) {
            QueryInAppDetails queryInAppDetails = new QueryInAppDetails(billingManager, params);
            g_2.e(billingClient, "billingClient");
            g_2.e(billingManager, "listener");
            g_2.e(queryInAppDetails, "task");
            CompletableJob job = JobKt.Job(null);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            // The scope is built from a fresh Job plus the main dispatcher, so the coroutine body
            // starts on the main thread and is not a child of the fragment's lifecycle.
            // CoroutineStart.DEFAULT schedules it immediately.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(mainDispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingFlowCoroutine(billingClient, billingManager, queryInAppDetails, null));
            return;
        }
        g_2.k("playStoreBillingClient");
        throw null;
    }
}
