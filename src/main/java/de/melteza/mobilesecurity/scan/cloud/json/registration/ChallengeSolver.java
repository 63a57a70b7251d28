/*
 * A single-method contract for turning a server challenge into the answer string sent in a
 * ChallengeRequest.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

public interface ChallengeSolver {

    public String solve();
}
