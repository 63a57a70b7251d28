/*
 * Source that emits its values into a collector through a suspending call.
 */
package unnamed;

public interface SuspendFlowSource<T> {

    Object collectTo(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);

}
