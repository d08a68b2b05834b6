/*
 * Keyboard action handler for a WriteQuestionFragment: pressing the Done key runs the fragment's
 * answer check.
 */
package app.question.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CheckAnswerEditorListener implements TextView.OnEditorActionListener {
    public final WriteQuestionFragment fragment;

    public CheckAnswerEditorListener(WriteQuestionFragment writeQuestionFragment) {
        this.fragment = writeQuestionFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        WriteQuestionFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any other action returns false so the text field keeps its default handling; returning
        // true for Done marks the event as consumed.
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        this$0.checkAnswer();
        return true;
    }
}
