/*
 * Holds one animation run: its type converter, initial value, start time and finish listener, plus
 * a current value and a running flag, each wrapped by androidx.compose.runtime.f.e.
 */
package unnamed;

public final class AnimationState<T, V extends gf> {
    public final ed5<T, V> typeConverter;
    public final T initialValue;
    public final long startTimeNanos;
    public final tj1<lg5> finishedListener;
    public final z33 valueState;
    public V velocity;
    public long lastFrameTime;
    public long finishTimeNanos;
    public final z33 isRunning;

    public AnimationState(Object value, ed5 converter, gf velocityVector, long lastFrameTime, Object value2, long startTimeNanos, tj1 finishedListener) {
        this.typeConverter = converter;
        // The initial value comes from the fifth argument, while the first argument only seeds
        // valueState, so the two can differ.
        this.initialValue = (T) value2;
        this.startTimeNanos = startTimeNanos;
        this.finishedListener = finishedListener;
        this.valueState = androidx.compose.runtime.f.e(value);
        this.velocity = (V) aj5.j(velocityVector);
        this.lastFrameTime = lastFrameTime;
        // Long.MIN_VALUE serves as the starting sentinel for the finish time.
        this.finishTimeNanos = Long.MIN_VALUE;
        // The running flag starts as true the moment the state is built.
        this.isRunning = androidx.compose.runtime.f.e(Boolean.TRUE);
    }
}
