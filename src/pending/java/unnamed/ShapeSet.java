/*
 * Groups small, medium and large ShapeSpec values with field-wise equals, hashCode and toString.
 */
package unnamed;

public final class ShapeSet {
   public final ShapeSpec small;
   public final ShapeSpec medium;
   public final ShapeSpec large;

   public ShapeSet(ShapeSpec small, ShapeSpec medium, ShapeSpec large) {
      this.small = small;
      this.medium = medium;
      this.large = large;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShapeSet)) {
         return false;
      } else {
         ShapeSet shapes = (ShapeSet)other;
         // Fields are compared pairwise through Equality.areEqual, small first, and the first
         // mismatch ends the check.
         return Equality.areEqual(this.small, shapes.small) && Equality.areEqual(this.medium, shapes.medium) && Equality.areEqual(this.large, shapes.large);
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier mix: small × 31² + medium × 31 + large, in int arithmetic that may
      // wrap.
      return (this.small.hashCode() * 31 + this.medium.hashCode()) * 31 + this.large.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder text = new StringBuilder("Shapes(small=");
      text.append(this.small);
      text.append(", medium=");
      text.append(this.medium);
      text.append(", large=");
      text.append(this.large);
      text.append(')');
      return text.toString();
   }

   public ShapeSet() {
      // Both the no-arg and int constructors end in the defaults below; the int value is ignored.
      this(0);
   }

   public ShapeSet(int unused) {
      // Defaults: rounded corners of 4 for small and medium and 0 for large, each from its own
      // ShapeFactory call.
      this(ShapeFactory.roundedCorners(4.0F), ShapeFactory.roundedCorners(4.0F), ShapeFactory.roundedCorners(0.0F));
   }
}
