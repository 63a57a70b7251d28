/*
 * Answers a timelock challenge by computing 2 raised to 2^t modulo n through t successive
 * squarings. It then XORs p into the result and returns it as a decimal string. The work grows
 * linearly with t, so a larger t makes solve take proportionally longer.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import java.math.BigInteger;

public class TimeLockSolver implements ChallengeSolver {

    RegistrationResponse$TimeLockParams params = null;

    /**
     * Create a new solver with the specified params.
     */
    public TimeLockSolver(RegistrationResponse$TimeLockParams params) {
        this.params = params;
    }

    /**
     * Squares 2 repeatedly modulo n, the given number of times.
     */
    public BigInteger timeLock(long steps) {
        BigInteger b = BigInteger.valueOf(2);
        final BigInteger n = BigInteger.valueOf(params.n);
        for (int i = 1; i <= steps; i++) {
            // Reducing after each squaring keeps b below n, so the numbers stay small. With n=15
            // the values go 2, 4, then 16 mod 15 = 1.
            b = b.pow(2).mod(n);
        }
        return b;
    }

    @Override
    public String solve() {
        // Because b is below n, which fits in a long, longValue loses nothing. For b=1 and p=3
        // this returns "2".
        return String.valueOf(timeLock(params.t).xor(BigInteger.valueOf(params.p)).longValue());
    }
}
