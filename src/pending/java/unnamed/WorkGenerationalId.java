/*
 * Pairs a work spec id with a generation number as a value object that compares, hashes and prints
 * both parts.
 */
package unnamed;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        // getClass() throws NullPointerException for a null id, so workSpecId is never null and
        // hashCode can call it directly.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId that = (WorkGenerationalId) other;
        if (!Comparisons.areEqual(this.workSpecId, that.workSpecId)) {
            return false;
        }
        return this.generation == that.generation;
    }

    @Override
    public final int hashCode() {
        // This equals workSpecId.hashCode() * 31 + generation, since Integer.hashCode returns the
        // int itself; an id hashing to 2 with generation 3 gives 65.
        return Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = new StringBuilder("WorkGenerationalId(workSpecId=");
        newBuilder.append(this.workSpecId);
        newBuilder.append(", generation=");
        newBuilder.append(this.generation);
        newBuilder.append(')');
        return newBuilder.toString();
    }
}
