/*
 * Pairs a value with an enabled flag. ComposedState reads both from a StateHolder on each call,
 * taking the flag from its ready field and the value from its current state, so it follows later
 * changes. FixedState returns the value and flag given at construction.
 */
package unnamed;

public interface BooleanState extends ObservableState<Object> {
    boolean isEnabled();

    public final class ComposedState implements BooleanState, ObservableState<Object> {
        public final StateHolder source;

        public ComposedState(StateHolder source) {
            this.source = source;
        }

        @Override
        public final boolean isEnabled() {
            return source.ready;
        }

        @Override
        public final Object getValue() {
            return source.current.getValue();
        }
    }

    public final class FixedState implements BooleanState {
        public final Object value;
        public final boolean flag;

        public FixedState(Object value, boolean flag) {
            this.value = value;
            this.flag = flag;
        }

        @Override
        public final boolean isEnabled() {
            return flag;
        }

        @Override
        public final Object getValue() {
            return value;
        }
    }
}
