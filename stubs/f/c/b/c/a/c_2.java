package f.c.b.c.a;

/**
 * Ads stand-in for com.google.android.gms.ads.AdListener, under its R8 name: a() is onAdClosed and
 * f() is onAdLoaded; both do nothing unless overridden.
 */
public class c_2 {
    /** onAdClosed */
    public void a() {
    }

    /** onAdLoaded */
    public void f() {
    }
}
