package app.api;

import com.garrerex.visuallearners.models.MessageModel;

import i.l0;

import k.d_2;
import k.h0.k_2;
import k.h0.o;

/**
 * Each call posts one message to the fixed path; nothing varies per call.
 */
public interface MessageApi {
    // Posts the message as a JSON body to the webhook path.
    @k_2("Content-Type: application/json")
    @o("services/TEAM_ID_PLACEHOLDER/CHANNEL_ID_PLACEHOLDER/WEBHOOK_TOKEN_PLACEHOLDER")
    d_2<l0> sendMessage(@k.h0.a MessageModel message);
}
