/*
 * Receives dispatch-state changes and a dismiss notification from a view.
 */
package unnamed;

public interface ViewListener extends ViewContract {
    void onChange(DispatchState state);

    void onDismiss();
}
