package app.api;

import com.garrerex.visuallearners.models.MessageModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Each call posts one message to the fixed path; nothing varies per call.
 */
public interface MessageApi {
    // Posts the message as a JSON body to the webhook path.
    @Headers("Content-Type: application/json")
    @POST("services/TEAM_ID_PLACEHOLDER/CHANNEL_ID_PLACEHOLDER/WEBHOOK_TOKEN_PLACEHOLDER")
    Call<ResponseBody> sendMessage(@retrofit2.http.Body MessageModel message);
}
