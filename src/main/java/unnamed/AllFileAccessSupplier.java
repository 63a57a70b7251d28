package unnamed;

import de.melteza.mobile.alib_permissions.view.single.AllFileAccessDisclosureFragment;

import de.melteza.mobilesecurity.R;

import kotlin.jvm.functions.Function0;

public final class AllFileAccessSupplier implements Function0<Object> {
   public final int index;
   public final AllFileAccessDisclosureFragment fragment;

   public AllFileAccessSupplier(AllFileAccessDisclosureFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Each index returns one string resource, so the fragment must be attached.
      switch(this.index) {
      case 0:
         return this.fragment.getString(R.string.all_file_access_disclosure_title);
      case 1:
         return this.fragment.getString(R.string.all_file_access_disclosure_subtitle);
      case 2:
         return this.fragment.getString(R.string.all_file_access_disclosure_button);
      default:
         return this.fragment.getString(R.string.all_file_access_disclosure_icon_description);
      }
   }
}
