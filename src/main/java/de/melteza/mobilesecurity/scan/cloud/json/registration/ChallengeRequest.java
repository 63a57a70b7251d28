/*
 * Builds the message that returns a solved challenge to the server. It carries the GUID in EPINFO
 * and the solver's result in REQUESTS.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import de.melteza.mobilesecurity.scan.cloud.json.CloudRequest;

import java.util.Date;

public class ChallengeRequest extends CloudRequest<ChallengeRequest, ChallengeRequest$Request> {

    /**
     * Construct a ChallengRequest with the specified guid and answer to the challenge.
     */
    public ChallengeRequest(String guid, String challengeResult) {
        super(guid);
        setRequest(new ChallengeRequest$Request(challengeResult));
    }

    @Override
    protected ChallengeRequest setDefaults() {
        // Runs on every toJson call, so TIMESTAMP reflects when the message is serialized, not
        // when it was constructed.
        return withProto("GDMC-REG").withReqType(1).withTimeStamp(new Date());
    }
}
