/*
 * Static helpers with little shared state, grouped by area: packing, blending, interpolating and
 * measuring colours; composing 4x4 row-major matrices from a view up to its window; delivering
 * fragment results and back-press callbacks; formatting JSON error messages; and a Compose surface
 * that provides theme values. The static block builds shared instances, white points and vector
 * converters once, before any helper can read them. Instances differ only in `kind`, and only
 * `toString` reads it. The interface methods are mostly fixed or empty answers, apart from
 * `equivalent` and `read`.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

public class StructuralEqualityPolicy implements Policy, ValueReader, ManagedService, Describable {

   public static final IntBox defaultBox = new IntBox(1);
   public static final Composer fallbackStyle;
   /**
    * Shared instances of this class. Only `toString` looks at the kind, so apart from their names
    * these instances behave the same.
    */
   public static final StructuralEqualityPolicy numberPolicy;
   public static final StructuralEqualityPolicy referentialPolicy;
   /**
    * Chromaticity (x, y) pairs of the standard CIE illuminants that the field names give.
    */
   public static final WhitePoint illuminantC;
   public static final WhitePoint illuminantD50;
   public static final WhitePoint illuminantD55;
   public static final WhitePoint illuminantD65;
   /**
    * XYZ tristimulus of the D50 white, with Y normalised to 1.
    */
   public static final float[] d50WhiteXyz;
   public static final PolicyBox identityPolicy;
   public static final StructuralEqualityPolicy weakPolicy;
   public static final SpecBox defaultSpec;
   public static final SpecBox fallbackSpec;
   public static final StructuralEqualityPolicy structuralEqualityInstance;
   public static final VectorConverter pointConverter;
   public static final VectorConverter sizeConverter;
   public static final VectorConverter rectConverter;
   public static final VectorConverter offsetConverter;
   public static final VectorConverter cornerConverter;
   public static final VectorConverter intOffsetConverter;
   public static final VectorConverter intSizeConverter;
   public static final VectorConverter intRectConverter;
   public static final VectorConverter intPointConverter;

   /**
    * Fixed at construction. `toString` is its only reader.
    */
   private final int kind;

   static {
      // Runs once at class load, so every converter and shared instance exists before any static
      // helper such as `createFloatState` reads `pointConverter`. Each integer passed to a
      // component or box constructor selects a variant inside that unshown type. The integers are
      // not sizes or counts.
      ComposeLambdaSwitch lambdaSwitch = new ComposeLambdaSwitch(0);
      fallbackStyle = new Composer(-894271830, false, lambdaSwitch);
      numberPolicy = new StructuralEqualityPolicy(4);
      referentialPolicy = new StructuralEqualityPolicy(5);
      illuminantC = new WhitePoint(0.31006F, 0.31616F);
      illuminantD50 = new WhitePoint(0.34567F, 0.3585F);
      illuminantD55 = new WhitePoint(0.32168F, 0.33767F);
      illuminantD65 = new WhitePoint(0.31271F, 0.32902F);
      d50WhiteXyz = new float[]{0.964212F, 1.0F, 0.825188F};
      identityPolicy = new PolicyBox(5);
      weakPolicy = new StructuralEqualityPolicy(8);
      defaultSpec = new SpecBox(1000);
      new SpecBox(1007);
      fallbackSpec = new SpecBox(1008);
      new SpecBox(1002);
      structuralEqualityInstance = new StructuralEqualityPolicy(11);
      FloatComponent pointTo = new FloatComponent(21);
      IndexedComponent pointFrom = new IndexedComponent(8);
      // Each converter pairs a to-vector component with a from-vector component. The point
      // converter is the only one that mixes a FloatComponent with an IndexedComponent.
      pointConverter = new VectorConverter<>(pointTo, pointFrom);
      FloatComponent sizeTo = new FloatComponent(22);
      FloatComponent sizeFrom = new FloatComponent(23);
      sizeConverter = new VectorConverter<>(sizeTo, sizeFrom);
      FloatComponent rectTo = new FloatComponent(24);
      FloatComponent rectFrom = new FloatComponent(25);
      rectConverter = new VectorConverter<>(rectTo, rectFrom);
      FloatComponent offsetTo = new FloatComponent(26);
      FloatComponent offsetFrom = new FloatComponent(27);
      offsetConverter = new VectorConverter<>(offsetTo, offsetFrom);
      FloatComponent cornerTo = new FloatComponent(28);
      FloatComponent cornerFrom = new FloatComponent(29);
      cornerConverter = new VectorConverter<>(cornerTo, cornerFrom);
      IndexedComponent intOffsetTo = new IndexedComponent(0);
      IndexedComponent intOffsetFrom = new IndexedComponent(1);
      intOffsetConverter = new VectorConverter<>(intOffsetTo, intOffsetFrom);
      IndexedComponent intSizeTo = new IndexedComponent(2);
      IndexedComponent intSizeFrom = new IndexedComponent(3);
      intSizeConverter = new VectorConverter<>(intSizeTo, intSizeFrom);
      IndexedComponent intRectTo = new IndexedComponent(4);
      IndexedComponent intRectFrom = new IndexedComponent(5);
      intRectConverter = new VectorConverter<>(intRectTo, intRectFrom);
      IndexedComponent intPointTo = new IndexedComponent(6);
      IndexedComponent intPointFrom = new IndexedComponent(7);
      intPointConverter = new VectorConverter<>(intPointTo, intPointFrom);
   }

   public StructuralEqualityPolicy(int kind) {
      this.kind = kind;
   }

   /**
    * Strings shorter than 200 characters come back unchanged. When `around` is given (not -1), the
    * result is a window from 30 characters before to 30 after, with five dots on each side that
    * was cut. For example, with length 300 and around 100 the window covers 70..130 and gets dots
    * on both sides; with around 10 it starts at 0 and has no prefix. With -1, the result is the
    * last 60 characters after a dot prefix.
    */
   public static final CharSequence abbreviateAround(int around, CharSequence string) {
      // Throws NullPointerException on a null string before any length check.
      string.getClass();
      if (string.length() >= 200) {
         String ellipsis = ".....";
         if (around != -1) {
            int fromIndex = around - 30;
            int endIndex = around + 30;
            // No prefix when the window starts at index 0 or earlier, because nothing was cut on
            // that side.
            String newPrefix = fromIndex <= 0 ? "" : ".....";
            String newSuffix = endIndex >= string.length() ? "" : ellipsis;
            StringBuilder res = new StringBuilder(newPrefix);
            int start = fromIndex < 0 ? 0 : fromIndex;
            int length = string.length();
            return res.append(string.subSequence(start, endIndex > length ? length : endIndex).toString()).append(newSuffix)
                    .toString();
         }
         // The string has at least 200 characters here, so this start is always positive and the
         // tail is cut.
         int fromIndex = string.length() - 60;
         if (fromIndex > 0) {
            return "....." + string.subSequence(fromIndex, string.length()).toString();
         }
      }
      return string;
   }

   public static final String nonFiniteError(Number number, String key) {
      // The key clause becomes " with key k. " when a key is given, and a bare ". " otherwise, so
      // the sentence always ends before the fixed explanation.
      return CoroutineStateErrors.joinMessages(new StringBuilder("Unexpected special floating-point value ").append(number),
              key != null ? StringsKt.concat(" with key ", key, ". ") : ". ",
              "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
   }

   /**
    * Replaces `lhsArray` with `rhsArray` times `lhsArray`. Both are row-major 4x4 arrays of at
    * least 16 floats. Each result cell is `dotRowColumn` of a row of `rhsArray` and a column of
    * `lhsArray`.
    */
   public static final void multiplyMatrixInto(float[] lhsArray, float[] rhsArray) {
      // All sixteen products are computed before any write. Writing into `lhsArray` earlier would
      // change columns that later dot products still read.
      float row0col0 = dotRowColumn(rhsArray, 0, lhsArray, 0);
      float row0col1 = dotRowColumn(rhsArray, 0, lhsArray, 1);
      float row0col2 = dotRowColumn(rhsArray, 0, lhsArray, 2);
      float row0col3 = dotRowColumn(rhsArray, 0, lhsArray, 3);
      float row1col0 = dotRowColumn(rhsArray, 1, lhsArray, 0);
      float row1col1 = dotRowColumn(rhsArray, 1, lhsArray, 1);
      float row1col2 = dotRowColumn(rhsArray, 1, lhsArray, 2);
      float row1col3 = dotRowColumn(rhsArray, 1, lhsArray, 3);
      float row2col0 = dotRowColumn(rhsArray, 2, lhsArray, 0);
      float row2col1 = dotRowColumn(rhsArray, 2, lhsArray, 1);
      float row2col2 = dotRowColumn(rhsArray, 2, lhsArray, 2);
      float row2col3 = dotRowColumn(rhsArray, 2, lhsArray, 3);
      float row3col0 = dotRowColumn(rhsArray, 3, lhsArray, 0);
      float row3col1 = dotRowColumn(rhsArray, 3, lhsArray, 1);
      float row3col2 = dotRowColumn(rhsArray, 3, lhsArray, 2);
      float row3col3 = dotRowColumn(rhsArray, 3, lhsArray, 3);
      lhsArray[0] = row0col0;
      lhsArray[1] = row0col1;
      lhsArray[2] = row0col2;
      lhsArray[3] = row0col3;
      lhsArray[4] = row1col0;
      lhsArray[5] = row1col1;
      lhsArray[6] = row1col2;
      lhsArray[7] = row1col3;
      lhsArray[8] = row2col0;
      lhsArray[9] = row2col1;
      lhsArray[10] = row2col2;
      lhsArray[11] = row2col3;
      lhsArray[12] = row3col0;
      lhsArray[13] = row3col1;
      lhsArray[14] = row3col2;
      lhsArray[15] = row3col3;
   }

   /**
    * `temp` is overwritten with a translation matrix that then pre-multiplies `array`, so the
    * caller must not rely on what `temp` held before.
    */
   public static final void translateMatrix(float[] array, float xPx, float yPx, float[] temp) {
      VectorHolder.identity(temp);
      VectorHolder.translate(temp, xPx, yPx);
      multiplyMatrixInto(array, temp);
   }

   /**
    * Nulls slots `fromIndex` up to `toIndex - 1`. Nothing happens when `fromIndex >= toIndex`. A
    * null array throws NullPointerException even when the range is empty.
    */
   public static final void clearRange(Object[] arr, int fromIndex, int toIndex) {
      arr.getClass();
      for (; fromIndex < toIndex; fromIndex++) {
         arr[fromIndex] = null;
      }
   }

   public static final void setFragmentResult(Bundle result, Fragment fragment, String requestKey) {
      fragment.getClass();
      FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
      // At most one listener is kept per request key in the parent manager.
      FragmentManager.LifecycleAwareResultListener resultListener = parentFragmentManager.mResultListeners.get(requestKey);
      if (resultListener != null) {
         Lifecycle.State started = Lifecycle.State.STARTED;
         // A listener whose lifecycle is at least STARTED receives the result at once, and the
         // result is not stored. Otherwise the result is stored under the key and replaces any
         // result already waiting there.
         if (resultListener.mLifecycle.getCurrentState().isAtLeast(started)) {
            resultListener.mListener.onFragmentResult(requestKey, result);
         } else {
            parentFragmentManager.mResults.put(requestKey, result);
         }
      } else {
         parentFragmentManager.mResults.put(requestKey, result);
      }
      // Level 2 is the verbose logging level passed to FragmentManager.
      if (FragmentManager.isLoggingEnabled(2)) {
         Log.v("FragmentManager", "Setting fragment result with key " + requestKey + " and result " + result);
      }
   }

   /**
    * `action` is wrapped in a DelegatingCallback before registration, so the listener stored and
    * logged is that wrapper, not `action` itself.
    */
   public static final void setFragmentResultListener(Fragment fragment, String requestKey, BiAction action) {
      FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
      DelegatingCallback listener = new DelegatingCallback(5, action);
      parentFragmentManager.getClass();
      Lifecycle lifecycle = fragment.getLifecycle();
      // A destroyed fragment can never reach a delivering state, so nothing is registered.
      if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
         return;
      }
      FragmentResultObserver observer = new FragmentResultObserver(parentFragmentManager, requestKey, listener, lifecycle);
      // `put` replaces any listener already stored for this key. The replaced entry's observer is
      // removed from its own lifecycle so that it stops reacting.
      FragmentManager.LifecycleAwareResultListener previous = parentFragmentManager.mResultListeners.put(requestKey,
              new FragmentManager.LifecycleAwareResultListener(lifecycle, listener, observer));
      if (previous != null) {
         previous.mLifecycle.removeObserver(previous.mObserver);
      }
      if (FragmentManager.isLoggingEnabled(2)) {
         Log.v("FragmentManager",
                 "Setting FragmentResultListener with key " + requestKey + " lifecycleOwner " + lifecycle
                 + " and listener " + listener);
      }
      // The observer is added only after the map entry exists. LifecycleRegistry dispatches
      // catch-up events synchronously inside `addObserver`.
      lifecycle.addObserver(observer);
   }

   public static final void addBackCallback(androidx.appcompat.app.f activity, PermissionFragment permissionFragment,
           OnBackAction action) {
      // Both checks throw NullPointerException before anything is registered.
      permissionFragment.getClass();
      action.getClass();
      permissionFragment.register(new BackActionAdapter(activity, action));
   }

   /**
    * Formats `length` elements, starting at `offset`, as "[a, b]". An element that is the owner
    * itself prints as "(this Collection)" so that formatting cannot recurse into itself. For
    * example, ["a", owner] gives "[a, (this Collection)]", and a length of 0 gives "[]".
    */
   public static final String collectionToString(Object[] array, int offset, int length, MutableListBase owner) {
      // The initial capacity is only a size hint and grows as needed.
      StringBuilder builder = new StringBuilder(length * 3 + 2);
      builder.append("[");
      for (int index = 0; index < length; index++) {
         if (index > 0) {
            builder.append(", ");
         }
         Object element = array[offset + index];
         if (element == owner) {
            builder.append("(this Collection)");
         } else {
            builder.append(element);
         }
      }
      return builder.append("]").toString();
   }

   /**
    * Converts the packed value to sRGB and returns its upper 32 bits. In the sRGB packing used by
    * `packColor`, those bits hold the whole ARGB int.
    */
   public static final int pointerIdToInt(long value) {
      float[] primaries = ColorSpaces.RgbPrimaries;
      return (int) (Color.convert(value, ColorSpaces.Srgb) >>> 32);
   }

   public static String pointerIdToString(long value) {
      return HashCombiner.combine(value, "PointerId(value=", ")");
   }

   /**
    * Recursion reaches the root view first, so the outer transforms are applied before each
    * child's. At each level the scroll offset is undone, then the view's position is added: left
    * and top inside a view parent, or the window location at the root. Then the view's own matrix
    * is added when it is not the identity. `tempMatrix` and `locationInWindow` are scratch buffers
    * and are overwritten.
    */
   public static void computeRelativeMatrix(View view, float[] matrix, float[] tempMatrix, int[] locationInWindow) {
      ViewParent parent = view.getParent();
      if (parent instanceof View) {
         computeRelativeMatrix((View) parent, matrix, tempMatrix, locationInWindow);
         translateMatrix(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), tempMatrix);
         translateMatrix(matrix, view.getLeft(), view.getTop(), tempMatrix);
      } else {
         view.getLocationInWindow(locationInWindow);
         translateMatrix(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), tempMatrix);
         translateMatrix(matrix, locationInWindow[0], locationInWindow[1], tempMatrix);
      }
      // An identity matrix would leave `matrix` unchanged, so the copy and the multiply are
      // skipped for it.
      Matrix transform = view.getMatrix();
      if (!transform.isIdentity()) {
         MatrixUtils.copyValues(transform, tempMatrix);
         multiplyMatrixInto(matrix, tempMatrix);
      }
   }

   public static ModifierNodes applyVerticalStyle(ModifierNodes modifier, VerticalStyle style) {
      AlignmentSpec orientation = AlignmentSpec.Vertical;
      Anchor anchor = style.anchor;
      // Elements are appended in order: the shape modifier first, then the decoration, then the
      // style element. `then` keeps that order for later traversal.
      return modifier.then(SerializationUtils.shapeModifier(ModifierNodes.Companion.Empty, ShapeFactory.INSTANCE))
              .then(new BoxDecorationElement(null, null, anchor, orientation, null, style, true, true))
              .then(new VerticalStyleElement(style));
   }

   /**
    * Bit 2 of the mask drops the passed velocity. For example, mask 2 with velocity 5 gives 0, and
    * mask 0 gives 5. The value starts at 0, both frame times start at Long.MIN_VALUE, and the
    * state starts as not running.
    */
   public static AnimationState createFloatState(int mask, float initialVelocity) {
      float velocity = (mask & 2) != 0 ? 0.0F : initialVelocity;
      Float initialValue = 0.0F;
      FloatValue velocityValue = new FloatValue(velocity);
      VectorConverter converter = pointConverter;
      return new AnimationState<>(converter, initialValue, velocityValue, Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   // Components are packed as 8-bit sRGB, or as half floats plus a 10-bit alpha and the color space index.
   public static final long packColor(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
      // In the sRGB branch each component is clamped to [0, 1], scaled to 0..255 with +0.5
      // rounding, and packed as an ARGB int in the upper 32 bits, leaving the low 32 bits zero.
      // For example, red 1, green 0.5, blue 0 and alpha 1 give A=255, R=255, G=128 and B=0, so the
      // result is 0xFFFF8000 shifted left by 32.
      boolean srgb = colorSpace.isSrgb();
      float maxComponent = 1.0F;
      float clamped = 0.0F;
      if (srgb) {
         if (alpha < 0.0F) {
            alpha = 0.0F;
         }
         int alphaBits = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
         if (red < 0.0F) {
            red = 0.0F;
         }
         int redBits = alphaBits | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
         if (green < 0.0F) {
            green = 0.0F;
         }
         int greenBits = redBits | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
         if (!(blue < 0.0F)) {
            clamped = blue;
         }
         // Casting the ARGB int to long sign-extends it, but the shift pushes those extension bits
         // out, so only the 32 ARGB bits remain.
         long packed = (long) (greenBits | (int) ((!(clamped > 1.0F) ? clamped : maxComponent) * 255.0F + 0.5F)) << 32;
         int seed = Color.HASH_SEED;
         return packed;
      }
      // Non-sRGB packing requires a three-component model and a colour space with a known index.
      // The index fills the low 6 bits of the result.
      if ((int) (colorSpace.model >> 32) != 3) {
         Preconditions.fail("Color only works with ColorSpaces with 3 components");
      }
      int index = colorSpace.index;
      if (index == -1) {
         Preconditions.fail("Unknown color space, please use a color space in ColorSpaces");
      }
      // This variable stays 0 for subnormal and zero blue results, and in the NaN case it briefly
      // holds the half mantissa.
      int blueHalfExponent = 0;
      // Each component is clamped to that component's range in the colour space. The negated
      // comparisons let NaN through unclamped, so it reaches the exponent-255 branch and becomes a
      // half NaN.
      float redValue = colorSpace.min(0);
      float redMax = colorSpace.max(0);
      if (!(red < redValue)) {
         redValue = red;
      }
      // Converts the float to IEEE half precision. Exponent 255 maps to half exponent 31, with
      // mantissa 512 for NaN and 0 for infinity. Other exponents are rebiased by 112 (127 minus
      // 15). For example, 1.0f has bits 0x3F800000, exponent 127 becomes 15, and the half is
      // 0x3C00.
      int redBits = Float.floatToRawIntBits(!(redValue > redMax) ? redValue : redMax);
      int redSign = redBits >>> 31;
      int redExponent = redBits >>> 23 & 0xff;
      int redMantissa = redBits & 0x7fffff;
      int redHalfMantissa;
      int redHalf;
      if (redExponent == 255) {
         redHalfMantissa = redMantissa != 0 ? 512 : 0;
         redExponent = 31;
         redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
      } else {
         redExponent -= 112;
         if (redExponent >= 31) {
            redHalfMantissa = 0;
            redExponent = 49;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
         } else if (redExponent <= 0) {
            // Half subnormals: the implicit leading bit is restored, the mantissa is shifted right
            // by 1 minus the exponent, rounded up when bit 12 is set, and 13 bits are dropped. For
            // example, 2^-15 gives exponent 0 and shifted 0x400000, so the half mantissa is 512
            // (0x0200). Values whose rebiased exponent is below -10 become a signed zero.
            if (redExponent >= -10) {
               int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
               redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
               redExponent = 0;
            } else {
               redHalfMantissa = 0;
               redExponent = 0;
            }
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
         } else {
            // Normal halves keep the top 10 mantissa bits. When bit 12 of the float is set, 1 is
            // added, and the carry can move up into the exponent.
            redHalfMantissa = redMantissa >> 13;
            if ((redBits & 0x1000) != 0) {
               redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
            } else {
               redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            }
         }
      }
      short redShort = (short) redHalf;
      float greenValue = colorSpace.min(1);
      float greenMax = colorSpace.max(1);
      if (!(green < greenValue)) {
         greenValue = green;
      }
      int greenBits = Float.floatToRawIntBits(!(greenValue > greenMax) ? greenValue : greenMax);
      int greenSign = greenBits >>> 31;
      int greenExponent = greenBits >>> 23 & 0xff;
      int greenMantissa = greenBits & 0x7fffff;
      int greenHalfMantissa;
      int greenHalf;
      if (greenExponent == 255) {
         greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
         greenExponent = 31;
         greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
      } else {
         greenExponent -= 112;
         if (greenExponent >= 31) {
            greenHalfMantissa = 0;
            greenExponent = 49;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
         } else if (greenExponent <= 0) {
            if (greenExponent >= -10) {
               int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
               greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
               greenExponent = 0;
            } else {
               greenHalfMantissa = 0;
               greenExponent = 0;
            }
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
         } else {
            greenHalfMantissa = greenMantissa >> 13;
            if ((greenBits & 0x1000) != 0) {
               greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
            } else {
               greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            }
         }
      }
      short greenShort = (short) greenHalf;
      float blueValue = colorSpace.min(2);
      float blueMax = colorSpace.max(2);
      if (!(blue < blueValue)) {
         blueValue = blue;
      }
      int blueBits = Float.floatToRawIntBits(!(blueValue > blueMax) ? blueValue : blueMax);
      int blueSign = blueBits >>> 31;
      int blueExponent = blueBits >>> 23 & 0xff;
      int blueMantissa = 0x7fffff & blueBits;
      int blueHalfMantissa;
      int blueHalf;
      if (blueExponent == 255) {
         if (blueMantissa != 0) {
            blueHalfExponent = 512;
         }
         blueHalfMantissa = blueHalfExponent;
         blueHalfExponent = 31;
         blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
      } else {
         blueExponent -= 112;
         if (blueExponent >= 31) {
            blueHalfMantissa = 0;
            blueHalfExponent = 49;
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
         } else if (blueExponent <= 0) {
            if (blueExponent >= -10) {
               int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
               blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
            } else {
               blueHalfMantissa = 0;
            }
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
         } else {
            blueHalfMantissa = blueMantissa >> 13;
            if ((blueBits & 0x1000) != 0) {
               blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
            } else {
               blueHalfExponent = blueExponent;
               blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
            }
         }
      }
      short blueShort = (short) blueHalf;
      // Alpha is clamped to [0, 1]. `clamped` still holds 0 from its start, so negative alpha
      // gives 0. NaN alpha multiplies to NaN and casts to 0.
      if (!(alpha < 0.0F)) {
         clamped = alpha;
      }
      // Bit layout: red half in bits 63-48, green half in 47-32, blue half in 31-16, a 10-bit
      // alpha in 15-6, and the colour space index in 5-0. For example, alpha 0.5 becomes
      // (int)(511.5 + 0.5) = 512.
      long packed = index & 0x3fL | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32 | (0xffffL & blueShort) << 16
              | ((int) ((!(clamped > 1.0F) ? clamped : maxComponent) * 1023.0F + 0.5F) & 0x3ffL) << 6);
      int seed = Color.HASH_SEED;
      return packed;
   }

   /**
    * Puts the int's bits in the upper half and leaves the low 32 bits zero. Sign extension from
    * the cast is shifted out.
    */
   public static final long intToHighBits(int value) {
      int seed = Color.HASH_SEED;
      return (long) value << 32;
   }

   /**
    * The input's upper 32 bits are lost in the shift.
    */
   public static final long toHighBits(long value) {
      int seed = Color.HASH_SEED;
      return value << 32;
   }

   public static final SerialHintException mapKeyException(ElementDescriptor keyDescriptor) {
      // The descriptor's name is passed both inside the message and as a separate argument,
      // followed by the hint about structured map keys.
      return new SerialHintException("Value of type '" + keyDescriptor.getName()
              + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
              + keyDescriptor.getKind() + "'", keyDescriptor.getName(),
              "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
   }

   public static final void ThemedSurface(SurfaceColors colorTokens, Typography typography, ShapeSet shapeDefaults,
           Composer content, androidx.compose.runtime.a composer, int changed) {
      androidx.compose.runtime.c restartComposer = composer.n(53836214);
      int dirty;
      // For each parameter whose slot in `changed` is zero, one of two flags is ORed in, depending
      // on a check of that argument: 4 or 2 for colours, 32 or 16 for typography, 256 or 128 for
      // shapes, and 2048 or 1024 for content. A non-zero slot is kept as the caller gave it.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.G(colorTokens) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.G(typography) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.G(shapeDefaults) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.i(content) ? 2048 : 1024;
      }
      // 0x493 masks bit 0 and the lower flag of each parameter slot. The comparison with 1170
      // (2|16|128|1024) is false only when all four lower flags are set and bit 0 is clear.
      if (restartComposer.z(dirty & 1, (dirty & 0x493) != 1170)) {
         restartComposer.v0();
         if ((changed & 1) != 0 && !restartComposer.b0()) {
            restartComposer.s();
         }
         restartComposer.U();
         Object remembered = restartComposer.e();
         Object empty = androidx.compose.runtime.a.a_2.a;
         // The stored value equals the sentinel only when nothing has been stored yet. In that
         // case a SurfaceColors copy of the current tokens is built and handed to `B`.
         if (remembered == empty) {
            long containerColor = colorTokens.containerColor();
            long focusedContainerColor = ((Color) colorTokens.focusedContainerColor.getValue()).value;
            long focusedContentColor = ((Color) colorTokens.focusedContentColor.getValue()).value;
            long focusedBorderColor = ((Color) colorTokens.focusedBorderColor.getValue()).value;
            long disabledContainerColor = colorTokens.disabledContainerColor();
            long contentColor = colorTokens.contentColor();
            long disabledContentColor = colorTokens.disabledContentColor();
            long pressedContainerColor = ((Color) colorTokens.pressedContainerColor.getValue()).value;
            long pressedContentColor = ((Color) colorTokens.pressedContentColor.getValue()).value;
            long pressedBorderColor = ((Color) colorTokens.pressedBorderColor.getValue()).value;
            long disabledBorderColor = colorTokens.disabledBorderColor();
            long disabledIndicatorColor = ((Color) colorTokens.disabledIndicatorColor.getValue()).value;
            boolean enabled = colorTokens.isEnabled();
            SurfaceColors copy = new SurfaceColors(containerColor, focusedContainerColor, focusedContentColor,
                    focusedBorderColor, disabledContainerColor, contentColor, disabledContentColor, pressedContainerColor,
                    pressedContentColor, pressedBorderColor, disabledBorderColor, disabledIndicatorColor, enabled);
            restartComposer.B(copy);
            remembered = copy;
         }
         // Every field of the kept copy is overwritten with the current token values on every
         // pass, so a copy created earlier still tracks `colorTokens`.
         SurfaceColors localColors = (SurfaceColors) remembered;
         RecordFactory colorRecords = ColorTokens.colorConverter;
         long containerColor = colorTokens.containerColor();
         localColors.containerColor.setValue(new Color(containerColor));
         Color focusedContainer = (Color) colorTokens.focusedContainerColor.getValue();
         long focusedContainerValue = focusedContainer.value;
         localColors.focusedContainerColor.setValue(focusedContainer);
         Color focusedContent = (Color) colorTokens.focusedContentColor.getValue();
         long focusedContentValue = focusedContent.value;
         localColors.focusedContentColor.setValue(focusedContent);
         Color focusedBorder = (Color) colorTokens.focusedBorderColor.getValue();
         long focusedBorderValue = focusedBorder.value;
         localColors.focusedBorderColor.setValue(focusedBorder);
         long disabledContainerColor = colorTokens.disabledContainerColor();
         localColors.disabledContainerColor.setValue(new Color(disabledContainerColor));
         long contentColor = colorTokens.contentColor();
         localColors.contentColor.setValue(new Color(contentColor));
         long disabledContentColor = colorTokens.disabledContentColor();
         localColors.disabledContentColor.setValue(new Color(disabledContentColor));
         Color pressedContainer = (Color) colorTokens.pressedContainerColor.getValue();
         long pressedContainerValue = pressedContainer.value;
         localColors.pressedContainerColor.setValue(pressedContainer);
         Color pressedContent = (Color) colorTokens.pressedContentColor.getValue();
         long pressedContentValue = pressedContent.value;
         localColors.pressedContentColor.setValue(pressedContent);
         Color pressedBorder = (Color) colorTokens.pressedBorderColor.getValue();
         long pressedBorderValue = pressedBorder.value;
         localColors.pressedBorderColor.setValue(pressedBorder);
         long disabledBorderColor = colorTokens.disabledBorderColor();
         localColors.disabledBorderColor.setValue(new Color(disabledBorderColor));
         Color disabledIndicator = (Color) colorTokens.disabledIndicatorColor.getValue();
         long disabledIndicatorValue = disabledIndicator.value;
         localColors.disabledIndicatorColor.setValue(disabledIndicator);
         boolean enabled = colorTokens.isEnabled();
         localColors.enabled.setValue(enabled);
         androidx.compose.material.c cardColors = CardDefaults.cardColors(7);
         long cardBackground = localColors.containerColor();
         long cardDisabledBackground = localColors.disabledContainerColor();
         restartComposer.H(-2060762245);
         long resolvedColor = ColorTokens.resolveColor(localColors, cardDisabledBackground);
         // A resolved value of 16L falls back to the current LocalContentColor.
         long baseColor = resolvedColor == 16L
                 ? ((Color) restartComposer.I(ContentLocals.LocalContentColor)).value
                 : resolvedColor;
         restartComposer.T(false);
         long ambientColor = ((Color) restartComposer.I(ContentLocals.LocalContentColor)).value;
         // Picks alpha 0.74 or 0.6 for the content colour. When the provided colours report
         // enabled, 0.74 applies to ambient luminance above 0.5; otherwise it applies to luminance
         // below 0.5. For example, enabled with white ambient (luminance 1) gives 0.74.
         long overlayContentColor = Color.copy(baseColor,
                 (((SurfaceColors) restartComposer.I(ColorTokens.colorConverter)).isEnabled()
                         ? luminance(ambientColor) > 0.5
                         : luminance(ambientColor) < 0.5) ? 0.74F : 0.6F);
         boolean colorsChanged = restartComposer.h(cardBackground) | restartComposer.h(cardDisabledBackground)
                 | restartComposer.h(overlayContentColor);
         Object rememberedPair = restartComposer.e();
         float fullAlpha = 1.0F;
         // The colour pair is rebuilt only when one of the three colours changed or no pair has
         // been stored yet.
         if (colorsChanged || rememberedPair == empty) {
            long pairContainer = localColors.containerColor();
            int step = 0;
            float highContrast = ContrastUtils.contrastRatio(cardBackground, 0.4F, overlayContentColor, cardDisabledBackground);
            float lowContrast = ContrastUtils.contrastRatio(cardBackground, 0.2F, overlayContentColor, cardDisabledBackground);
            float upper = 0.4F;
            float overlayAlpha;
            // Contrast falls as the overlay alpha rises. If alpha 0.4 already reaches 4.5, it is
            // used. If even 0.2 misses 4.5, 0.2 is used. Otherwise the search starts between 0.2
            // and 0.4.
            if (highContrast >= 4.5F) {
               overlayAlpha = 0.4F;
            } else {
               float lower = 0.2F;
               if (!(lowContrast < 4.5F)) {
                  overlayAlpha = 0.4F;
                  // Bisect the alpha until the contrast ratio lands just above 4.5.
                  for (; step < 7; step++) {
                     float excess = ContrastUtils.contrastRatio(cardBackground, overlayAlpha, overlayContentColor,
                             cardDisabledBackground) / 4.5F - 1.0F;
                     if (0.0F <= excess && excess <= 0.01F) {
                        break;
                     }
                     // Too little contrast lowers the upper bound, and enough contrast raises the
                     // lower bound. The first pass always moves from 0.4 to 0.3. If no pass lands
                     // in [4.5, 4.545], the alpha from the seventh step is used as it is.
                     if (excess < 0.0F) {
                        upper = overlayAlpha;
                     } else {
                        lower = overlayAlpha;
                     }
                     overlayAlpha = (upper + lower) / 2.0F;
                  }
               } else {
                  overlayAlpha = 0.2F;
               }
            }
            long overlayColor = Color.copy(cardBackground, overlayAlpha);
            rememberedPair = new ColorPair(pairContainer, overlayColor);
            restartComposer.B(rememberedPair);
         }
         ColorPair colorPair = (ColorPair) rememberedPair;
         RecordFactory colorsLocal = ColorTokens.colorConverter;
         ProvidedValue colorsValue = colorsLocal.createRecord(localColors);
         RecordFactory alphaLocal = AlphaLocals.LocalContentAlpha;
         long currentContentColor = ((Color) restartComposer.I(ContentLocals.LocalContentColor)).value;
         // Content alpha is 0.87 when the colours report enabled and the current content luminance
         // is at most 0.5, or when they report not enabled and luminance is at least 0.5;
         // otherwise it is 1. All six values are provided together around the wrapped content
         // lambda.
         LocalProviders.provideLocals(new ProvidedValue[]{colorsValue,
                 alphaLocal.createRecord((((SurfaceColors) restartComposer.I(colorsLocal)).isEnabled()
                         ? !(luminance(currentContentColor) > 0.5)
                         : !(luminance(currentContentColor) < 0.5)) ? 0.87F : fullAlpha),
                 ProviderSources.LocalCardColors.createRecord(cardColors), ShapeLocals.LocalShapes.createRecord(shapeDefaults),
                 ColorPairLocals.LocalColorPair.createRecord(colorPair), TypographyLocals.LocalTypography.createRecord(typography)},
                 ComposableLambdas.composableLambda(496803446, new ContentLambda(typography, 15, content), restartComposer),
                 restartComposer, 56);
      } else {
         restartComposer.s();
      }
      androidx.compose.runtime.e scope = restartComposer.V();
      if (scope != null) {
         // The block holds the same five arguments this call received.
         scope.d = new ThemedSurfaceBlock(colorTokens, typography, shapeDefaults, content, changed);
      }
   }

   // Components are packed as 8-bit sRGB, or as half floats plus a 10-bit alpha and the color space index.
   public static final long packColorFloats(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
      // Unlike `packColor`, nothing is clamped and the model and index are not checked. Callers
      // must pass sRGB components already in [0, 1], because larger values spill into neighbouring
      // bytes.
      if (colorSpace.isSrgb()) {
         int seed = Color.HASH_SEED;
         return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16
                 | (int) (green * 255.0F + 0.5F) << 8 | (int) (255.0F * blue + 0.5F)) << 32;
      }
      int redBits = Float.floatToRawIntBits(red);
      int redSign = redBits >>> 31;
      int redExponent = redBits >>> 23 & 0xff;
      int redMantissa = redBits & 0x7fffff;
      // These starting values are the defaults for the blue branches: 49 with mantissa 0 for
      // overflow, 512 for a NaN mantissa, and 0 for underflow.
      int blueHalfExponent = 49;
      int nanMantissa = 512;
      int blueHalfMantissa = 0;
      int redHalfMantissa;
      int redHalf;
      if (redExponent == 255) {
         redHalfMantissa = redMantissa != 0 ? 512 : 0;
         redExponent = 31;
         redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
      } else {
         redExponent -= 112;
         if (redExponent >= 31) {
            redExponent = 49;
            redHalfMantissa = 0;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
         } else if (redExponent <= 0) {
            if (redExponent >= -10) {
               int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
               redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
               redExponent = 0;
            } else {
               redHalfMantissa = 0;
               redExponent = 0;
            }
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
         } else {
            redHalfMantissa = redMantissa >> 13;
            if ((redBits & 0x1000) != 0) {
               redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
            } else {
               redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            }
         }
      }
      short redShort = (short) redHalf;
      int greenBits = Float.floatToRawIntBits(green);
      int greenSign = greenBits >>> 31;
      int greenExponent = greenBits >>> 23 & 0xff;
      int greenMantissa = greenBits & 0x7fffff;
      int greenHalfMantissa;
      int greenHalf;
      if (greenExponent == 255) {
         greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
         greenExponent = 31;
         greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
      } else {
         greenExponent -= 112;
         if (greenExponent >= 31) {
            greenExponent = 49;
            greenHalfMantissa = 0;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
         } else if (greenExponent <= 0) {
            if (greenExponent >= -10) {
               int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
               greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
               greenExponent = 0;
            } else {
               greenHalfMantissa = 0;
               greenExponent = 0;
            }
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
         } else {
            greenHalfMantissa = greenMantissa >> 13;
            if ((greenBits & 0x1000) != 0) {
               greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
            } else {
               greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            }
         }
      }
      short greenShort = (short) greenHalf;
      int blueBits = Float.floatToRawIntBits(blue);
      int blueSign = blueBits >>> 31;
      int blueExponent = blueBits >>> 23 & 0xff;
      int blueMantissa = 0x7fffff & blueBits;
      int blueHalf;
      if (blueExponent == 255) {
         blueHalfMantissa = blueMantissa == 0 ? 0 : nanMantissa;
         blueHalfExponent = 31;
         blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
      } else {
         blueExponent -= 112;
         if (blueExponent < 31) {
            if (blueExponent <= 0) {
               if (blueExponent >= -10) {
                  int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                  blueHalfExponent = 0;
                  blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
               } else {
                  blueHalfExponent = 0;
               }
               blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
            } else {
               blueHalfMantissa = blueMantissa >> 13;
               if ((blueBits & 0x1000) != 0) {
                  blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
               } else {
                  blueHalfExponent = blueExponent;
                  blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
               }
            }
         } else {
            blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
         }
      }
      // Same bit layout as `packColor`. Only alpha is clamped, to [0, 1], before scaling to 10
      // bits.
      long packed = ((short) blueHalf & 0xffffL) << 16 | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32)
              | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | colorSpace.index & 0x3fL;
      int seed = Color.HASH_SEED;
      return packed;
   }

   public static void addCallback(BackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed, int mask) {
      // Bit 1 of the mask discards any owner, so the callback is added without lifecycle binding.
      if ((mask & 1) != 0) {
         owner = null;
      }
      dispatcher.getClass();
      BackCallback callback = new FunctionBackCallback(onBackPressed);
      // With an owner, the dispatcher's own lifecycle-aware overload takes over and the manual
      // steps below are skipped.
      if (owner != null) {
         dispatcher.addCallback(owner, callback);
         return;
      }
      // The callback is appended and given a remover before the enabled state is recomputed. The
      // enabled-changed hook is attached last, so later toggles also trigger a recompute.
      dispatcher.callbacks.addLast(callback);
      callback.addCancellable(dispatcher.new Remover(callback));
      dispatcher.updateEnabledCallbacks();
      callback.setEnabledChangedCallback$activity_release(new UpdateEnabledFunction(dispatcher));
   }

   public static StructuralEqualityPolicy bindLayout(View view) {
      // Views are looked up by resource id. Only the image view is required. The three guidelines
      // and the text view may be null.
      Guideline guideline = (Guideline) EmojiTextUtils.findViewInTree(view, 2131362341);
      Guideline guideline1 = (Guideline) EmojiTextUtils.findViewInTree(view, 2131362342);
      Guideline guideline2 = (Guideline) EmojiTextUtils.findViewInTree(view, 2131362343);
      if ((AppCompatImageView) EmojiTextUtils.findViewInTree(view, 2131362344) != null) {
         AppCompatTextView textView = (AppCompatTextView) EmojiTextUtils.findViewInTree(view, 2131362360);
         // Throws ClassCastException when the root view is not a ConstraintLayout.
         ConstraintLayout layout = (ConstraintLayout) view;
         return new StructuralEqualityPolicy(25);
      }
      // Builds the failure message from the missing view's resource name. Null is returned only if
      // the fail call returns.
      StringsKt.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362344)));
      return null;
   }

   public static final ModifierNodes applyAlphaModifier(ModifierNodes modifier, AlphaSpec spec) {
      // Appends the alpha element after everything already in the chain.
      return modifier.then(new AlphaElement(spec));
   }

   /**
    * Source-over compositing in the background's colour space. Result alpha is aF + aB(1 − aF),
    * and each channel is the alpha-weighted sum divided by that result, with weights summing to 1.
    * For example, half-transparent red over opaque blue gives alpha 1, red 0.5 and blue 0.5.
    */
   public static final long blendColors(long foreground, long background) {
      long converted = Color.convert(foreground, Color.colorSpace(background));
      float backgroundAlpha = Color.alpha(background);
      float foregroundAlpha = Color.alpha(converted);
      float remaining = 1.0F - foregroundAlpha;
      float resultAlpha = backgroundAlpha * remaining + foregroundAlpha;
      float foregroundRed = Color.red(converted);
      float backgroundRed = Color.red(background);
      // Zero result alpha gives zero channels instead of dividing by zero.
      float resultRed = resultAlpha == 0.0F ? 0.0F
              : (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / resultAlpha;
      float foregroundGreen = Color.green(converted);
      float backgroundGreen = Color.green(background);
      float resultGreen = resultAlpha == 0.0F ? 0.0F
              : (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / resultAlpha;
      float foregroundBlue = Color.blue(converted);
      float backgroundBlue = Color.blue(background);
      return packColorFloats(resultRed, resultGreen,
              resultAlpha != 0.0F ? (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / resultAlpha : 0.0F,
              resultAlpha, Color.colorSpace(background));
   }

   /**
    * The velocity is copied into a new FloatValue, so the new state does not share a velocity
    * holder with the old one. The converter, the timings and the running flag carry over.
    */
   public static AnimationState copyWithFloat(AnimationState state, float value) {
      float velocity = ((FloatValue) state.velocity).value;
      long lastFrameTimeNanos = state.lastFrameTimeNanos;
      long finishedTimeNanos = state.finishedTimeNanos;
      boolean running = state.isRunning;
      return new AnimationState<>(state.typeConverter, Float.valueOf(value), new FloatValue(velocity), lastFrameTimeNanos,
              finishedTimeNanos, running);
   }

   /**
    * Dot product of row `row` of `lhs` with column `column` of `rhs`, both row-major 4x4. For
    * example, row 1 reads lhs[4..7] against rhs[column], rhs[4+column], rhs[8+column] and
    * rhs[12+column].
    */
   public static final float dotRowColumn(float[] lhs, int row, float[] rhs, int column) {
      int rowStart = row * 4;
      float sum = lhs[rowStart] * rhs[column];
      float sum1 = lhs[rowStart + 1] * rhs[4 + column] + sum;
      float sum2 = lhs[rowStart + 2] * rhs[8 + column] + sum1;
      return lhs[rowStart + 3] * rhs[12 + column] + sum2;
   }

   public static final boolean colorsEqual(long lhs, long rhs) {
      // Compares raw packed bits, so the same colour encoded in different colour spaces compares
      // unequal.
      return lhs == rhs;
   }

   public static final String formatJsonError(int lastPosition, String message, String path, String specific, String input) {
      StringBuilder builder = new StringBuilder();
      // A negative position leaves out the offset prefix. For example, (5, "Expected ','", "$.a",
      // null, null) gives "Unexpected JSON token at offset 5: Expected ',' at path: $.a".
      if (lastPosition >= 0) {
         builder.append("Unexpected JSON token at offset " + lastPosition + ": ");
      }
      builder.append(message);
      if (path != null && !StringSearch.isBlank(path)) {
         builder.append(" at path: ");
         builder.append(path);
      }
      if (specific != null && !StringSearch.isBlank(specific)) {
         builder.append("\n".concat(specific));
      }
      // An empty input is still appended; only null is skipped.
      if (input != null) {
         builder.append("\nJSON input: ");
         builder.append(input);
      }
      return builder.toString();
   }

   public static final CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
      return new ExecutorDispatcher(executor);
   }

   public static final void injectService(Service service) {
      Context applicationContext = service.getApplicationContext();
      InjectorProvider provider;
      // Injection happens only when the application context provides an injector and that injector
      // is non-null. Otherwise the service is left untouched.
      if (applicationContext instanceof InjectorProvider) {
         provider = (InjectorProvider) applicationContext;
      } else {
         provider = null;
      }
      if (provider != null) {
         ServiceInjector injector = provider.getInjector();
         if (injector != null) {
            injector.inject(service);
         }
      }
   }

   public static final void injectWorker(Context context, androidx.work.d params) {
      context.getClass();
      Context applicationContext = context.getApplicationContext();
      InjectorProvider provider;
      if (applicationContext instanceof InjectorProvider) {
         provider = (InjectorProvider) applicationContext;
      } else {
         provider = null;
      }
      if (provider != null) {
         ServiceInjector injector = provider.getInjector();
         if (injector != null) {
            // The worker parameters are injected, not the context.
            injector.inject(params);
         }
      }
   }

   public static final void throwTrailingComma(JsonLexer lexer, String entity) {
      String message = "Trailing comma before the end of JSON ".concat(entity);
      // Reports the position one before the current lexer position.
      lexer.fail(lexer.currentPosition - 1, message,
              "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
      // If `fail` returns, this throws NullPointerException, so the method never completes
      // normally.
      throw null;
   }

   /**
    * Both colours are converted to XYZ, the fraction is clamped to [0, 1], and each component and
    * alpha is interpolated linearly. The result is packed as XYZ and converted into `stop`'s
    * colour space. For example, a fraction of 1.5 acts as 1 and yields `stop` after the round
    * trip.
    */
   public static final long lerpColor(long start, long stop, float fraction) {
      XyzColorSpace xyz = ColorSpaces.Xyz;
      long startXyz = Color.convert(start, xyz);
      long stopXyz = Color.convert(stop, xyz);
      float startAlpha = Color.alpha(startXyz);
      float startRed = Color.red(startXyz);
      float startGreen = Color.green(startXyz);
      float startBlue = Color.blue(startXyz);
      float stopAlpha = Color.alpha(stopXyz);
      float stopRed = Color.red(stopXyz);
      float stopGreen = Color.green(stopXyz);
      float stopBlue = Color.blue(stopXyz);
      if (fraction < 0.0F) {
         fraction = 0.0F;
      }
      if (fraction > 1.0F) {
         fraction = 1.0F;
      }
      return Color.convert(packColorFloats(MathUtils.lerp(startRed, stopRed, fraction), MathUtils.lerp(startGreen, stopGreen, fraction),
              MathUtils.lerp(startBlue, stopBlue, fraction), MathUtils.lerp(startAlpha, stopAlpha, fraction), xyz),
              Color.colorSpace(stop));
   }

   public static final float luminance(long color) {
      ColorSpace colorSpace = Color.colorSpace(color);
      // Any colour space whose model differs from the expected constant is rejected with an
      // RGB-only message.
      if (!SharedUtils.sameValue(colorSpace.model, 12884901888L)) {
         Preconditions.fail("The specified color must be encoded in an RGB color space. The supplied color space is "
                 .concat(SharedUtils.colorSpaceName(colorSpace.model)));
      }
      TransferFunction transferFunction = ((RgbColorSpace) colorSpace).transferFunction;
      // Components are linearised with the space's EOTF, then weighted with the Rec. 709
      // coefficients (0.2126, 0.7152, 0.0722), and the result is clamped to [0, 1]. For example,
      // linear white gives 1.
      double red = transferFunction.eotf(Color.red(color));
      double green = transferFunction.eotf(Color.green(color));
      float result = (float) (transferFunction.eotf(Color.blue(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
      if (result < 0.0F) {
         result = 0.0F;
      }
      if (result > 1.0F) {
         return 1.0F;
      }
      return result;
   }

   public static final int sumOfParts(SizedParts parts) {
      // The trailing size is read after the leading size.
      int leading = parts.leadingSize();
      return parts.trailingSize() + leading;
   }

   @Override
   public void onEvent(io.sentry.x event) {
   }

   @Override
   public boolean equivalent(Object a, Object b) {
      return Equality.areEqual(a, b);
   }

   /**
    * Returns null for any arguments.
    */
   @Override
   public io.sentry.i createInstance(io.sentry.x target, List entries, io.sentry.v config) {
      return null;
   }

   @Override
   public void close() {
   }

   @Override
   public Object read(JsonReader reader, float scale) throws IOException {
      // The number read is multiplied by `scale`. For example, 2.5 with scale 2 gives 5.0.
      return JsonNumbers.readNumber(reader) * scale;
   }

   @Override
   public boolean isRunning() {
      return false;
   }

   @Override
   public void start() {
   }

   @Override
   public String toString() {
      // Only kind 11, held in `structuralEqualityInstance`, prints a fixed name. Every other kind
      // uses Object's default.
      switch (this.kind) {
         case 11:
            return "StructuralEqualityPolicy";
         default:
            return super.toString();
      }
   }
}
