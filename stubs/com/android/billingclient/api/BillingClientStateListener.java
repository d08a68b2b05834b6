package com.android.billingclient.api;

/**
 * Billing stand-in (Play Billing is not served): hears when the client's connection is set up or lost.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
