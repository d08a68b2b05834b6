/*
 * Receives callbacks for the ad object built in AdsInitObserver. The a() callback calls b on that
 * ad with a freshly built value, shows a thank-you Toast and runs onClosed. The f() callback runs
 * onLoaded.
 */
package app.ui.main;

import android.app.Activity;
import android.widget.Toast;

import f.c.b.c.a.l;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupportAdCallback extends f.c.b.c.a.c_2 {
    public final l interstitialAd;
    public final Function0<Unit> onClosed;
    public final Function0<Unit> onLoaded;

    public final Activity activity;

    public SupportAdCallback(Function0<Unit> loaded, l interstitialAd, Activity activity, Function0<Unit> closed) {
        this.onLoaded = loaded;
        this.interstitialAd = interstitialAd;
        this.activity = activity;
        this.onClosed = closed;
    }

    @Override
    public void a() {
        l ad = this.interstitialAd;
        // A new value is built on each call rather than reused from setup.
        ad.b(new f.c.b.c.a.e_2.a().a());
        Toast.makeText(this.activity, "Thank You For Your Support", Toast.LENGTH_LONG).show();
        this.onClosed.invoke();
    }

    @Override
    public void f() {
        this.onLoaded.invoke();
    }
}
