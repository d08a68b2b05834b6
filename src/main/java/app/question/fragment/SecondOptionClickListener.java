/*
 * Click handler for the second answer button of a TrueFalseQuestionFragment; it carries that
 * button's option text and passes it to the fragment's checkAnswer when tapped.
 */
package app.question.fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SecondOptionClickListener implements View.OnClickListener {
    public final TrueFalseQuestionFragment fragment;
    public final String option;

    public SecondOptionClickListener(TrueFalseQuestionFragment trueFalseQuestionFragment, String option) {
        this.fragment = trueFalseQuestionFragment;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        TrueFalseQuestionFragment this$0 = this.fragment;
        String $option2 = this.option;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($option2, "$option2");
        // The option is fixed at construction, so each button needs its own listener instance.
        this$0.checkAnswer($option2);
    }
}
