/*
 * Function0 that returns the fragment it was built with; ItemFragment wraps it in
 * ViewModelStoreProvider to scope its view model.
 */
package app.learn.items;

import androidx.fragment.app.Fragment;

public final  class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final  Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
