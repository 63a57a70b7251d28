/*
 * Listener for ValueHolder3 events. Implementers must handle onAdded, and the other five events do
 * nothing by default.
 */
package unnamed;

public interface PxCallback {
    boolean onAdded(ValueHolder3 value3);

    default void onCleared(ValueHolder3 value) {
    }

    default void onDeselected(ValueHolder3 value) {
    }

    default void onRemoved(ValueHolder3 value) {
    }

    default void onSelected(ValueHolder3 value) {
    }

    default void onUpdated(ValueHolder3 value) {
    }
}
