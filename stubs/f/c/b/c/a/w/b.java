package f.c.b.c.a.w;

/**
 * Ads stand-in for com.google.android.gms.ads.initialization.InitializationStatus, under its R8 name:
 * the start has completed.
 */
public final class b {
}
