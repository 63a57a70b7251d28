/*
 * Supplies one value on demand for the phone-state disclosure fragment, chosen by the index fixed
 * at construction: indexes 0 to 3 return the fragment's string for the resource named in each
 * case, and any other index returns a new PermissionPrefsStore on the fragment's context.
 */
package unnamed;

import de.melteza.mobilesecurity.R;
import de.melteza.mobile.alib_permissions.view.single.PhoneStateDisclosureFragment;

import kotlin.jvm.functions.Function0;

public final class PhoneStateTextSupplier implements Function0<Object> {
   public final int index;
   public final PhoneStateDisclosureFragment fragment;

   public PhoneStateTextSupplier(PhoneStateDisclosureFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         return this.fragment.getString(R.string.phone_state_disclosure_title);
      case 1:
         return this.fragment.getString(R.string.accessibility_phone_state_icon);
      case 2:
         return this.fragment.getString(R.string.phone_state_disclosure_subtitle);
      case 3:
         return this.fragment.getString(R.string.phone_state_disclosure_button);
      default:
         // requireContext throws if the fragment is not attached, so this case must run while it
         // is.
         return new PermissionPrefsStore(this.fragment.requireContext());
      }
   }
}
