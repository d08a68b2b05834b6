package app.ui.category;

import android.util.Log;
import android.widget.Toast;

import com.garrerex.visuallearners.category.SendFeedbackFragment;

import i.l0;

import k.z;

public final class FeedbackCallback implements k.f_2<l0> {
    public final SendFeedbackFragment fragment;

    public FeedbackCallback(SendFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any HTTP response counts as success here, including an error status: thank the user and
     * close.
     */
    @Override
    public void a(k.d_2<l0> call, z<l0> response) {
        h.o.b.g_2.e(call, "call");
        h.o.b.g_2.e(response, "response");
        Toast.makeText(this.fragment.j(), "Thank you!", 0).show();
        this.fragment.B0();
    }

    /**
     * A failure is only logged. The fragment closes on both paths, so the user is never left
     * waiting.
     */
    @Override
    public void b(k.d_2<l0> call, Throwable t) {
        h.o.b.g_2.e(call, "call");
        h.o.b.g_2.e(t, "t");
        String message = t.getMessage();
        Log.e("SEND_FEED_BACK", h.o.b.g_2.i("Error ", message));
        this.fragment.B0();
    }
}
