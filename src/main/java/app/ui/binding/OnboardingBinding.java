/*
 * Holds the views of a paged screen: a ViewPager2, previous, next and start buttons, and a
 * progress bar. Every constructor argument is stored in the field of the same name.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class OnboardingBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageButton previousButton;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final Button startButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The two ImageButton parameters are distinguished only by position, previous before next, so
     * a call with them swapped compiles and silently reverses the two controls.
     */
    public OnboardingBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull ConstraintLayout contentLayout,
                             @NonNull ImageButton previousButton,
                             @NonNull ViewPager2 pager, @NonNull ImageButton nextButton,
                             @NonNull Button startButton,
                             @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.previousButton = previousButton;
        this.pager = pager;
        this.nextButton = nextButton;
        this.startButton = startButton;
        this.progressBar = progressBar;
    }
}
