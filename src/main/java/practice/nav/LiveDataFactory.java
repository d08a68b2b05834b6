package practice.nav;

import e.p.u;

/**
 * Stateless singleton. Each call to a() returns a new, separate u.
 */
public final class LiveDataFactory extends h.o.b.h_2 implements h.o.a.a {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    @Override
    public Object a() {
        return new u<>();
    }
}
