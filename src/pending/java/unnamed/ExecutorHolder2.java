/*
 * Holds one shared TaskExecutor built with argument 1 when the class is initialised.
 */
package unnamed;

public final class ExecutorHolder2 {
   public static final TaskExecutor executor = new TaskExecutor(1);
}
