/*
 * Click listener that forwards each click to one of two ClickTarget methods, chosen by kind.
 */
package unnamed;

import android.view.View;

public final class ClickAction implements View.OnClickListener {

    public final int kind;
    public final ClickTarget owner;

    public ClickAction(ClickTarget owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 calls onFirstClick; any other value, negative ones included, calls onSecondClick.
        switch (kind) {
            case 0:
                owner.onFirstClick();
                break;
            default:
                owner.onSecondClick();
                break;
        }
    }
}
