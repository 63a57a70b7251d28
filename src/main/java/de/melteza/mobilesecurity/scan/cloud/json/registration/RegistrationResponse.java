/*
 * Parses the server's reply to a RegistrationRequest, validates it against that request and solves
 * the challenge it carries. The expected order is fromJson, then isValidResponse, then
 * solveChallenge, whose result goes into a ChallengeRequest. The getters dereference the answer,
 * which is null after a failed parse.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.melteza.mobilesecurity.scan.cloud.json.CloudProtocol$EpInfo;
import de.melteza.mobilesecurity.scan.cloud.json.CloudProtocol$ProtoInfo;
import de.melteza.mobilesecurity.scan.cloud.json.CloudResponse;

/**
 * Class representing a registration response.
 */
public class RegistrationResponse extends CloudResponse<RegistrationResponse, RegistrationResponse$Anwser> {

    /**
     * The RegistrationResponse didnt contain any
     * timeclock params.
     */
    public static final int NO_CHALLENGE = -1;

    /**
     * We got a valid TimeLock set of parameters.
     */
    public static final int CHALLENGE_TIMELOCK = 1;

    public RegistrationResponse() {
        //No-arg constructor needed for Gson.fromJson(String json)
    }

    public int getChallengeType() {
        return getAnswer().getChallengeType();
    }

    public String getChallengeParam() {
        return getAnswer().getChallengeParam();
    }

    public String solveChallenge() {
        String challengeResult = "";
        // Only CHALLENGE_TIMELOCK has a solver; any other type, including NO_CHALLENGE, returns
        // the empty string.
        switch (getChallengeType()) {
            case CHALLENGE_TIMELOCK:
                // With CHALLENGEPARAM "n=15 t=2 p=3", the solver squares 2 twice modulo 15 to get
                // 1, then XORs 3, returning "2".
                challengeResult = new TimeLockSolver(getTimeLockParams()).solve();
                break;
        }

        return challengeResult;
    }

    /**
     * Get the TimeLockParams for this request.
     */
    public RegistrationResponse$TimeLockParams getTimeLockParams() {
        // Parses CHALLENGEPARAM again on every call, so each caller gets a new params object.
        return new RegistrationResponse$TimeLockParams(getAnswer().getChallengeParam());
    }

    /**
     * Deserialize a RegistrationResponse from JSON.
     */
    public static RegistrationResponse fromJson(String json) {
        RegistrationResponse response;
        Gson resGson = getGson();

        try {
            response = resGson.fromJson(json, RegistrationResponse.class);
        } catch (JsonSyntaxException e) {
            // This empty fallback fails isValidResponse, because its PROTO and ANSWER are null.
            response = new RegistrationResponse();
        }

        return response;
    }

    public boolean isValidResponse(RegistrationRequest request) {
        CloudProtocol$EpInfo epInfo = getEpInfo();
        CloudProtocol$ProtoInfo protoInfo = getProtoInfo();

        // Unlike ChallengeResponse, this also requires the PROTO name to be GDMC-REG-RES, ignoring
        // case. The reply's GUID and MSGID must match the values the request was built with.
        return "GDMC-REG-RES".equalsIgnoreCase(getProto())
                && getAnswer() != null
                && epInfo != null
                && epInfo.getGuid().equalsIgnoreCase(request.getEpInfo().getGuid())
                && protoInfo != null
                && protoInfo.getMsgId() == request.getProtoInfo().getMsgId();
    }
}
