/*
 * Defines NO_INDEX as zero, and its static initializer builds four ThreadLocal instances in a
 * local array.
 */
package unnamed;

public final class ThreadLocalHolder {
    public static final int NO_INDEX;

    static {
        NO_INDEX = 0;
        ThreadLocal[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal();
        }
    }
}
