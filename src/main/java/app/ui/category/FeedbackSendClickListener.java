/*
 * Sends the feedback text typed in SendFeedbackFragment to a webhook. It does this by posting a
 * message that combines the device, the current question and the user's text. An empty text sends
 * nothing and only reveals the binding's status text. Otherwise the loading bar is shown, the
 * request is enqueued, and FeedbackCallback dismisses the fragment when it finishes.
 */
package app.ui.category;

import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.ProgressBar;

import app.api.MessageApi;
import app.ui.binding.LoginBinding;

import com.garrerex.visuallearners.category.SendFeedbackFragment;
import com.garrerex.visuallearners.models.MessageModel;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class FeedbackSendClickListener implements View.OnClickListener {
    public final Editable text;
    public final SendFeedbackFragment fragment;
    public final LoginBinding binding;

    /** The webhook's base address; runs and tests may point it at a local receiver. */
    public static String webhookUrl = "https://hooks.slack.com/";

    public FeedbackSendClickListener(Editable text, SendFeedbackFragment fragment, LoginBinding binding) {
        this.text = text;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CharSequence charSequence = this.text;
        SendFeedbackFragment sendFeedbackFragment = this.fragment;
        LoginBinding loginBinding = this.binding;
        h.o.b.g_2.e(sendFeedbackFragment, "this$0");
        h.o.b.g_2.e(loginBinding, "$binding");
        h.o.b.g_2.d(charSequence, "text");
        // Only the length is tested, so text made of spaces alone still counts as feedback and is
        // sent.
        boolean hasText = charSequence.length() > 0;
        if (hasText) {
            String message = charSequence.toString();
            ProgressBar progressBar = sendFeedbackFragment.loading;
            // A missing progress bar ends the click with an exception, before any request is
            // built.
            if (progressBar == null) {
                h.o.b.g_2.k("loading");
                throw null;
            }
            progressBar.setVisibility(View.VISIBLE);
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            int sdk = Build.VERSION.SDK_INT;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lower-casing independent of the user's language. For example,
            // manufacturer "Maker" and model "Maker X1" on SDK 30 give "Maker X1 30", while model
            // "X1" gives "Maker X1 SDK: 30".
            String modelLower = model.toLowerCase(locale);
            String manufacturerLower = manufacturer.toLowerCase(locale);
            // Leave out the manufacturer when the model name already starts with it
            String device = modelLower.startsWith(manufacturerLower)
                    ? model + " " + sdk
                    : manufacturer + " " + model + " SDK: " + sdk;
            StringBuilder sb = new StringBuilder();
            // The question comes from the fragment's navigation args, so it may be null when the
            // bundle stored null.
            sb.append("<@U00EXAMPLE> \n _Item_ _Reported_ _ANDROID_" + device + " \n Question: " + ((SendFeedbackFragmentArgs) sendFeedbackFragment.args.getValue()).currentQuestionDescription + " \n " + message);
            // A new Retrofit client is built on each send. Its callbacks run on the main executor,
            // which lets FeedbackCallback show a Toast and dismiss the fragment directly.
            MessageApi messageApi = new Retrofit.Builder()
                    .baseUrl(webhookUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(ContextCompat.getMainExecutor(sendFeedbackFragment.requireContext()))
                    .build()
                    .create(MessageApi.class);
            messageApi.sendMessage(new MessageModel(sb.toString())).enqueue(new FeedbackCallback(sendFeedbackFragment));
            return;
        }
        // Reached only for empty text; no request is sent and the fragment stays open.
        loginBinding.statusText.setVisibility(View.VISIBLE);
    }
}
