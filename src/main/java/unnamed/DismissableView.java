/*
 * Contract for a showable, dismissable view that exposes its DialogHost.
 */
package unnamed;

public interface DismissableView {
   void show();

   boolean isShowing();

   void dismiss();

   DialogHost getDialogHost();
}
