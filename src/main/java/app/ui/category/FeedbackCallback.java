package app.ui.category;

import android.util.Log;
import android.widget.Toast;

import com.garrerex.visuallearners.category.SendFeedbackFragment;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class FeedbackCallback implements retrofit2.Callback<ResponseBody> {
    public final SendFeedbackFragment fragment;

    public FeedbackCallback(SendFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any HTTP response counts as success here, including an error status: thank the user and
     * close. A screen the user has already closed has no context left, so no thanks are shown.
     */
    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
        h.o.b.g_2.e(call, "call");
        h.o.b.g_2.e(response, "response");
        if (this.fragment.getContext() != null) {
            Toast.makeText(this.fragment.getContext(), "Thank you!", Toast.LENGTH_SHORT).show();
        }
        this.fragment.dismiss();
    }

    /**
     * A failure is only logged. The fragment closes on both paths, so the user is never left
     * waiting.
     */
    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
        h.o.b.g_2.e(call, "call");
        h.o.b.g_2.e(t, "t");
        String message = t.getMessage();
        Log.e("SEND_FEED_BACK", h.o.b.g_2.i("Error ", message));
        this.fragment.dismiss();
    }
}
