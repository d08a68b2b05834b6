/*
 * Fill-in question screen: onCreate reads the question and quiz flag from the fragment arguments,
 * and onCreateView shows the question text and turns each fill option into a button. Option
 * buttons append words to the answer view through AppendOptionListener. The remove button drops
 * the last word through RemoveLastWordListener, and the submit button hands the text to
 * SubmitAnswerListener. These listeners read the public fields directly, so onCreateView must have
 * set them before any listener fires.
 */
package app.question.fragment;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class AppendOptionListener implements View.OnClickListener {
    public final FillQuestionFragment fragment;
    public final String option;

    public AppendOptionListener(FillQuestionFragment fragment, String option) {
        this.fragment = fragment;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        FillQuestionFragment this$0 = this.fragment;
        String $option = this.option;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($option, "$option");
        // The space is always added before the word, so tapping "go" and then "home" on empty text
        // gives " go home". RemoveLastWordListener relies on these spaces to strip one word at a
        // time.
        TextView textView = this$0.userAnswerView;
        if (textView != null) {
            StringBuilder builder = new StringBuilder();
            TextView textView2 = this$0.userAnswerView;
            if (textView2 != null) {
                textView.setText(builder.append(textView2.getText()).append(' ').append($option)
                        .toString());
                return;
            }
            // Reached only when userAnswerView has not been assigned yet;
            // FillQuestionFragment.onCreateView is what assigns it.
            Intrinsics.throwUninitializedPropertyAccessException("userAnswerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userAnswerView");
        throw null;
    }
}
