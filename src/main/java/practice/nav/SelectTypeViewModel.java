package practice.nav;

import androidx.lifecycle.ViewModel;

/**
 * ConfirmTypesClickListener casts lazyLiveData's value to MutableLiveData and passes it the checked labels.
 */
public final class SelectTypeViewModel extends ViewModel {
    public final kotlin.Lazy lazyLiveData;

    public SelectTypeViewModel() {
        LiveDataFactory liveDataFactory = LiveDataFactory.INSTANCE;
        h.o.b.g_2.e(liveDataFactory, "initializer");
        this.lazyLiveData = kotlin.LazyKt.lazy(liveDataFactory);
    }
}
