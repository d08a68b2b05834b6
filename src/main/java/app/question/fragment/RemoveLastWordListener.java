/*
 * Click handler for the fill question's remove button: it trims the answer text back to its last
 * space, undoing one AppendOptionListener tap.
 */
package app.question.fragment;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveLastWordListener implements View.OnClickListener {
    public final FillQuestionFragment fragment;

    public RemoveLastWordListener(FillQuestionFragment fragment) {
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
        } else if (textView.getText().length() > 0) {
            TextView textView2 = this$0.userAnswerView;
            if (textView2 != null) {
                // The search runs backward from the last character. For " go home" the last space
                // is at index 3, leaving " go"; a second press finds index 0 and leaves empty
                // text.
                CharSequence text = textView2.getText();
                // cut the text back to its last space
                textView2.setText(text.subSequence(0, kotlin.text.StringsKt.lastIndexOf(text, " ", kotlin.text.StringsKt.getLastIndex(text), false)).toString());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userAnswerView");
            throw null;
        }
    }
}
