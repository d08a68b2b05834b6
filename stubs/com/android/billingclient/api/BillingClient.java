package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import f.a.a.a.c_2;
import f.a.a.a.h_2;
import f.a.a.a.p;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Billing stand-in (Play Billing is not served): a client over a small catalogue. It connects at
 * once, answers the details of the asked products, ends every purchase flow unbought
 * (USER_CANCELED) and owns nothing, until a test marks a product bought with markBought.
 * Callbacks run on the caller's thread.
 */
public final class BillingClient extends c_2 {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds with no listener and without enablePendingPurchases; Play Billing's build rejects
         * both with IllegalArgumentException.
         */
        public BillingClient build() {
            BillingClient client = new BillingClient(listener);
            latest = client;
            return client;
        }
    }

    /** The catalogue: product id to its details JSON. */
    private static final Map<String, String> CATALOGUE = new LinkedHashMap<>();

    static {
        CATALOGUE.put("remove_ads", "{\"productId\":\"remove_ads\",\"type\":\"inapp\",\"title\":\"Remove ads\","
                + "\"description\":\"No more ads between practice and quiz rounds.\",\"price\":\"$1.99\"}");
    }

    /** The owned product ids and the acknowledged ones: the store's side, shared by all clients. */
    private static final Set<String> OWNED = new LinkedHashSet<>();
    private static final Set<String> ACKNOWLEDGED = new LinkedHashSet<>();

    /** The last client built, the one markBought tells. */
    private static BillingClient latest;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only: the product becomes owned, and the last client's listener hears the
     * completed purchase, as when the store delivers one.
     */
    public static void markBought(String sku) {
        OWNED.add(sku);
        if (latest != null && latest.listener != null) {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(new Purchase(sku, false));
            latest.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
        }
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Ready at once, with the callback on the caller's thread; Play Billing binds to the Play
        // Store service and answers asynchronously.
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    @Override
    public void querySkuDetailsAsync(p params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.b) {
            String json = CATALOGUE.get(sku);
            if (json != null) {
                details.add(new SkuDetails(json));
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, h_2 params) {
        Log.d("BillingClient", "Purchase flow for " + params.f.get(0).getSku() + ": canceled");
        if (listener != null) {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        for (String sku : OWNED) {
            purchases.add(new Purchase(sku, ACKNOWLEDGED.contains(sku)));
        }
        return new Purchase.PurchasesResult(purchases);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        ACKNOWLEDGED.add(Purchase.skuOf(params.purchaseToken));
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String sku = Purchase.skuOf(params.purchaseToken);
        OWNED.remove(sku);
        ACKNOWLEDGED.remove(sku);
        listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken);
    }
}
