package app.question.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the keyboard's done action check the written answer, the same as CheckAnswerClickListener.
 */
public final class CheckAnswerEditorListener implements TextView.OnEditorActionListener {
    public final WriteQuestionFragment fragment;

    public CheckAnswerEditorListener(WriteQuestionFragment writeQuestionFragment) {
        this.fragment = writeQuestionFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        WriteQuestionFragment this$0 = this.fragment;
        int index = WriteQuestionFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 6 is the IME "done" action
        if (i != 6) {
            // Returning false leaves every other action to the framework's default handling.
            return false;
        }
        this$0.checkAnswer();
        // Returning true consumes the done action.
        return true;
    }
}
