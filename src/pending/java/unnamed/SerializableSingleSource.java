/*
 * Emits its stored value to each subscriber and also returns it from get(). subscribeActual hands
 * the ScalarRunner to onSubscribe before running it, so the observer holds the subscription before
 * the value arrives.
 */
package unnamed;

import java.io.Serializable;

/**
 *  发出单个固定值的数据源。
 * */
public final class SerializableSingleSource<T> extends ObservableBase<T> implements ValueSupplier<T> {
    public final Serializable value;

    public SerializableSingleSource(Serializable value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(ObserverSink<? super T> downObserver) {
        ScalarRunner source = new ScalarRunner<>(downObserver, value);
        downObserver.onSubscribe(source);
        source.run();
    }

    @Override
    public final T get() {
        return (T) value;
    }
}
