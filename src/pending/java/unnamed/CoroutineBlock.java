/*
 * Channel flow whose producer is a stored block. Collecting runs that block with the producer
 * scope and continuation. Reconfiguring with a new context, capacity or overflow policy builds a
 * new instance around the same block.
 */
package unnamed;

public class CoroutineBlock<T> extends ChannelFlow<T> {
    public final BiAction<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    public CoroutineBlock(BiAction<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> biAction, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.block = (BiAction<ProducerScope<? super T>, Continuation<? super Unit>, Object>) (BiAction) biAction;
    }

    @Override
    public Object collectTo(ProducerScope<? super T> producerScope, Continuation<? super Unit> continuation) {
        Object invoke = this.block.invoke(producerScope, continuation);
        // Passes the suspension marker through so that the caller suspends; any other return means
        // the block finished, and that is reported as Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }

    @Override
    public ChannelFlow<T> create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new CoroutineBlock<>(this.block, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
