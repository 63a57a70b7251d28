package unnamed;

import de.melteza.mobile.alib_permissions.view.single.WebProtectionDisclosureFragment;

import de.melteza.mobilesecurity.R;

import kotlin.jvm.functions.Function0;

public final class WebProtectionSupplier implements Function0<Object> {
   public final int index;
   public final WebProtectionDisclosureFragment fragment;

   public WebProtectionSupplier(WebProtectionDisclosureFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Each index returns one string resource, so the fragment must be attached.
      switch(this.index) {
      case 0:
         return this.fragment.getString(R.string.web_protection_disclosure_title);
      case 1:
         return this.fragment.getString(R.string.web_protection_disclosure_subtitle);
      case 2:
         return this.fragment.getString(R.string.web_protection_disclosure_detail);
      case 3:
         return this.fragment.getString(R.string.web_protection_disclosure_button);
      default:
         return this.fragment.getString(R.string.web_protection_disclosure_icon_description);
      }
   }
}
