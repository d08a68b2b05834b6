package f.c.b.c.a.a0;

/**
 * Ads stand-in for com.google.android.gms.ads.reward.AdMetadataListener, under its R8 name: c() is
 * onAdMetadataChanged.
 */
public abstract class a {
    public abstract void c();
}
