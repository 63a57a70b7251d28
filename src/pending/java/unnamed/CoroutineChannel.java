/*
 * Joins the sending and receiving channel interfaces and exposes a default buffer size looked up
 * under the kotlinx.coroutines.channels.defaultBuffer key.
 */
package unnamed;

public interface CoroutineChannel<E> extends SendingChannel<E>, ReceivingChannel<E> {
    Defaults DEFAULTS = Defaults.INSTANCE;

    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        public static final int DEFAULT_BUFFER_SIZE = (int) UrlKeyFactory.readBoundedLong("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
