/*
 * Shows a true/false question: the question text with its answer blanked out, and one option
 * picked at random below it. onCreate reads the question and the quiz mode from the fragment
 * arguments. onCreateView builds the view and wires the True and False buttons, each to one option
 * string. checkAnswer decides, from the mode and the question's own isCorrect, whether to report a
 * QuestionResult to resultListener or show the wrong-answer toast. Every read of the question goes
 * through getQuestion, which throws if onCreate never set it.
 */
package app.question.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.garrerex.data.models.QuestionModel;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.questions.QuestionResult;

import h.o.b.g_2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TrueFalseQuestionFragment extends QuestionFragment {
    /**
     * Position in the shuffled options of the string that is both displayed and tied to the True
     * button.
     */
    public static final int INITIAL_INDEX = 0;

    public QuestionModel question;
    public boolean quizMode;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if(arguments != null) {
            QuestionModel question = arguments.getParcelable("QUESTION");
            if(question == null) question = new QuestionModel();
            this.question = question;
            final boolean quizMode = arguments.getBoolean("QUIZ_MODE");
            this.quizMode = quizMode;
        }
    }

    /**
     * ans is an option string, and isCorrect on the question decides correctness. In practice mode
     * a wrong choice never reaches the listener; only the toast appears.
     */
    public final void checkAnswer(String ans) {
        boolean correct = getQuestion().isCorrect(ans);
        if(quizMode || correct) {
            QuestionAnswerListener listener = resultListener;
            if(listener != null) {
                listener.onResult(new QuestionResult(getQuestion(), ans));
            }
        } else {
            Toast.makeText(getContext(), getQuestion().onAnswerWrongMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)  {
        g_2.e(inflater, "inflater");
        View root = getLayoutInflater().inflate(R.layout.fragment_true_false, container, false);

        AppCompatButton falseView = root.findViewById(R.id.questionButtonFalse);
        if(falseView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.questionButtonFalse)));
        }
        AppCompatButton trueView = root.findViewById(R.id.questionButtonTrue);
        if(trueView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.questionButtonTrue)));
        }
        TextView optionView = root.findViewById(R.id.questionOption);
        if(optionView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.questionOption)));
        }
        TextView questionTextView = root.findViewById(R.id.questionQuestion);
        if(questionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.questionQuestion)));
        }

        LinearLayout rootLayout = (LinearLayout) root;

        String question = getQuestion().getDescription();
        // The answer is read only to blank it out of the text; the same variable is later reused
        // for the displayed option.
        String ans = getQuestion().getAnswer();

        // Worked case: description "She went home" and answer "went" become "She ---------- home".
        String s = question;
        String oldValue = ans;
        String newValue = "----------";

        // Blank out every occurrence of the answer in the question text
        {
            String text = s;
            String target = oldValue;
            boolean ignoreCase = false;
            // The search is case-sensitive, so with answer "went" a capitalised "Went" stays
            // visible.
            int i = kotlin.text.StringsKt.indexOf(text, target, 0, ignoreCase);
            if (i >= 0) {
                // increment is at least 1, so an empty answer still moves the search forward
                // instead of matching the same spot forever.
                int increment = target.length() < 1 ? 1 : target.length();
                // Sized for a single replacement; the builder grows on its own when the answer
                // appears more than once.
                int capacity = text.length() - target.length() + newValue.length();
                if (!(capacity >= 0)) {
                    throw new OutOfMemoryError();
                }
                StringBuilder stringBuilder = new StringBuilder(capacity);
                int endIndex = text.length();
                int startIndex = 0;

                do {
                    // Copies the text between the previous match's end and this match, then the
                    // blank.
                    stringBuilder.append(text, startIndex, i);
                    stringBuilder.append(newValue);
                    startIndex = i + target.length();
                    // Only an empty answer can match at the very end of the text; this stops the
                    // loop there.
                    if (i >= text.length()) break;
                    i = kotlin.text.StringsKt.indexOf(text, target, i + increment, ignoreCase);
                } while (i > 0);

                // Appends the text after the last match; without this the question would be cut
                // off at the final blank.
                stringBuilder.append(text, startIndex, endIndex);
                s = stringBuilder.toString();
                g_2.d(s, "stringBuilder.append(this, i, length).toString()");
            }
        }

        questionTextView.setText(s);

        {
            // Needs at least two options, or get(1) throws IndexOutOfBoundsException. Options
            // after the second are never shown.
            List<String> options = CollectionsKt.shuffled(getQuestion().getOptions());

            ans = options.get(INITIAL_INDEX);
            String f = options.get(1);
            optionView.setText(ans);
            // True is tied to the shown option and False to the other one. For example, options
            // ["goes", "go"] shuffled to ["go", "goes"] show "go"; True gives "go", False gives
            // "goes".
            trueView.setOnClickListener(new FirstOptionClickListener(this, ans));
            falseView.setOnClickListener(new SecondOptionClickListener(this, f));
        }

        {
            LinearLayout bindingRoot = rootLayout;
            g_2.d(bindingRoot, "binding.root");
            return bindingRoot;
        }
    }

    /**
     * Returns the question set in onCreate. If the field was never set, because the fragment had
     * no arguments, this throws rather than returning null.
     */
    public final QuestionModel getQuestion() {
        QuestionModel questionModel = question;
        if(questionModel == null) {
            g_2.k("question");
            throw null;
        }
        return questionModel;
    }
}
