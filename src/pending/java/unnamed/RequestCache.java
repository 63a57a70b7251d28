/*
 * A TypedFactory fixed to AbstractConverter and KeyMessage, built from a Class and adding no
 * members.
 */
package unnamed;

public final class RequestCache extends TypedFactory<AbstractConverter, KeyMessage> {
    public RequestCache(Class cls) {
        super(cls);
    }
}
