package unnamed;

import java.util.Objects;

/**
 * A tuple-like data structure for storing two generic values together.
 *
 * <p>Both fields are final, and the class overrides {@code equals}, {@code hashCode}, and {@code toString}.
 */
public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Checks if the given object is equal to this {@code Pair}.
     * 
     * @param obj the object to compare with
     * @return {@code true} if both {@code first} and {@code second} values are equal
     */
    @Override
    public final boolean equals(Object obj) {
        // This also rejects null. The raw cast ignores type arguments, so pairs with equal values
        // are equal whatever their declared types.
        if (!(obj instanceof Pair)) {
            return false;
        }

        Pair other = (Pair) obj;
        // Objects.equals treats two null fields as equal.
        return Objects.equals(other.first, first) && Objects.equals(other.second, second);
    }

    /**
     * Generates a hash code based on the values of {@code first} and {@code second}.
     * 
     * @return combined hash code of {@code first} and {@code second}
     */
    @Override
    public final int hashCode() {
        int firstHash = (first == null) ? 0 : first.hashCode();
        int secondHash = (second == null) ? 0 : second.hashCode();
        // XOR keeps the two hashes independent of order, so (a, b) and (b, a) collide, and a pair
        // whose two values are equal hashes to 0. A null field counts as 0.
        return firstHash ^ secondHash;
    }

    /**
     * Returns a string representation of the object.
     * 
     * @return a string representation of the object
     */
    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
