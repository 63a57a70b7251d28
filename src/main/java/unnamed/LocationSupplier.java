package unnamed;

import de.melteza.mobile.alib_permissions.view.double_.LocationDisclosureFragment;

import de.melteza.mobilesecurity.R;

import kotlin.jvm.functions.Function0;

public final class LocationSupplier implements Function0<Object> {
   public final int index;
   public final LocationDisclosureFragment fragment;

   public LocationSupplier(LocationDisclosureFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Index 0 wraps the fragment's context and the others return one string resource each, so
      // the fragment must be attached.
      switch(this.index) {
      case 0:
         return new PermissionPrefsStore(this.fragment.requireContext());
      case 1:
         return this.fragment.getString(R.string.location_disclosure_icon_description);
      case 2:
         return this.fragment.getString(R.string.location_disclosure_subtitle);
      case 3:
         return this.fragment.getString(R.string.location_disclosure_detail);
      case 4:
         return this.fragment.getString(R.string.location_disclosure_background_button);
      case 5:
         return this.fragment.getString(R.string.location_disclosure_fine_button);
      default:
         return this.fragment.getString(R.string.location_disclosure_title);
      }
   }
}
