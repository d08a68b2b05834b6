/*
 * Supplies a single shared listener, with an empty body, that AdsInitObserver passes to
 * MobileAds.initialize.
 */
package app.ui.main;

public final class EmptyAdListener implements f.c.b.c.a.w.c_2 {
    public static final EmptyAdListener INSTANCE = new EmptyAdListener();
    @Override
    public final void a(f.c.b.c.a.w.b status) {
    }
}
