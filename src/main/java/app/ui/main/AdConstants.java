/*
 * Holds the flag value 0 that AdsInitObserver reads as FLAG_NONE.
 */
package app.ui.main;

public final class AdConstants {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }
}
