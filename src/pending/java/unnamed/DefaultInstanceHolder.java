/*
 * Exposes one shared instance of this AbstractSingleton subclass through INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder extends AbstractSingleton {
   public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
