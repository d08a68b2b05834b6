/*
 * Image-choice question screen: it shows the question text above a grid of image buttons, one per
 * option. Each image is loaded from the assets using the option string as the file path. onCreate
 * reads the question and quiz flag from the arguments. onCreateView fills the grid in shuffled
 * order and gives each button an ImageOptionClickListener, which reads question, quizMode and
 * resultListener from this fragment when tapped.
 */
package app.question.fragment;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.binding.ScrollGridBinding;

import com.garrerex.data.models.QuestionModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.io.InputStream;

public final class ImageSelectQuestionFragment extends QuestionFragment {
    /**
     * Assigned in onCreateView; wraps the scroll root, the grid and the question text view.
     */
    public ScrollGridBinding binding;
    public QuestionModel question;
    public boolean quizMode;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            QuestionModel questionModel = (QuestionModel) arguments.getParcelable("QUESTION");
            // A missing "QUESTION" parcelable falls back to an empty QuestionModel.
            if (questionModel == null) {
                questionModel = new QuestionModel();
            }
            this.question = questionModel;
            this.quizMode = arguments.getBoolean("QUIZ_MODE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(com.garrerex.verbs.R.layout.fragment_image_select, viewGroup, false);
        // Each lookup stores its id in i first, so the exception at the end names the missing
        // view.
        int i = com.garrerex.verbs.R.id.questionOptions;
        GridLayout gridLayout = (GridLayout) inflate.findViewById(com.garrerex.verbs.R.id.questionOptions);
        if (gridLayout != null) {
            i = com.garrerex.verbs.R.id.questionQuestion;
            TextView textView = (TextView) inflate.findViewById(com.garrerex.verbs.R.id.questionQuestion);
            if (textView != null) {
                // The root is cast to ScrollView, so the root of fragment_image_select must be
                // one.
                ScrollGridBinding newBinding = new ScrollGridBinding((ScrollView) inflate, gridLayout, textView);
                Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(layoutInflater, container, false)");
                this.binding = newBinding;
                // Uses the whole screen's width from the system resources, not the width of this
                // fragment's container.
                int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                ScrollGridBinding scrollGridBinding = this.binding;
                if (scrollGridBinding != null) {
                    QuestionModel questionModel = this.question;
                    if (questionModel != null) {
                        textView.setText(questionModel.getDescription());
                        ScrollGridBinding scrollGridBinding2 = this.binding;
                        if (scrollGridBinding2 != null) {
                            // Clears any children declared in the layout, so the grid holds only
                            // the option buttons built below.
                            scrollGridBinding2.gridLayout.removeAllViews();
                            QuestionModel questionModel2 = this.question;
                            if (questionModel2 != null) {
                                // The order is shuffled on each build; a question with no options
                                // yields an empty grid.
                                for (String option : CollectionsKt.shuffled(questionModel2.getOptions())) {
                                    ImageButton imageButton = new ImageButton(requireContext());
                                    AssetManager assets = imageButton.getContext().getAssets();
                                    // try-with-resources closes the stream even when decoding
                                    // fails; a null stream from a missing asset manager is
                                    // allowed, because closing is skipped for null.
                                    try (InputStream stream = assets == null ? null : assets.open(option)) {
                                        imageButton.setImageDrawable(Drawable.createFromStream(stream, (String) null));
                                    } catch (Exception e) {
                                        Log.e("Utils", "Image button doesn't exist", e);
                                    }
                                    imageButton.setBackgroundResource(com.garrerex.verbs.R.drawable.question_button);
                                    imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);

                                    // Sized from half the screen width: a 1080-pixel-wide screen
                                    // gives 540 - 120 = 420 pixels wide and 540 - 130 = 410 tall.
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((widthPixels / 2) - 120, ((widthPixels / 2) - 130));
                                    new LinearLayout.LayoutParams(400, 400);
                                    layoutParams.setMargins(10, 0, 10, 20);
                                    imageButton.setLayoutParams(layoutParams);

                                    // Each button's listener carries its own option string.
                                    imageButton.setOnClickListener(new ImageOptionClickListener(this, option));
                                    ScrollGridBinding scrollGridBinding3 = this.binding;
                                    if (scrollGridBinding3 != null) {
                                        scrollGridBinding3.gridLayout.addView(imageButton);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                ScrollGridBinding scrollGridBinding4 = this.binding;
                                if (scrollGridBinding4 != null) {
                                    ScrollView scrollView = scrollGridBinding4.scrollRoot;
                                    Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
                                    return scrollView;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("question");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("question");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only when a required view id is absent; i holds the id of the first lookup that
        // failed.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
