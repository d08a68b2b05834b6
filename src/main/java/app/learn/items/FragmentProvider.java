package app.learn.items;

import e.m.b.m;

public final  class FragmentProvider extends h.o.b.h_2 implements h.o.a.a {
    public final  m fragment;

    /**
     * Returns the fragment passed at construction on every call.
     */
    @Override
    public Object a() {
        return this.fragment;
    }

    public FragmentProvider(final m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
