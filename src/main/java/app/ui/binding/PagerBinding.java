/*
 * Holds a root layout, a content layout, a loading indicator and a ViewPager2 from one layout,
 * each kept in the final field of the same name.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final ViewPager2 pager;

    /**
     * The first two parameters are both ConstraintLayout; the view meant for rootLayout must come
     * first, since the compiler cannot tell them apart.
     */
    public PagerBinding(@NonNull ConstraintLayout rootLayout,
                        @NonNull ConstraintLayout contentLayout,
                        @NonNull ProgressBar loadingIndicator, @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.loadingIndicator = loadingIndicator;
        this.pager = pager;
    }
}
