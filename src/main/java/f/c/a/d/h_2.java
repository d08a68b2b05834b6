/*
 * Passes an ad adapter's metadata to a listener. When c() runs and the adapter yields objects from
 * both zzb and zza, it reads a Bundle from the first and hands it to B on the second. A failed
 * read is passed with its exception to W1 and replaced by an empty bundle, so the listener still
 * receives a bundle.
 */
package f.c.a.d;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import f.c.b.c.b.i.j_2;
import f.c.b.c.e.a.kh;
import f.c.b.c.e.a.qm2;
import f.c.b.c.e.a.xk2;

public final class h_2 extends f.c.b.c.a.a0.a {
    public final AbstractAdViewAdapter a;

    public h_2(AbstractAdViewAdapter adapter) {
        super();
        this.a = adapter;
    }

    @Override
    public final void c() {
        // Does nothing unless both objects are present.
        if (AbstractAdViewAdapter.zzb(this.a) != null && AbstractAdViewAdapter.zza(this.a) != null) {
            qm2 ad = AbstractAdViewAdapter.zzb(this.a).a;
            Bundle bundle;
            // Falls back to an empty bundle when the metadata can't be read.
            metadata: {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // When e is null the code falls through to the empty bundle as well.
                    xk2 remoteAd = ad.e;
                    if (remoteAd != null) {
                        bundle = remoteAd.X();
                        break metadata;
                    }
                } catch (RemoteException e) {
                    f.c.b.c.b.k.e_2.W1("#007 Could not call remote method.", e);
                }
                bundle = new Bundle();
            }
            kh listener = (kh) AbstractAdViewAdapter.zza(this.a);
            // Passes the main-thread message to j_2.c before the listener is called.
            j_2.c("#008 Must be called on the main UI thread.");
            f.c.b.c.b.k.e_2.b2("Adapter called onAdMetadataChanged.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                listener.a.B(bundle);
            } catch (RemoteException e) {
                f.c.b.c.b.k.e_2.W1("#007 Could not call remote method.", e);
            }
        }
    }
}
