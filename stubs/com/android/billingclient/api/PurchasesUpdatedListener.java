package com.android.billingclient.api;

import java.util.List;

/**
 * Billing stand-in (Play Billing is not served): hears purchases that complete or fail.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
