package f.c.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.c.b.c.e.a.qm2;

/**
 * Ads stand-in for com.google.android.gms.ads.InterstitialAd (Mobile Ads is not served), under its
 * R8 name. A load makes the ad ready at once; show() shows it and closes it. The listener hears both
 * on the main looper.
 */
public final class l {
    /** The ad behind this one, as the SDK's adapters read it. */
    public final qm2 a = new qm2();
    private String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private c_2 listener;
    private boolean loaded;

    public l(Context context) {
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd: the ad is ready at once, and the listener hears onAdLoaded. */
    public void b(e_2 request) {
        loaded = true;
        handler.post(() -> {
            if (listener != null) {
                listener.f();
            }
        });
    }

    /** setAdListener */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** isLoaded: true after a load until the ad is shown. */
    public boolean a() {
        return loaded;
    }

    /** show: a loaded ad is shown and then closed, and the listener hears onAdClosed. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }
}
