/*
 * Handles a click in a qv2's dropdown: it sets the owner's text from the chosen item, forwards the
 * click to the owner's listener if one is set, and then dismisses the popup in every case.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {

    public final qv2 owner;

    public DropDownItemClickListener(qv2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View selectedView, int position, long id) {
        qv2 owner = this.owner;
        tm2 popup = owner.q;
        // A negative position means the click named no item. The popup's selected item is then
        // used if the popup is showing, else null, and it passes through qv2.a before setText.
        owner.setText(qv2.a(owner, position < 0 ? !popup.L.isShowing() ? null : popup.o.getSelectedItem() : owner.getAdapter().getItem(position)), false);
        AdapterView.OnItemClickListener onItemClickListener = owner.getOnItemClickListener();
        if (onItemClickListener != null) {
            View clickedItemView = selectedView;
            int itemAdapterPosition = position;
            long clickedItemId = id;
            // Without a usable view or position, fall back to the popup's current selection.
            if (clickedItemView == null || itemAdapterPosition < 0) {
                clickedItemView = popup.L.isShowing() ? popup.o.getSelectedView() : null;
                itemAdapterPosition = !popup.L.isShowing() ? -1 : popup.o.getSelectedItemPosition();
                clickedItemId = !popup.L.isShowing() ? Long.MIN_VALUE : popup.o.getSelectedItemId();
            }
            onItemClickListener.onItemClick(popup.o, clickedItemView, itemAdapterPosition, clickedItemId);

        }
        popup.dismiss();
    }
}
