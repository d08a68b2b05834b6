/*
 * Builds a fill-in-the-blank question from option buttons that the user taps to assemble an answer
 * word by word in a text view.
 */
package app.question.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.garrerex.data.models.QuestionModel;
import com.google.android.flexbox.FlexboxLayout;

import kotlin.jvm.internal.Intrinsics;

public final class FillQuestionFragment extends QuestionFragment {
    /**
     * Receives one generated button per fill option; assigned in onCreateView.
     */
    public FlexboxLayout containerButtons;
    /**
     * Stays null when the fragment has no arguments, and onCreateView then throws an
     * uninitialized-property exception.
     */
    public QuestionModel question;
    /**
     * When true, SubmitAnswerListener reports any answer, not just a correct one.
     */
    public boolean quizMode;
    /**
     * Shows the answer being built; the append, remove and submit listeners all read and write it.
     */
    public TextView userAnswerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            QuestionModel questionModel = (QuestionModel) arguments
                    .getParcelable("QUESTION");
            // A missing "QUESTION" parcelable falls back to an empty QuestionModel rather than
            // leaving the field null.
            if (questionModel == null) {
                questionModel = new QuestionModel();
            }
            this.question = questionModel;
            // getBoolean yields false when the key is absent, so quiz mode is off by default.
            this.quizMode = arguments.getBoolean("QUIZ_MODE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater()
                .inflate(com.garrerex.verbs.R.layout.fragment_fill, viewGroup, false);
        // Each lookup first stores its id in i, so if a view is missing the code after the nested
        // checks can name that resource in the exception.
        int i = com.garrerex.verbs.R.id.questionFillAnswer;
        TextView textView = inflate.findViewById(com.garrerex.verbs.R.id.questionFillAnswer);
        if (textView != null) {
            i = com.garrerex.verbs.R.id.questionFillButton;
            AppCompatButton appCompatButton = (AppCompatButton) inflate.findViewById(com.garrerex.verbs.R.id.questionFillButton);
            if (appCompatButton != null) {
                i = com.garrerex.verbs.R.id.questionFillContainer;
                FlexboxLayout flexboxLayout = (FlexboxLayout) inflate.findViewById(com.garrerex.verbs.R.id.questionFillContainer);
                if (flexboxLayout != null) {
                    i = com.garrerex.verbs.R.id.questionFillRemove;
                    ImageButton imageButton = (ImageButton) inflate.findViewById(com.garrerex.verbs.R.id.questionFillRemove);
                    if (imageButton != null) {
                        i = com.garrerex.verbs.R.id.questionQuestion;
                        TextView textView2 = inflate.findViewById(com.garrerex.verbs.R.id.questionQuestion);
                        if (textView2 != null) {
                            i = com.garrerex.verbs.R.id.view;
                            // The view with id "view" is only required to exist; nothing below
                            // uses it.
                            if (inflate.findViewById(com.garrerex.verbs.R.id.view) != null) {
                                // The cast relies on the root of fragment_fill being a
                                // LinearLayout.
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                QuestionModel questionModel = this.question;
                                if (questionModel != null) {
                                    textView2.setText(questionModel.getDescription());
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.questionFillAnswer");
                                    this.userAnswerView = textView;
                                    Intrinsics.checkNotNullExpressionValue(flexboxLayout, "binding.questionFillContainer");
                                    this.containerButtons = flexboxLayout;
                                    imageButton.setOnClickListener(new RemoveLastWordListener(this));
                                    QuestionModel questionModel2 = this.question;
                                    if (questionModel2 != null) {
                                        // One button per fill option, in the order the model
                                        // returns them.
                                        for (String s : questionModel2.getFillOption()) {
                                            Context context = requireContext();
                                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                            Intrinsics.checkNotNullParameter(context, "context");
                                            Intrinsics.checkNotNullParameter(s, "value");
                                            Button button = new Button(context);
                                            button.setText(s);
                                            // Text size is given in density-independent units, so
                                            // it is 12dp.
                                            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
                                            button.setTextColor(Color.WHITE);
                                            button.setBackgroundResource(com.garrerex.verbs.R.drawable.question_button);
                                            // Width is 30 pixels per element produced by splitting
                                            // the option on the empty string, so longer options
                                            // get wider buttons; height is a fixed 100 pixels.
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(kotlin.text.StringsKt.split(s, new String[]{""}, false, 0).size() * 30, 100);
                                            layoutParams.setMargins(10, 10, 10, 10);
                                            button.setLayoutParams(layoutParams);
                                            // Each button carries its own option word into its
                                            // listener.
                                            button.setOnClickListener(new AppendOptionListener(this, s));
                                            ViewGroup viewGroup2 = this.containerButtons;
                                            if (viewGroup2 != null) {
                                                viewGroup2.addView(button);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("containerButtons");
                                                throw null;
                                            }
                                        }
                                        appCompatButton.setOnClickListener(new SubmitAnswerListener(this));
                                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                                        return linearLayout;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("question");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("question");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view id is absent from the layout; i holds the id of the
        // first lookup that failed.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
