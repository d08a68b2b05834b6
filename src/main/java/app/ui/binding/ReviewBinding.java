/*
 * Holds a linear root, a RatingBar, a summary text and a RecyclerView from one layout, in final
 * fields set once in the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ReviewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final RecyclerView reviewList;

    /**
     * Parameters are matched by position, and summaryText and bodyText have the same type, so
     * their order at the call site decides which view summaryText refers to.
     */
    public ReviewBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout nav,
                         @NonNull RatingBar ratingBar, @NonNull TextView summaryText,
                         @NonNull TextView bodyText, @NonNull RecyclerView reviewList) {
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.summaryText = summaryText;
        this.reviewList = reviewList;
    }

}
