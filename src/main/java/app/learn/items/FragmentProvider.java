package app.learn.items;

import e.m.b.m;

public final  class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final  m fragment;

    /**
     * Returns the fragment passed at construction on every call.
     */
    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(final m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
