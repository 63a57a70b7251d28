package unnamed;

import de.melteza.mobile.alib_permissions.view.single.WriteStorageDisclosureFragment;

import de.melteza.mobilesecurity.R;

import kotlin.jvm.functions.Function0;

public final class WriteStorageSupplier implements Function0<Object> {
   public final int index;
   public final WriteStorageDisclosureFragment fragment;

   public WriteStorageSupplier(WriteStorageDisclosureFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Indexes 0 to 3 each return one string resource. Any other index wraps the fragment's
      // context, so the fragment must be attached or requireContext throws.
      switch(this.index) {
      case 0:
         return this.fragment.getString(R.string.write_storage_disclosure_title);
      case 1:
         return this.fragment.getString(R.string.write_storage_disclosure_icon_description);
      case 2:
         return this.fragment.getString(R.string.write_storage_disclosure_subtitle);
      case 3:
         return this.fragment.getString(R.string.write_storage_disclosure_button);
      default:
         return new PermissionPrefsStore(this.fragment.requireContext());
      }
   }
}
