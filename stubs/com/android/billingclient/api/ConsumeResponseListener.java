package com.android.billingclient.api;

/**
 * Billing stand-in (Play Billing is not served): hears that a purchase was consumed.
 */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
