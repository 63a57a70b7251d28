package unnamed;

import de.melteza.mobilesecurity.R;

import kotlin.jvm.functions.Function0;

/**
 * The fixed values of the disclosure screens, chosen by kind: 11 and 25 are icons, 26 is the
 * phone state screen's empty detail text.
 */
public final class ResIdSupplier implements Function0<Object> {
   public final int kind;

   public ResIdSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 11:
         return R.drawable.ic_permission_location;
      case 25:
         return R.drawable.ic_permission_phone;
      default:
         return "";
      }
   }
}
