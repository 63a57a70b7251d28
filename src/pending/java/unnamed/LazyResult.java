/*
 * Pairs a required PluginFactory source with a ContinuationImpl dispatcher; a null source throws
 * NullPointerException at construction, while the dispatcher may be null.
 */
package unnamed;

public final class LazyResult<T> {

    public final PluginFactory<T> source;
    public final ContinuationImpl dispatcher;

    public LazyResult(PluginFactory source, ContinuationImpl dispatcher) {
        if (source == null) {
            throw new NullPointerException("source == null");
        }
        this.source = source;
        this.dispatcher = dispatcher;
    }
}
