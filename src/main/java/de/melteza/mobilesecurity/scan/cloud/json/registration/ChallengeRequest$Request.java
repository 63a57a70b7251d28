/*
 * The REQUESTS body of a challenge answer. SUBTYPE is fixed at 2, and ANSWER holds the solved
 * challenge string passed in by ChallengeRequest.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import com.google.gson.annotations.SerializedName;

public class ChallengeRequest$Request {

    @SerializedName("SUBTYPE")
    private int subtype = 2;
    @SerializedName("ANSWER")
    private String answer;

    public ChallengeRequest$Request(String challengeResult) {
        answer = challengeResult;
    }

    public int getSubtype() {
        return subtype;
    }

    public String getAnswer() {
        return answer;
    }

}
