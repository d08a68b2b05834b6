package com.google.android.gms.ads;

import android.content.Context;

import f.c.b.c.a.w.b;
import f.c.b.c.a.w.c_2;

/**
 * Ads stand-in for com.google.android.gms.ads.MobileAds: the start completes at once and the
 * listener hears it.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, c_2 listener) {
        listener.a(new b());
    }
}
