package f.c.b.c.a;

/**
 * Ads stand-in for com.google.android.gms.ads.AdSize, under its R8 name: m is its text
 * ("width x height"), and two sizes are equal when their texts are.
 */
public final class f_2 {
    public final String m;

    public f_2(int width, int height) {
        m = width + "x" + height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && m.equals(((f_2) other).m);
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }
}
