package f.c.b.c.a.w;

/**
 * Ads stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener,
 * under its R8 name: a() is onInitializationComplete.
 */
public interface c_2 {
    void a(b status);
}
