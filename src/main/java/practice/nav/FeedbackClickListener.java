/*
 * Opens the send-feedback dialog, passing the description of the most recently answered question
 * under the key "currentQuestionDescription".
 */
package practice.nav;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.practice.PracticeHomeFragment;

public final class FeedbackClickListener implements View.OnClickListener {
    public final PracticeHomeFragment fragment;

    public FeedbackClickListener(PracticeHomeFragment practiceHomeFragment) {
        this.fragment = practiceHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PracticeHomeFragment practiceHomeFragment = this.fragment;
        h.o.b.g_2.e(practiceHomeFragment, "this$0");
        NavController navController = NavHostFragment.findNavController(practiceHomeFragment);
        // This is null until AnswerAudioListener has handled an answer. A null is still placed in
        // the bundle under the key.
        String str = practiceHomeFragment.currentQuestionDescription;
        Bundle bundle = new Bundle();
        bundle.putString("currentQuestionDescription", str);
        navController.navigate(R.id.action_global_sendFeedBackDialog, bundle, null);
    }
}
