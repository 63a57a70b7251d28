/*
 * Adapts an upstream suspendable flow source by wrapping the downstream collector before handing
 * collection on, with caseId choosing the wrapper. Case 0 wraps the collector together with the
 * function and a BooleanBox flag. Any other caseId casts the function to SuspendTransform and uses
 * a transforming wrapper.
 */
package unnamed;

public final class FlowTransform implements SuspendFlowSource {
    public final int caseId;
    public final FlowFunction function;
    public final SuspendFlowSource upstream;

    public FlowTransform(SuspendFlowSource upstream, FlowFunction function, int caseId) {
        this.caseId = caseId;
        this.upstream = upstream;
        this.function = function;
    }

    @Override
    public final Object collectTo(FlowSink collector, ContinuationRef continuation) {
        int caseId = this.caseId;
        FlowFunction function = this.function;
        SuspendFlowSource upstream = this.upstream;
        switch (caseId) {
            case 0:
                // A new flag is made on every collectTo call, so one collection's flag state never
                // carries into the next.
                BooleanBox flag = new BooleanBox();
                Object result = upstream.collectTo(new DropWhileCollector<>(flag, collector, function), continuation);
                // Any result other than the suspension marker becomes UnitResult.INSTANCE. The
                // marker itself is returned unchanged so the caller sees that collection
                // suspended.
                return result != CoroutineStatus.COROUTINE_SUSPENDED ? UnitResult.INSTANCE : result;
            default:
                Object transformed = upstream.collectTo(new TransformCollector<>(collector, (SuspendTransform) function), continuation);
                return transformed != CoroutineStatus.COROUTINE_SUSPENDED ? UnitResult.INSTANCE : transformed;
        }
    }
}
