/*
 * The ANSWER body of a registration response. It holds SUBTYPE, the CHALLENGETYPE that selects a
 * solver in RegistrationResponse.solveChallenge, and CHALLENGEPARAM, the text parsed into timelock
 * parameters. The fields are filled only by Gson and stay 0 or null when absent.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import com.google.gson.annotations.SerializedName;

public class RegistrationResponse$Anwser {

        @SerializedName("SUBTYPE")
        private int subtype;

        @SerializedName("CHALLENGETYPE")
        private int challengeType;

        @SerializedName("CHALLENGEPARAM")
        private String challengeParam;

        public int getSubtype() {
            return subtype;
        }

        public String getChallengeParam() {
            return challengeParam;
        }

        public int getChallengeType() {
            return challengeType;
        }

    }
