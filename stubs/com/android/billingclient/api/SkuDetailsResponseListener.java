package com.android.billingclient.api;

import java.util.List;

/**
 * Billing stand-in (Play Billing is not served): hears the details of the asked products.
 */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details);
}
