/*
 * Click handler for one image button in ImageSelectQuestionFragment: it checks its option against
 * the question and, when the answer counts, reports a QuestionResult to the fragment's result
 * listener.
 */
package app.question.fragment;

import android.view.View;
import android.widget.Toast;

import com.garrerex.data.models.QuestionModel;
import com.garrerex.visuallearners.category.questions.QuestionResult;

import kotlin.jvm.internal.Intrinsics;

public final class ImageOptionClickListener implements View.OnClickListener {
    public final ImageSelectQuestionFragment fragment;
    public final String option;

    public ImageOptionClickListener(ImageSelectQuestionFragment imageSelectQuestionFragment, String option) {
        this.fragment = imageSelectQuestionFragment;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        ImageSelectQuestionFragment this$0 = this.fragment;
        String $option = this.option;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($option, "$option");
        QuestionModel questionModel = this$0.question;
        if (questionModel != null) {
            boolean correct = questionModel.isCorrect($option);
            // In quiz mode every choice is reported, right or wrong. Outside it, only a correct
            // choice is reported; a wrong one shows a "Keep trying" toast and the user can pick
            // again.
            if (this$0.quizMode || correct) {
                QuestionAnswerListener questionAnswerListener = this$0.resultListener;
                // With no result listener attached, the choice is accepted but nothing is
                // reported.
                if (questionAnswerListener != null) {
                    QuestionModel questionModel2 = this$0.question;
                    if (questionModel2 != null) {
                        questionAnswerListener.onResult(new QuestionResult(questionModel2, $option));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("question");
                    throw null;
                }
                return;
            }
            Toast.makeText(this$0.getContext(), "Keep trying", Toast.LENGTH_LONG).show();
        } else {
            // Reached when question was never set, as when the fragment was created without
            // arguments.
            Intrinsics.throwUninitializedPropertyAccessException("question");
            throw null;
        }
    }
}
