/*
 * Single-method contract that turns a Config into a LambdaTask.
 */
package unnamed;

public interface ConfigResolver {
    LambdaTask resolve(Config config);
}
