package com.android.billingclient.api;

import java.util.List;

/**
 * Billing stand-in (Play Billing is not served): an owned product. Its token is "token:" and the
 * product id.
 */
public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    /** The owned purchases that queryPurchases answers. */
    public static final class PurchasesResult {
        private final List<Purchase> purchases;

        PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }

    private final String sku;
    private final boolean acknowledged;

    Purchase(String sku, boolean acknowledged) {
        this.sku = sku;
        this.acknowledged = acknowledged;
    }

    static String skuOf(String purchaseToken) {
        return purchaseToken.substring("token:".length());
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return "token:" + sku;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
