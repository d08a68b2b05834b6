package f.c.b.c.e.a;

import android.os.Bundle;

/**
 * Ads stand-in for the SDK's mediation listener, under its R8 name: a is the listener it hands on
 * to, whose B() hears changed ad metadata.
 */
public final class kh {
    public final Listener a;

    public kh(Listener a) {
        this.a = a;
    }

    public interface Listener {
        void B(Bundle metadata);
    }
}
