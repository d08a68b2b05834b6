package f.a.a.a;

import java.util.List;

/**
 * Billing stand-in (Play Billing is not served): SkuDetailsParams under its R8-shortened name,
 * with the fields the app's code sets.
 */
public final class p {
    /** The product type, "inapp" or "subs". */
    public String a;

    /** The product ids to ask about. */
    public List<String> b;
}
