package f.c.b.c.b.i;

import android.os.Looper;

/**
 * Ads stand-in for the SDK's Preconditions, under its R8 name: c() checks that it runs on the main thread.
 */
public final class j_2 {
    private j_2() {
    }

    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
