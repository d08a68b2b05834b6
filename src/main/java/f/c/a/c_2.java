/*
 * Deprecated value type wrapping an f_2 built from a width and a height. Equality, hash code and
 * string form are all delegated to that wrapped value, so two instances are equal exactly when
 * their f_2 values are equal.
 */
package f.c.a;

import f.c.b.c.a.f_2;

@Deprecated
public final class c_2 {
    /**
     * Preset instances, each built from a fixed width and height pair.
     */
    public static final c_2 a = new c_2(-1, -2);
    public static final c_2 b = new c_2(320, 50);
    public static final c_2 c = new c_2(300, 250);
    public static final c_2 d = new c_2(468, 60);
    public static final c_2 e = new c_2(728, 90);
    public static final c_2 f = new c_2(160, 600);
    public final f_2 g;

    public c_2(int width, int height) {
        f_2 size = new f_2(width, height);
        g = size;
    }

    public c_2(f_2 g) {
        this.g = g;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        } else {
            return this.g.equals(((c_2) other).g);
        }
    }

    @Override
    public final int hashCode() {
        return this.g.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the wrapped value's m field unchanged.
        return this.g.m;
    }
}
