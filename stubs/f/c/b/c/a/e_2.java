package f.c.b.c.a;

/**
 * Ads stand-in for com.google.android.gms.ads.AdRequest, under its R8 name; its Builder is a.
 */
public final class e_2 {
    /** AdRequest.Builder: a() is build(). */
    public static final class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
