/*
 * Reacts to a Boolean observed by MainActivity. When it is true, the activity's ads are removed
 * and the productsFragment toolbar item is hidden. When it is false, the Mobile Ads SDK may be
 * initialised and an ad object set up with the activity's onAdLoaded and onAdClosed callbacks. The
 * activity's interstitialAd field is overwritten on every false value.
 */
package app.ui.main;

import android.app.Application;
import android.view.MenuItem;

import app.ui.binding.MainBinding;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.MainActivity;

import androidx.lifecycle.Observer;

import f.c.b.c.a.l;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdsInitObserver implements Observer {
    public final MainActivity activity;

    public AdsInitObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = this.activity;
        Boolean bool = (Boolean) value;
        h.o.b.g_2.e(mainActivity, "this$0");
        h.o.b.g_2.d(bool, "it");
        l interstitialAd = null;
        if (bool.booleanValue()) {
            mainActivity.removeAds();
            MainBinding binding = mainActivity.binding;
            if (binding == null) {
                h.o.b.g_2.k("binding");
                throw null;
            }
            MenuItem findItem = binding.toolbar.getMenu().findItem(R.id.productsFragment);
            // The toolbar menu may lack this item, so the lookup result is checked before hiding
            // it.
            if (findItem != null) {
                findItem.setVisible(false);
            }
        } else {
            Function0<Unit> loaded = mainActivity.onAdLoaded;
            Function0<Unit> closed = mainActivity.onAdClosed;
            h.o.b.g_2.e(mainActivity, "<this>");
            h.o.b.g_2.e(loaded, "loaded");
            h.o.b.g_2.e(closed, "closed");
            int flags = AdConstants.FLAG_NONE;
            Application application = mainActivity.getApplication();
            h.o.b.g_2.d(application, "this.application");
            // The ad is built only when the check on the application does not return Boolean.TRUE;
            // both false and null lead to setup.
            if (!h.o.b.g_2.a(e.s.y.c_2.o(application), Boolean.TRUE)) {
                EmptyAdListener emptyAdListener = EmptyAdListener.INSTANCE;
                // Initialise the Mobile Ads SDK once, then load the interstitial
                com.google.android.gms.ads.MobileAds.initialize(mainActivity, emptyAdListener);
                l ad = new l(mainActivity);
                ad.d("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                ad.b(new f.c.b.c.a.e_2.a().a());
                // SupportAdCallback carries the loaded and closed callbacks along with the ad and
                // the activity it belongs to.
                ad.c(new SupportAdCallback(loaded, ad, mainActivity, closed));
                interstitialAd = ad;
            }
            // Stays null when the check returned TRUE, which clears any ad object stored earlier.
            mainActivity.interstitialAd = interstitialAd;
        }
    }
}
