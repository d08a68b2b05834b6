/*
 * Receives the billing connection and purchase callbacks and turns them into two LiveData values.
 * QueryInAppDetails fills skuDetailsData; handlePurchases and PurchaseConsumedListener set
 * purchasedData. The setup callback and the purchase callback both end in handlePurchases, which
 * acknowledges new purchases and posts whether anything is bought. onBillingSetupFinished and
 * handlePurchases read playStoreBillingClient, so it has to be set before either runs.
 */
package app.billing;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * The one billing manager of the app (BillingViewModel creates it): it hears the client's
 * connection and purchases, and holds the products' details and whether they are bought.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    /** The lock BillingViewModel takes to create the single instance. */
    public static final Companion Companion = new Companion();

    /**
     * volatile, so a thread that reads INSTANCE without taking the Companion lock sees the
     * instance once another thread has stored it.
     */
    public static volatile BillingManager INSTANCE;

    public final Application application;
    /**
     * Used here to query owned purchases and to acknowledge them; RetryCoroutine also reads it to
     * consume purchases.
     */
    public BillingClient playStoreBillingClient;
    public final MutableLiveData<List<SkuDetails>> skuDetailsData = new MutableLiveData<>();
    /**
     * Set with postValue, so any thread may write it. Observers get it on the main thread, and of
     * several posts made before they run only the last arrives.
     */
    public final MutableLiveData<Boolean> purchasedData = new MutableLiveData<>();

    public static final class Companion {
        private Companion() {
        }
    }

    public BillingManager(Application application) {
        this.application = application;
    }

    /**
     * Once connected, the owned purchases tell whether the products are bought.
     */
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Any code other than OK leaves purchasedData as it was.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            List<Purchase> owned = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
            handlePurchases(owned);
        }
    }

    /**
     * Nothing reconnects here; BillingFlowCoroutine calls startConnection again the next time a
     * task finds the client not ready.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

    /**
     * A completed purchase is acknowledged and marks the products bought; a canceled or failed one
     * changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // An OK result that carries a null list is ignored as well.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
        }
    }

    /**
     * Acknowledges each PURCHASED purchase not yet acknowledged, and posts true if at least one is
     * PURCHASED, else false. Example: a pending purchase plus an unacknowledged purchased one give
     * one acknowledgePurchase call and true; an empty list posts false.
     */
    private void handlePurchases(List<Purchase> purchases) {
        boolean bought = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    // Acknowledgement is asynchronous and its result is only logged, so the
                    // product counts as bought before it completes.
                    playStoreBillingClient.acknowledgePurchase(params, new PurchaseAcknowledgedListener());
                }
                bought = true;
            }
        }
        purchasedData.postValue(bought);
    }
}
