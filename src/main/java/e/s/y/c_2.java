/*
 * Reads two stored flags: the mute setting from the activity's private preferences, and the
 * ads-removed flag from the "ads" shared preferences file.
 */
package e.s.y;

import android.app.Activity;
import android.app.Application;

/**
 * The app's stored flags.
 */
public final class c_2 {
    /** The preferences file and key of the flag that MainActivity.removeAds() stores. */
    public static final String ADS_PREFERENCES = "ads";
    public static final String ADS_REMOVED = "ADS_REMOVED";

    private c_2() {
    }

    /**
     * The "MUTED" flag that MuteClickListener writes in the activity's preferences: 0 plays sound.
     */
    public static int muted(Activity activity) {
        // A null activity reads as 0, the value that plays sound, and so does a key that was never
        // written; mode 0 is MODE_PRIVATE.
        return activity == null ? 0 : activity.getPreferences(0).getInt("MUTED", 0);
    }

    /**
     * TRUE once the ads have been removed.
     */
    public static Boolean o(Application application) {
        // Returns false when the key was never written. The application must not be null, since
        // the call is made on it directly.
        return application.getSharedPreferences(ADS_PREFERENCES, 0).getBoolean(ADS_REMOVED, false);
    }
}
