/*
 * liveData block that reads the BillingManager's client through the BillingViewModel, starts one
 * consume per owned in-app purchase, and then emits true. Each consume reports through its own
 * PurchaseConsumedListener, which posts false to purchasedData.
 */
package app.billing;

import androidx.lifecycle.LiveDataScope;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The liveData block that makes the products purchasable again: it consumes every owned purchase,
 * then emits once so the screen can say so.
 */
public final class RetryCoroutine implements Function2<LiveDataScope<Boolean>, Continuation<? super Unit>, Object> {
    public final BillingViewModel billingViewModel;

    public RetryCoroutine(BillingViewModel billingViewModel, Continuation<? super Unit> continuation) {
        this.billingViewModel = billingViewModel;
    }

    @Override
    public Object invoke(LiveDataScope<Boolean> scope, Continuation<? super Unit> continuation) {
        BillingManager billingManager = billingViewModel.billingManager;
        BillingClient billingClient = billingManager.playStoreBillingClient;
        // queryPurchases answers at once, and each purchase is consumed by its purchase token.
        for (Purchase purchase : billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList()) {
            ConsumeParams params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.consumeAsync(params, new PurchaseConsumedListener(billingManager));
        }
        // Emitted right after the consumes are started, not after they finish. Example: two owned
        // purchases start two consumeAsync calls and then emit one true; with none owned, true is
        // still emitted.
        return scope.emit(Boolean.TRUE, continuation);
    }
}
