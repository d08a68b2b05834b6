package app.learn.items;

import e.p.d0;
import e.p.e0;

public final  class ViewModelStoreProvider extends h.o.b.h_2 implements h.o.a.a {
    public final h.o.a.a provider;

    @Override
    public Object a() {
        // The wrapped provider's result must be an e0. h() is called anew on each request; nothing
        // is cached.
        d0 store = ((e0) this.provider.a()).h();
        return store;
    }

    public ViewModelStoreProvider(final h.o.a.a provider) {
        super(0);
        this.provider = provider;
    }
}
