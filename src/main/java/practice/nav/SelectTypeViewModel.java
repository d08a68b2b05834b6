package practice.nav;

import e.p.a0;

/**
 * ConfirmTypesClickListener casts lazyLiveData's value to u and passes it the checked labels.
 */
public final class SelectTypeViewModel extends a0 {
    public final h.c_2 lazyLiveData;

    public SelectTypeViewModel() {
        LiveDataFactory liveDataFactory = LiveDataFactory.INSTANCE;
        h.o.b.g_2.e(liveDataFactory, "initializer");
        this.lazyLiveData = new h.g_2<>(liveDataFactory, null, 2);
    }
}
