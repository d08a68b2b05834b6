/*
 * Plain holder of the learn screen's views, built by LearnFragment.onCreateView from the layout it
 * inflates.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the learn screen's header (title, icon, mute button) and its item pager; all fixed at
 * construction.
 */
public final class LearnBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Its icon reflects LearnFragment's muted field.
     */
    @NonNull
    public final ImageButton muteButton;

    /**
     * LearnFragment passes the views with ids learnTitle, learnImage, learnPager and
     * learnMuteButton in this order; none is checked for null.
     */
    public LearnBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView title,
                        @NonNull ImageView image, @NonNull ViewPager2 viewPager,
                        @NonNull ImageButton muteButton) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.image = image;
        this.viewPager = viewPager;
        this.muteButton = muteButton;
    }
}
