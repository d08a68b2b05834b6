package f.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Billing stand-in (Play Billing is not served): BillingFlowParams under its R8-shortened name,
 * with the fields the app's code sets.
 */
public final class h_2 {
    /** Whether the first product names a package. */
    public boolean a;

    /** The obfuscated account id. */
    public String b;

    /** The old sku being replaced, if any. */
    public String c;

    /** The obfuscated profile id. */
    public String d;

    /** The replace-sku proration mode. */
    public int e;

    /** The products to buy. */
    public ArrayList<SkuDetails> f;

    /** Whether the purchase is vr. */
    public boolean g;
}
