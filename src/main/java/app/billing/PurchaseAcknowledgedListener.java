/*
 * Acknowledgement callback that handlePurchases passes for each new purchase. It writes only the
 * response code to the debug log, under the BillingManager tag, and changes no state.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Logs the outcome of acknowledging a purchase.
 */
public final class PurchaseAcknowledgedListener implements AcknowledgePurchaseResponseListener {
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        Log.d("BillingManager", "Acknowledged: " + result.getResponseCode());
    }
}
