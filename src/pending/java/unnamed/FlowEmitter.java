/*
 * Adapts a sink to the collector interface: emit passes each value to send and returns the
 * suspension marker when sending suspends, otherwise Unit.
 */
package unnamed;

public final class FlowEmitter<T> implements ValueCollector<T> {
    public final ValueSink<T> collector;

    public FlowEmitter(ProducerSink collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        Object result = this.collector.send(continuation, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
