/*
 * Consume callback that RetryCoroutine creates, one per owned purchase. On an OK result it posts
 * false to the BillingManager's purchasedData.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Once the owned product is consumed, it is no longer bought and can be purchased again.
 */
public final class PurchaseConsumedListener implements ConsumeResponseListener {
    public final BillingManager billingManager;

    public PurchaseConsumedListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        // A failed consume posts nothing. Example: two purchases both consumed with OK post false
        // twice, and observers may see only one of the two.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingManager.purchasedData.postValue(false);
        }
    }
}
