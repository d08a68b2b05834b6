package e.p;

import androidx.lifecycle.Observer;

/**
 * Stand-in for the R8-shortened name of androidx.lifecycle.Observer: its onChanged is called a.
 */
public interface v<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
