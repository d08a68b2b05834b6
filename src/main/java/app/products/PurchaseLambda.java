/*
 * Starts a purchase for a product tapped in the list. invoke copies the tapped SkuDetails into a
 * one-element list, checks that list, and fills an h_2 object with the list and fixed strings.
 * Both are then handed to a LaunchPurchaseFlow task. That task runs through BillingFlowCoroutine
 * on a new main-dispatcher scope, the same way BillingStateObserver runs its details query. The
 * fragment supplies the view model and the activity used for the flow.
 */
package app.products;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import app.billing.BillingFlowCoroutine;
import app.billing.BillingManager;
import app.billing.BillingViewModel;
import app.billing.LaunchPurchaseFlow;

import com.android.billingclient.api.SkuDetails;
import com.garrerex.visuallearners.products.ProductsFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import h.o.b.g_2;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;

/**
 * Extends Lambda with arity 1 so an instance can be passed wherever a Function1 is expected, such
 * as ProductsAdapter's click callback.
 */
public final class PurchaseLambda extends Lambda implements Function1 {
    public final ProductsFragment fragment;

    public PurchaseLambda(ProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {

        SkuDetails skuDetail = (SkuDetails)obj;
        g_2.e(skuDetail, "skuDetail");
        ProductsFragment fragment = this.fragment;
        BillingViewModel billingViewModel = fragment.getViewModel();
        // requireActivity throws IllegalStateException when the fragment has no host activity, so
        // a tap after detachment fails here before any billing work starts.
        FragmentActivity activity = this.fragment.requireActivity();
        g_2.d(activity, "requireActivity()");
        billingViewModel.getClass();
        g_2.e(activity, "activity");
        g_2.e(skuDetail, "product");
        BillingManager billingManager = billingViewModel.billingManager;
        billingManager.getClass();
        g_2.e(activity, "activity");
        g_2.e(skuDetail, "product");
        // The purchase uses a new SkuDetails built from the tapped item, not the tapped instance
        // itself.
        SkuDetails skuDetails = new SkuDetails(skuDetail.a);
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);
        // Validate the products before building the purchase flow parameters.
        if (skuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        // Every entry must be non-null; with the single copied product this loop runs once.
        int size = skuDetailsList.size();
        for (int index = 0; index < size; index++) {
            if (skuDetailsList.get(index) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // The type and c() checks only apply when more than one product is listed; with one entry,
        // as here, the block is skipped. A play_pass_subs type on either side exempts that pair.
        // For example, inapp against subs throws, while play_pass_subs against subs passes.
        if (skuDetailsList.size() > 1) {
            SkuDetails firstSku = skuDetailsList.get(0);
            String type = firstSku.getType();
            int typeCount = skuDetailsList.size();
            for (int index = 0; index < typeCount; index++) {
                // The index starts at 0, so the first product is also compared with itself, and
                // that comparison always passes.
                SkuDetails other = skuDetailsList.get(index);
                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !type.equals(other.getType())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = firstSku.c();
            int packageCount = skuDetailsList.size();
            for (int index = 0; index < packageCount; index++) {
                SkuDetails other = skuDetailsList.get(index);
                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !packageName.equals(other.c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        f.a.a.a.h_2 flowParams = new f.a.a.a.h_2();
        // flowParams.a is true exactly when c() of the first product returns a non-empty string.
        flowParams.a = !skuDetailsList.get(0).c().isEmpty();
        flowParams.b = "buyer@example.com";
        flowParams.d = "buyer@example.com";
        flowParams.c = null;
        flowParams.e = 0;
        flowParams.f = skuDetailsList;
        flowParams.g = false;
        g_2.d(flowParams,
                "newBuilder()\n            .setObfuscatedAccountId(\"buyer@example.com\")\n            .setObfuscatedProfileId(\"buyer@example.com\")\n            .setSkuDetails(skuDetails)\n            .build()");
        f.a.a.a.c_2 billingClient = billingManager.playStoreBillingClient;
        // As in BillingStateObserver, the purchase flow is launched only when
        // playStoreBillingClient is set; otherwise the method ends by throwing.
        if (billingClient != null) {
            LaunchPurchaseFlow launchPurchaseFlow = new LaunchPurchaseFlow(billingManager, activity, flowParams);
            g_2.e(billingClient, "billingClient");
            g_2.e(billingManager, "listener");
            g_2.e(launchPurchaseFlow, "task");
            CompletableJob job = JobKt.Job(null);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            // launch returns immediately, so invoke returns Unit before the purchase flow has run;
            // the flow itself runs later on the main thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(mainDispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingFlowCoroutine(billingClient, billingManager, launchPurchaseFlow, null));
            return Unit.INSTANCE;
        }
        g_2.k("playStoreBillingClient");
        throw null;
    }
}
