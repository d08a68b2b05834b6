/*
 * Shows a multiple-choice question whose option order is shuffled. onCreate reads the question and
 * the quiz mode from the fragment arguments. onCreateView inflates the layout, sets the question
 * text and fills a RecyclerView through OptionsAdapter. A tap on an option reaches the callback
 * built here, which checks the chosen text with the question. The callback then passes a
 * QuestionResult to resultListener or shows the question's wrong-answer message as a toast.
 */
package app.question.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.question.fragment.options.OptionsAdapter;

import com.garrerex.data.models.QuestionModel;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.questions.QuestionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import h.o.b.g_2;

public final class MultipleChoiceQuestionFragment extends QuestionFragment {
    public QuestionModel question;
    public boolean quizMode;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        // When getArguments() returns null, both fields keep their defaults, so question stays
        // null and onCreateView fails on its first use of it.
        if(arguments != null) {
            QuestionModel question = arguments.getParcelable("QUESTION");
            // A bundle without a "QUESTION" entry falls back to an empty QuestionModel rather than
            // leaving the field null.
            if(question == null) question = new QuestionModel();
            this.question = question;
            // getBoolean returns false when the key is absent, so a missing mode counts as
            // practice mode.
            final boolean quizMode = arguments.getBoolean("QUIZ_MODE");
            this.quizMode = quizMode;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)  {
        g_2.e(inflater, "inflater");
        View root = getLayoutInflater().inflate(R.layout.fragment_select, container, false);

        RecyclerView optionsView = root.findViewById(R.id.questionOptions);
        // Fails at once and names the missing view's resource, instead of a later bare
        // NullPointerException.
        if(optionsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.questionOptions)));
        }
        TextView questionView = root.findViewById(R.id.questionQuestion);
        if(questionView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.questionQuestion)));
        }

        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) root;

        questionView.setText(question.getDescription());

        {
            // Outside quiz mode a wrong answer only shows a hint; otherwise the answer is reported
            Function1<String, Unit> clickListener = new Function1<String, Unit>() {
                @Override
                public Unit invoke(String it) {
                    g_2.e(it, "it");
                    boolean correct = question.isCorrect(it);
                    if(quizMode || correct) {
                        // With no listener registered, a reported answer is dropped silently and
                        // no toast is shown either.
                        QuestionAnswerListener listener = resultListener;
                        if(listener != null) {
                            listener.onResult(new QuestionResult(question, it));
                        }
                    } else {
                        Toast.makeText(getContext(), question.onAnswerWrongMessage(), Toast.LENGTH_LONG).show();
                    }
                    return Unit.INSTANCE;
                }
            };
            // shuffled returns a new list, so the question's own options keep their order while
            // the display order changes each time the view is created.
            OptionsAdapter adapter = new OptionsAdapter(CollectionsKt.shuffled(question.getOptions()), clickListener);
            optionsView.setAdapter(adapter);
        }

        return rootLayout;
    }
}
