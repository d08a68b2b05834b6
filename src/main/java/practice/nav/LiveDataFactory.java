package practice.nav;

import androidx.lifecycle.MutableLiveData;

/**
 * Stateless singleton. Each call to invoke() returns a new, separate MutableLiveData.
 */
public final class LiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
