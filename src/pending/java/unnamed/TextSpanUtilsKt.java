/*
 * Converts text units to pixel sizes and applies color, size and locale spans over a start-to-end
 * range of a Spannable. Every span is set with flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
 * inserted at either edge of the range is not covered.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class TextSpanUtilsKt {

  // Unit types: 4294967296L is converted through the density, 8589934592L scales the baseline.
  public static final float textUnitToPx(
      long textUnit, float baseline, Density density) {
    // An unspecified unit falls back to the baseline unchanged.
    if (TextUnit.isEqual(textUnit, TextUnit.UNSPECIFIED)) {
      return baseline;
    }
    else {
      long type = TextUnit.getType(textUnit);
      if (TextUnitType.isEqual(type, 4294967296L)) {
        return density.toPx(textUnit);
      } else {
        // For example, a relative value of 1.5 on a baseline of 20 gives 30; any other type gives
        // NaN.
        return TextUnitType.isEqual(type, 8589934592L)
                ? TextUnit.getValue(textUnit) * baseline
                : Float.NaN;
      }
    }
  }

  public static final float scaledTextUnitToPx(
      long textUnit, float baseline, Density density) {
    // Unlike textUnitToPx, an unspecified unit is not special-cased here.
    long type = TextUnit.getType(textUnit);
    float result;
    if (TextUnitType.isEqual(type, 4294967296L)) {
      // Above a font scale of 1.05, the size is taken as a ratio to the baseline expressed in the
      // same unit; for example, a value of 24 against a baseline that converts to 12 yields twice
      // the baseline.
      if (density.getFontScale() > 1.05) {
        result = TextUnit.getValue(textUnit)
                / TextUnit.getValue(density.toSp(baseline))
                * baseline;
      } else {
        result = density.toPx(textUnit);
      }
    } else if (TextUnitType.isEqual(type, 8589934592L)) {
      result = TextUnit.getValue(textUnit) * baseline;
    } else {
      result = Float.NaN;
    }
    return result;
  }

  public static final void setForegroundColor(
      Spannable spannable,
      long color, int start, int end) {
    // 16L is the unspecified color value
    if (color != 16L) {
      spannable.setSpan(new ForegroundColorSpan(ColorConversions.toArgb(color)), start, end, 33);
    }
  }

  public static final void setTextSize(
          Spannable spannable,
          long textSize,
          Density density,
          int start, int end)
  {
    long type = TextUnit.getType(textSize);
    if (TextUnitType.isEqual(type, 4294967296L)) {
      // The pixel size is rounded to an int, and false marks it as pixels, not dip.
      spannable.setSpan(new AbsoluteSizeSpan(RoundingUtils.roundToInt(density.toPx(textSize)), false), start, end, 33);
    } else if (TextUnitType.isEqual(type, 8589934592L)) {
      // A relative size becomes a multiplier of the surrounding text size, and other unit types
      // set no span.
      spannable.setSpan(new RelativeSizeSpan(TextUnit.getValue(textSize)), start, end, 33);
    }

  }


    public static final void setLocales(
          Spannable spannable,
          LocaleSet localeSet,
           int start,
           int end) {
      // A null locale set leaves the text untouched.
      if (localeSet != null) {
        ArrayList<Locale> locales = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(localeSet, 10));
        for (LocaleKey key : localeSet.locales) {
          locales.add(key.locale);
        }

        Locale[] localeArray = locales.toArray(new Locale[0]);
        // The locales keep the order of localeSet.locales.
        LocaleList localeList = new LocaleList(Arrays.copyOf(localeArray, localeArray.length));
        spannable.setSpan(new LocaleSpan(localeList), start, end, 33);
      }
    }

}
