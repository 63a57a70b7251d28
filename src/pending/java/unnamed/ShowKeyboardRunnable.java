/*
 * Runnable that acts on a stored View according to a mode chosen at construction. Mode 0 hands the
 * view to DateSelector.J0. Mode 1 looks up the InputMethodManager by service name and asks it to
 * show the keyboard with flags 0. Any other mode looks it up by class and passes flag 1, the
 * SHOW_IMPLICIT value.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.datepicker.DateSelector;

public final class ShowKeyboardRunnable implements Runnable {
  public final int mode;
  public final View view;

  public ShowKeyboardRunnable(View view, int i) {
    this.mode = i;
    this.view = view;
  }

  @Override
  public final void run() {
    int i = this.mode;
    View view = this.view;
    switch (i) {
      case 0:
        DateSelector.J0(view);
        return;
      case 1:
        ((InputMethodManager) view.getContext().getSystemService("input_method"))
            .showSoftInput(view, 0);
        return;
      default:
        // Looking up a system service by class needs API level 23 or later.
        view.getContext()
            .getSystemService(InputMethodManager.class)
            .showSoftInput(view, 1);
        return;
    }
  }
}
