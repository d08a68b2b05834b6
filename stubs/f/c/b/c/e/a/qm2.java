package f.c.b.c.e.a;

/**
 * Ads stand-in for the SDK's ad behind an InterstitialAd, under its R8 name: e is its remote ad, if any.
 */
public final class qm2 {
    public xk2 e;
}
