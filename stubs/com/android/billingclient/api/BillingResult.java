package com.android.billingclient.api;

/**
 * Billing stand-in (Play Billing is not served): the outcome of a billing call.
 */
public final class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
