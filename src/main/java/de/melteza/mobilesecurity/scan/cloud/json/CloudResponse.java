/*
 * Adds the ANSWER payload to the shared envelope for responses that Gson fills from JSON. The
 * answer stays null when the JSON has no ANSWER key, so subclass getters that dereference it need
 * a response that passed validation.
 */
package de.melteza.mobilesecurity.scan.cloud.json;

import com.google.gson.annotations.SerializedName;

/**
 * Base class for Cloud responses.
 */
public abstract class CloudResponse<Response extends CloudResponse, AnswerType> extends CloudProtocol<Response> {

    protected CloudResponse() {
    }

    @SerializedName("ANSWER")
    private AnswerType answer;

    protected AnswerType getAnswer() {
        return answer;
    }
}
