/*
 * Callback that receives a single string code through accept2.
 */
package unnamed;

public interface StringConsumer {
    void accept2(String code);
}
