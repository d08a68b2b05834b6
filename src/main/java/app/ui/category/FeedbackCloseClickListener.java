package app.ui.category;

import android.view.View;

import com.garrerex.visuallearners.category.SendFeedbackFragment;

public final class FeedbackCloseClickListener implements View.OnClickListener {
    public final SendFeedbackFragment fragment;

    public FeedbackCloseClickListener(SendFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SendFeedbackFragment sendFeedbackFragment = this.fragment;
        h.o.b.g_2.e(sendFeedbackFragment, "this$0");
        // Closes through the fragment's own dismiss(), the same call FeedbackCallback makes after
        // sending.
        sendFeedbackFragment.dismiss();
    }
}
