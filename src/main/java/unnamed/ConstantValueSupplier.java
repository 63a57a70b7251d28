package unnamed;

import de.melteza.mobilesecurity.R;

import kotlin.jvm.functions.Function0;

/**
 * The fixed values of the all files access screen, chosen by kind: 1 is its icon, 2 its empty
 * detail text.
 */
public final class ConstantValueSupplier implements Function0<Object> {
   public final int kind;

   public ConstantValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 1:
         return R.drawable.ic_permission_storage;
      default:
         return "";
      }
   }
}
