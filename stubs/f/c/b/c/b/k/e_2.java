package f.c.b.c.b.k;

import android.util.Log;

/**
 * Ads stand-in for the SDK's logger, under its R8 name: b2 logs a debug line, W1 a warning with its cause.
 */
public final class e_2 {
    private static final String TAG = "Ads";

    private e_2() {
    }

    public static void b2(String message) {
        Log.d(TAG, message);
    }

    public static void W1(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}
