/*
 * Click handler that asks a WriteQuestionFragment to check its answer; it holds the fragment and
 * adds no logic of its own.
 */
package app.question.fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CheckAnswerClickListener implements View.OnClickListener {
    public final WriteQuestionFragment fragment;

    public CheckAnswerClickListener(WriteQuestionFragment writeQuestionFragment) {
        this.fragment = writeQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        WriteQuestionFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.checkAnswer();
    }
}
