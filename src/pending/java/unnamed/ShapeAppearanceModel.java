/*
 * Describes a shape by four corner styles, four corner sizes and four edge styles, and builds
 * these from Android style attributes. builderFromAttributeSet and builderFromStyle resolve a
 * themed context and pass its typed array to builderFromTypedArray, which reads corner types and
 * sizes through readCornerSize into a ShapeAppearanceBuilder; build then copies the builder's
 * references into a new model. toBuilder goes the other way, so withCornerSize derives a changed
 * copy without touching this model.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel implements ShapeDefinition {
   /**
    * Corner styles; the no-arg constructor makes all four RoundCornerStyle, which isRoundRect
    * requires.
    */
   public CornerStyle topLeftCorner;
   public CornerStyle topRightCorner;
   public CornerStyle bottomRightCorner;
   public CornerStyle bottomLeftCorner;
   /**
    * Corner sizes, each resolved against the bounds by CornerExtent.resolve; FixedCornerSize(0) by
    * default.
    */
   public CornerExtent topLeftCornerSize;
   public CornerExtent topRightCornerSize;
   public CornerExtent bottomRightCornerSize;
   public CornerExtent bottomLeftCornerSize;
   /**
    * Edge styles; isRoundRect needs each to be exactly EdgeStyle, not a subclass.
    */
   public EdgeStyle topEdge;
   public EdgeStyle rightEdge;
   public EdgeStyle bottomEdge;
   public EdgeStyle leftEdge;

   /**
    * Default shape: RoundCornerStyle corners with fixed size 0 and plain EdgeStyle edges.
    */
   public ShapeAppearanceModel() {
      this.topLeftCorner = new RoundCornerStyle();
      this.topRightCorner = new RoundCornerStyle();
      this.bottomRightCorner = new RoundCornerStyle();
      this.bottomLeftCorner = new RoundCornerStyle();
      this.topLeftCornerSize = new FixedCornerSize(0.0F);
      this.topRightCornerSize = new FixedCornerSize(0.0F);
      this.bottomRightCornerSize = new FixedCornerSize(0.0F);
      this.bottomLeftCornerSize = new FixedCornerSize(0.0F);
      this.topEdge = new EdgeStyle();
      this.rightEdge = new EdgeStyle();
      this.bottomEdge = new EdgeStyle();
      this.leftEdge = new EdgeStyle();
   }

   // Leaves every field unset; the builder fills them in.
   public ShapeAppearanceModel(int unused) {
   }

   /**
    * Reads two resource ids from the view's attributes, index 0 a shape appearance style and index
    * 1 an overlay, and recycles that array before the themed context is built; missing ids come
    * back as 0.
    */
   public static ShapeAppearanceBuilder builderFromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      FixedCornerSize defaultCornerSize = new FixedCornerSize(0.0F);
      TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.shapeStyleAttrs, defStyleAttr, defStyleRes);
      int shapeAppearanceResId = attributes.getResourceId(0, 0);
      int overlayResId = attributes.getResourceId(1, 0);
      attributes.recycle();
      Context themedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
      // applyStyle with force true lets the overlay's values replace those of the base style.
      if (overlayResId != 0) {
         themedContext.getTheme().applyStyle(overlayResId, true);
      }

      // A fixed size of 0 fills in for corner sizes that neither style nor overlay sets.
      return builderFromTypedArray(themedContext.obtainStyledAttributes(Styleables.shapeAppearanceAttrs), defaultCornerSize);
   }

   /**
    * Same path as builderFromAttributeSet, but with the style and overlay ids given directly
    * instead of read from view attributes.
    */
   public static ShapeAppearanceBuilder builderFromStyle(Context context, int themeResId, int overlayResId) {
      FixedCornerSize defaultCornerSize = new FixedCornerSize(0.0F);
      Context themedContext = new ContextThemeWrapper(context, themeResId);
      if (overlayResId != 0) {
         themedContext.getTheme().applyStyle(overlayResId, true);
      }

      return builderFromTypedArray(themedContext.obtainStyledAttributes(Styleables.shapeAppearanceAttrs), defaultCornerSize);
   }

   /**
    * Recycles the array in finally, so callers must not use it afterwards, even when reading
    * throws.
    */
   public static ShapeAppearanceBuilder builderFromTypedArray(TypedArray attributes, FixedCornerSize defaultCornerSize) {
      ShapeAppearanceBuilder builder;
      try {
         // Index 0 is a shared corner type that the per-corner types at 3, 4, 2 and 1 (top left,
         // top right, bottom right, bottom left) fall back to, and index 0 itself defaults to 0.
         int cornerType = attributes.getInt(0, 0);
         int topLeftType = attributes.getInt(3, cornerType);
         int topRightType = attributes.getInt(4, cornerType);
         int bottomRightType = attributes.getInt(2, cornerType);
         int bottomLeftType = attributes.getInt(1, cornerType);
         // Sizes follow the same pattern: index 5 is shared and falls back to defaultCornerSize,
         // while 8, 9, 7 and 6 fall back to it.
         CornerExtent cornerSize = readCornerSize(attributes, 5, defaultCornerSize);
         CornerExtent topLeftSize = readCornerSize(attributes, 8, cornerSize);
         CornerExtent topRightSize = readCornerSize(attributes, 9, cornerSize);
         CornerExtent bottomRightSize = readCornerSize(attributes, 7, cornerSize);
         CornerExtent bottomLeftSize = readCornerSize(attributes, 6, cornerSize);
         // Edges are not read here and keep the builder's plain EdgeStyle defaults.
         builder = new ShapeAppearanceBuilder();
         builder.topLeftCorner = Closer.cornerStyleFor(topLeftType);
         builder.topLeftCornerSize = topLeftSize;
         builder.topRightCorner = Closer.cornerStyleFor(topRightType);
         builder.topRightCornerSize = topRightSize;
         builder.bottomRightCorner = Closer.cornerStyleFor(bottomRightType);
         builder.bottomRightCornerSize = bottomRightSize;
         builder.bottomLeftCorner = Closer.cornerStyleFor(bottomLeftType);
         builder.bottomLeftCornerSize = bottomLeftSize;
      } finally {
         attributes.recycle();
      }

      return builder;
   }

   /**
    * Returns defaultSize when the attribute is absent (peekValue null) or holds neither a
    * dimension nor a fraction.
    */
   public static CornerExtent readCornerSize(TypedArray attributes, int index, CornerExtent defaultSize) {
      TypedValue value = attributes.peekValue(index);
      CornerExtent size;
      if (value != null) {
         int type = value.type;
         // 5 is a dimension value, 6 a fraction value
         if (type == 5) {
            // The dimension becomes whole pixels for the current display, e.g. 8dp at density 2.0
            // gives a FixedCornerSize of 16.
            size = new FixedCornerSize(TypedValue.complexToDimensionPixelSize(value.data, attributes.getResources().getDisplayMetrics()));
            return size;
         }

         size = defaultSize;
         if (type == 6) {
            // Base and parent base are both 1, so the raw fraction is kept whether it is written
            // as % or %p: 50% gives 0.5.
            size = new FractionCornerSize(value.getFraction(1.0F, 1.0F));
            return size;
         }
      } else {
         size = defaultSize;
      }

      return size;
   }

   @Override
   public final ShapeAppearanceModel withCornerSize(float size) {
      // Works on a builder copy, so this model is unchanged; corners and edges carry over and all
      // four sizes become FixedCornerSize(size).
      ShapeAppearanceBuilder builder = this.toBuilder();
      builder.setAllCornerSizes(size);
      return builder.build();
   }

   @Override
   public final ShapeAppearanceModel withState(int[] state) {
      // Returns this for any state array, since the model has no state-dependent variants.
      return this;
   }

   @Override
   public final ShapeAppearanceModel[] split() {
      return new ShapeAppearanceModel[]{this};
   }

   @Override
   public final ShapeAppearanceModel asShapeAppearance() {
      return this;
   }

   @Override
   public final boolean isRound() {
      // Always false, even when isRoundRect would hold; a caller wanting that test must pass
      // bounds to isRoundRect.
      return false;
   }

   public final boolean isRoundRect(RectF bounds) {
      byte defaultEdges;
      // Exact class comparison: an edge of any EdgeStyle subclass makes the result false.
      if (this.leftEdge.getClass().equals(EdgeStyle.class) && this.rightEdge.getClass().equals(EdgeStyle.class) && this.topEdge.getClass().equals(EdgeStyle.class) && this.bottomEdge.getClass().equals(EdgeStyle.class)) {
         defaultEdges = 1;
      } else {
         defaultEdges = 0;
      }

      float topLeftSize = this.topLeftCornerSize.resolve(bounds);
      byte equalSizes;
      // All four sizes are resolved for these bounds and compared to the top-left one by exact
      // float equality.
      if (this.topRightCornerSize.resolve(bounds) == topLeftSize && this.bottomLeftCornerSize.resolve(bounds) == topLeftSize && this.bottomRightCornerSize.resolve(bounds) == topLeftSize) {
         equalSizes = 1;
      } else {
         equalSizes = 0;
      }

      boolean roundCorners;
      if (this.topRightCorner instanceof RoundCornerStyle && this.topLeftCorner instanceof RoundCornerStyle && this.bottomRightCorner instanceof RoundCornerStyle && this.bottomLeftCorner instanceof RoundCornerStyle) {
         roundCorners = true;
      } else {
         roundCorners = false;
      }

      // True only when edges are plain, resolved sizes match and every corner is a
      // RoundCornerStyle.
      return defaultEdges != 0 && equalSizes != 0 && roundCorners;
   }

   public final ShapeAppearanceBuilder toBuilder() {
      // Starts from the unset builder; the defaults written next are all replaced below by this
      // model's references, so the builder shares this model's corner, size and edge objects.
      ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
      builder.topLeftCorner = new RoundCornerStyle();
      builder.topRightCorner = new RoundCornerStyle();
      builder.bottomRightCorner = new RoundCornerStyle();
      builder.bottomLeftCorner = new RoundCornerStyle();
      builder.topLeftCornerSize = new FixedCornerSize(0.0F);
      builder.topRightCornerSize = new FixedCornerSize(0.0F);
      builder.bottomRightCornerSize = new FixedCornerSize(0.0F);
      builder.bottomLeftCornerSize = new FixedCornerSize(0.0F);
      builder.topEdge = new EdgeStyle();
      builder.rightEdge = new EdgeStyle();
      builder.bottomEdge = new EdgeStyle();
      new EdgeStyle();
      builder.topLeftCorner = this.topLeftCorner;
      builder.topRightCorner = this.topRightCorner;
      builder.bottomRightCorner = this.bottomRightCorner;
      builder.bottomLeftCorner = this.bottomLeftCorner;
      builder.topLeftCornerSize = this.topLeftCornerSize;
      builder.topRightCornerSize = this.topRightCornerSize;
      builder.bottomRightCornerSize = this.bottomRightCornerSize;
      builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
      builder.topEdge = this.topEdge;
      builder.rightEdge = this.rightEdge;
      builder.bottomEdge = this.bottomEdge;
      builder.leftEdge = this.leftEdge;
      return builder;
   }

   @Override
   public String toString() {
      // Lists only the four corner sizes, clockwise from top left; styles and edges are left out.
      StringBuilder text = new StringBuilder("[");
      text.append(this.topLeftCornerSize);
      text.append(", ");
      text.append(this.topRightCornerSize);
      text.append(", ");
      text.append(this.bottomRightCornerSize);
      text.append(", ");
      text.append(this.bottomLeftCornerSize);
      text.append("]");
      return text.toString();
   }

   /**
    * Mutable holder of the same twelve fields; build copies them into a new ShapeAppearanceModel.
    */
   public static final class ShapeAppearanceBuilder {
      public CornerStyle topLeftCorner;
      public CornerStyle topRightCorner;
      public CornerStyle bottomRightCorner;
      public CornerStyle bottomLeftCorner;
      public CornerExtent topLeftCornerSize;
      public CornerExtent topRightCornerSize;
      public CornerExtent bottomRightCornerSize;
      public CornerExtent bottomLeftCornerSize;
      public EdgeStyle topEdge;
      public EdgeStyle rightEdge;
      public EdgeStyle bottomEdge;
      public EdgeStyle leftEdge;

      /**
       * Same defaults as the no-arg model: RoundCornerStyle corners, FixedCornerSize(0) sizes and
       * plain edges.
       */
      public ShapeAppearanceBuilder() {
         this.topLeftCorner = new RoundCornerStyle();
         this.topRightCorner = new RoundCornerStyle();
         this.bottomRightCorner = new RoundCornerStyle();
         this.bottomLeftCorner = new RoundCornerStyle();
         this.topLeftCornerSize = new FixedCornerSize(0.0F);
         this.topRightCornerSize = new FixedCornerSize(0.0F);
         this.bottomRightCornerSize = new FixedCornerSize(0.0F);
         this.bottomLeftCornerSize = new FixedCornerSize(0.0F);
         this.topEdge = new EdgeStyle();
         this.rightEdge = new EdgeStyle();
         this.bottomEdge = new EdgeStyle();
         this.leftEdge = new EdgeStyle();
      }

      // Leaves every field unset; the caller fills them in.
      public ShapeAppearanceBuilder(int unused) {
      }

      public final ShapeAppearanceModel build() {
         // Copies references, not objects: the model and builder share corner, size and edge
         // instances until the builder reassigns a field.
         ShapeAppearanceModel model = new ShapeAppearanceModel(0);
         model.topLeftCorner = this.topLeftCorner;
         model.topRightCorner = this.topRightCorner;
         model.bottomRightCorner = this.bottomRightCorner;
         model.bottomLeftCorner = this.bottomLeftCorner;
         model.topLeftCornerSize = this.topLeftCornerSize;
         model.topRightCornerSize = this.topRightCornerSize;
         model.bottomRightCornerSize = this.bottomRightCornerSize;
         model.bottomLeftCornerSize = this.bottomLeftCornerSize;
         model.topEdge = this.topEdge;
         model.rightEdge = this.rightEdge;
         model.bottomEdge = this.bottomEdge;
         model.leftEdge = this.leftEdge;
         return model;
      }

      /**
       * Replaces all four sizes with separate FixedCornerSize objects of the same value, dropping
       * any fraction sizes.
       */
      public final void setAllCornerSizes(float size) {
         this.setTopLeftCornerSize(size);
         this.setTopRightCornerSize(size);
         this.setBottomRightCornerSize(size);
         this.setBottomLeftCornerSize(size);
      }

      public final void setBottomLeftCornerSize(float size) {
         this.bottomLeftCornerSize = new FixedCornerSize(size);
      }

      public final void setBottomRightCornerSize(float size) {
         this.bottomRightCornerSize = new FixedCornerSize(size);
      }

      public final void setTopLeftCornerSize(float size) {
         this.topLeftCornerSize = new FixedCornerSize(size);
      }

      public final void setTopRightCornerSize(float size) {
         this.topRightCornerSize = new FixedCornerSize(size);
      }
   }
}
