/*
 * Parses the server's reply to a challenge answer and checks that it belongs to the request that
 * was sent. fromJson turns malformed JSON into an empty response instead of throwing.
 * isValidResponse should be called before getCert, because getCert dereferences the answer.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.melteza.mobilesecurity.scan.cloud.json.CloudProtocol$EpInfo;
import de.melteza.mobilesecurity.scan.cloud.json.CloudProtocol$ProtoInfo;
import de.melteza.mobilesecurity.scan.cloud.json.CloudResponse;

import java.util.Map;

/**
 * Response class for ChallengRequests.
 */
public class ChallengeResponse extends CloudResponse<ChallengeResponse, ChallengeResponse$Answer> {

    public ChallengeResponse() {
        //No-arg constructor needed for json deserialization.
    }

    public Map<String, String> getCert() {
        return getAnswer().getCert();
    }

    public boolean isValidResponse(ChallengeRequest request) {
        ChallengeResponse$Answer answer = getAnswer();
        CloudProtocol$ProtoInfo protoInfo = getProtoInfo();
        CloudProtocol$EpInfo epInfo = getEpInfo();

        // Requires a non-null ANSWER and PROTOINFO, equal MSGID, and a case-insensitive GUID match
        // with the request. The PROTO name is not compared here. A reply whose GUID differs from
        // the request's only in letter case still passes.
        return answer != null
                && protoInfo != null
                && protoInfo.getMsgId() == request.getProtoInfo().getMsgId()
                && epInfo != null
                && epInfo.getGuid().equalsIgnoreCase(request.getEpInfo().getGuid());
    }

    /**
     * Deserialize a ChallengeResponse from JSON.
     */
    public static ChallengeResponse fromJson(String json) {
        ChallengeResponse response;
        Gson resGson = getGson();

        try {
            response = resGson.fromJson(json, ChallengeResponse.class);
        } catch (JsonSyntaxException e) {
            // This empty response has a null answer, so isValidResponse returns false for it.
            response = new ChallengeResponse();
        }

        return response;
    }
}
