package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Billing stand-in (Play Billing is not served): a product's details, read from its JSON. The
 * fields keep the short names the app's code reads: a is the JSON text, b the parsed object.
 */
public final class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) {
        this.a = json;
        try {
            this.b = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return b.optString("type");
    }

    /** The package name the details name, empty when none. */
    public String c() {
        return b.optString("packageName");
    }
}
