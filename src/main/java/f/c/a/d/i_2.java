/*
 * Implements f.c.b.c.a.a0.c_2 and only keeps a reference to the given adapter.
 */
package f.c.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class i_2 implements f.c.b.c.a.a0.c_2 {
    public final AbstractAdViewAdapter a;

    public i_2(AbstractAdViewAdapter adapter) {
        a = adapter;
    }
}
