package com.google.ads.mediation;

import f.c.b.c.a.l;

/**
 * Ads stand-in for com.google.ads.mediation.AbstractAdViewAdapter: zzb is its interstitial, zza the
 * listener it reports to.
 */
public abstract class AbstractAdViewAdapter {
    public l interstitialAd;
    public Object listener;

    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static l zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitialAd;
    }
}
