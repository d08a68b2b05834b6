package app.ui.main;

import android.app.Application;
import android.os.RemoteException;
import android.view.MenuItem;

import app.ui.binding.MainBinding;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.MainActivity;

import e.p.v;

import f.c.b.c.a.l;
import f.c.b.c.e.a.a0;
import f.c.b.c.e.a.ik2;
import f.c.b.c.e.a.ll2;
import f.c.b.c.e.a.qa;
import f.c.b.c.e.a.sm2;
import f.c.b.c.e.a.tm2;
import f.c.b.c.e.a.um2;
import f.c.b.c.e.a.vm2;
import f.c.b.c.e.a.xm;
import f.c.b.c.e.a.za;

import h.k_2;

public final class AdsInitObserver implements v {
    public final MainActivity activity;

    public AdsInitObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object value) {
        MainActivity mainActivity = this.activity;
        Boolean bool = (Boolean) value;
        h.o.b.g_2.e(mainActivity, "this$0");
        h.o.b.g_2.d(bool, "it");
        l interstitialAd = null;
        // True means ads are removed: the ads are hidden and the products menu item is hidden.
        // This branch leaves interstitialAd as it was.
        if (bool.booleanValue()) {
            mainActivity.removeAds();
            MainBinding binding = mainActivity.binding;
            // The binding must be set before this observer first fires; otherwise this throws.
            if (binding == null) {
                h.o.b.g_2.k("binding");
                throw null;
            }
            MenuItem findItem = binding.toolbar.getMenu().findItem(R.id.productsFragment);
            // The menu may lack the products item, so a missing item is skipped.
            if (findItem != null) {
                findItem.setVisible(false);
            }
        } else {
            h.o.a.a<k_2> loaded = mainActivity.onAdLoaded;
            h.o.a.a<k_2> closed = mainActivity.onAdClosed;
            h.o.b.g_2.e(mainActivity, "<this>");
            h.o.b.g_2.e(loaded, "loaded");
            h.o.b.g_2.e(closed, "closed");
            int flags = AdConstants.FLAG_NONE;
            Application application = mainActivity.getApplication();
            h.o.b.g_2.d(application, "this.application");
            // Nothing loads when the application value is exactly TRUE; null or FALSE both go on
            // to load an ad.
            if (!h.o.b.g_2.a(e.s.y.c_2.o(application), Boolean.TRUE)) {
                EmptyAdListener emptyAdListener = EmptyAdListener.INSTANCE;
                // Initialise the Mobile Ads SDK once, then load the interstitial
                tm2 settingManager = tm2.e();
                // The lock and the e flag keep initialisation from starting twice. Once e is set,
                // later calls only register the listener.
                synchronized (settingManager.c) {
                    if (settingManager.e) {
                        tm2.e().b.add(emptyAdListener);
                    } else if (settingManager.f_4) {
                        settingManager.a();
                    } else {
                        settingManager.e = true;
                        tm2.e().b.add(emptyAdListener);
                        try {
                            if (qa.a == null) {
                                qa.a = new qa();
                            }
                            qa.a.b(mainActivity, null);
                            settingManager.d(mainActivity);
                            settingManager.d.c3(settingManager.new a(null));
                            settingManager.d.F0(new za());
                            settingManager.d.u0();
                            ll2 manager = settingManager.d;
                            sm2 initCallback = new sm2(settingManager, mainActivity);
                            manager.g6(null, new f.c.b.c.c.b<>(initCallback));
                            a0.a(mainActivity);
                            if (!ik2.a.g.a(a0.y2).booleanValue() && !settingManager.b().endsWith("0")) {
                                f.c.b.c.b.k.e_2.i2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                settingManager.i = new um2(settingManager);
                                xm.a.post(new vm2(settingManager, emptyAdListener));
                            }
                        } catch (RemoteException exception) {
                            f.c.b.c.b.k.e_2.Q1("MobileAdsSettingManager initialization failed", exception);
                        }
                    }
                }
                l ad = new l(mainActivity);
                ad.d("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                ad.b(new f.c.b.c.a.e_2.a().a());
                // The callback requests a new ad after each close, so this one instance can be
                // shown repeatedly.
                ad.c(new SupportAdCallback(loaded, ad, mainActivity, closed));
                interstitialAd = ad;
            }
            // This is null when the application value was TRUE, so code that shows the ad must
            // check for null first.
            mainActivity.interstitialAd = interstitialAd;
        }
    }
}
