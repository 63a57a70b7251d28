/*
 * Int-backed observable state: the boxed getValue and Object setValue defaults route through
 * getIntValue and setIntValue, and any Number is narrowed with intValue, so 2.7 stores 2.
 */
package unnamed;

public interface IntValueHolder extends IntStateValue, ObservableState<Integer> {
    default void setValue(int value) {
        this.setIntValue(value);
    }

    int getIntValue();

    @Override
    default Integer getValue() {
        return getIntValue();
    }

    void setIntValue(int value);

    @Override
    default void setValue(Object value) {
        this.setValue(((Number) value).intValue());
    }
}
