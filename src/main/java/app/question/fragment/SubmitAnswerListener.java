/*
 * Click handler for the fill question's submit button: it takes the built-up answer text, checks
 * it with the question model, and either reports a QuestionResult or shows the question's
 * wrong-answer message.
 */
package app.question.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garrerex.data.models.QuestionModel;
import com.garrerex.visuallearners.category.questions.QuestionResult;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitAnswerListener implements View.OnClickListener {
    public final FillQuestionFragment fragment;

    public SubmitAnswerListener(FillQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FillQuestionFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView textView = this$0.userAnswerView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userAnswerView");
            throw null;
        }
        // The text is passed exactly as shown, including the leading space that
        // AppendOptionListener puts before the first word; how that compares with the expected
        // answer is decided by isCorrect.
        String answer = textView.getText().toString();
        QuestionModel questionModel = this$0.question;
        if (questionModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("question");
            throw null;
        }
        boolean correct = questionModel.isCorrect(answer);
        // In quiz mode any answer is reported; outside it only a correct answer is.
        if (this$0.quizMode || correct) {
            QuestionAnswerListener questionAnswerListener = this$0.resultListener;
            // With no result listener attached, the answer is accepted silently.
            if (questionAnswerListener != null) {
                QuestionModel questionModel2 = this$0.question;
                if (questionModel2 != null) {
                    questionAnswerListener.onResult(new QuestionResult(questionModel2, answer));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("question");
                throw null;
            }
            return;
        }
        Context context = this$0.getContext();
        QuestionModel questionModel3 = this$0.question;
        if (questionModel3 != null) {
            // Outside quiz mode a wrong answer reports nothing and leaves the text in place, so
            // the user can edit it and submit again.
            Toast.makeText(context, questionModel3.onAnswerWrongMessage(), Toast.LENGTH_LONG).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("question");
            throw null;
        }
    }
}
