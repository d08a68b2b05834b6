package app.learn.items;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final  class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 provider;

    @Override
    public Object invoke() {
        // The wrapped provider's result must be a ViewModelStoreOwner. getViewModelStore() is called anew on each request; nothing
        // is cached.
        ViewModelStore store = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        return store;
    }

    public ViewModelStoreProvider(final kotlin.jvm.functions.Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
