/*
 * Billing task run by BillingFlowCoroutine that is also its own response listener. invoke starts
 * the details query for params, and onSkuDetailsResponse posts the answer into the
 * BillingManager's skuDetailsData for observers.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import f.a.a.a.c_2;
import f.a.a.a.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Billing task: queries the asked products and puts their details into skuDetailsData.
 */
public final class QueryInAppDetails implements Function1<c_2, Unit>, SkuDetailsResponseListener {
    public final BillingManager billingManager;
    public final p params;

    public QueryInAppDetails(BillingManager billingManager, p params) {
        this.billingManager = billingManager;
        this.params = params;
    }

    @Override
    public Unit invoke(c_2 billingClient) {
        // Passes this object as the listener and returns at once; the details arrive later in
        // onSkuDetailsResponse.
        billingClient.querySkuDetailsAsync(params, this);
        return Unit.INSTANCE;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
        // On any other code, or a null list, skuDetailsData keeps its previous value; an OK empty
        // list is posted as it is.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
            billingManager.skuDetailsData.postValue(details);
        }
    }
}
