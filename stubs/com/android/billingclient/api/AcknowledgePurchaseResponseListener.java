package com.android.billingclient.api;

/**
 * Billing stand-in (Play Billing is not served): hears that a purchase was acknowledged.
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
