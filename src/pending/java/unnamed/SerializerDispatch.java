/*
 * Implements a family of state savers in one class: the variant fixed at construction selects
 * which value type invoke turns into a saveable form, usually a list or a plain value. Variants
 * that nest other savers treat the first argument as the SaveScope passed to Savers.save.
 * Composite values such as paragraph formats, styled text ranges and shadows are saved by
 * delegating each field to its own saver. Variant 0 instead gathers the saved state of every
 * registry in an open-addressing hash table. Sentinel values in variants 17 and 20 save as
 * Boolean.FALSE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SerializerDispatch implements BiAction {
   public final int variant;

   public SerializerDispatch(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object scopeArg, Object value) {
      // Variants that do not nest savers ignore the first argument, and variant 1 returns the
      // value unchanged.
      switch (this.variant) {
         case 0: {
            StateHolder holder = (StateHolder) value;
            Map<Object, Map<String, List<Object>>> savedStates = holder.savedStates;
            OpenHashMap registries = holder.registries;
            Object[] keys = registries.keys;
            Object[] values = registries.values;
            long[] metadata = registries.metadata;
            // Groups are read up to the second-last metadata word. When the table has fewer than
            // two words the loop is skipped, and the result depends only on savedStates as it was.
            int lastGroup = metadata.length - 2;
            // Walks the occupied slots of the table, eight control bytes per group
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long controlBytes = metadata[group];
                  // For each byte, the mask keeps the high bit only when that bit is set and the
                  // lowest bit is clear. The constant on the right is that same high-bit mask as a
                  // signed long, so a group whose eight bytes all match is skipped without
                  // scanning.
                  if ((~controlBytes << 7 & controlBytes & 0x8080808080808080L) != -9187201950435737472L) {
                     // For every group before lastGroup the shift yields 0, giving 8 slots. For
                     // lastGroup it yields 1, giving 7, so the final byte of the last group is
                     // never treated as a slot.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotCount; slot++) {
                        // A slot is occupied when the high bit of its control byte is clear.
                        if ((0xffL & controlBytes) < 128L) {
                           // The slot index is group times eight plus slot: group 2, slot 3 gives
                           // index 19.
                           int index = (group << 3) + slot;
                           Object key = keys[index];
                           Map<String, List<Object>> state = ((RegistryEntry) values[index]).saveState();
                           // A registry with nothing to save drops any earlier entry for its key
                           // rather than storing an empty map.
                           if (state.isEmpty()) {
                              savedStates.remove(key);
                           } else {
                              savedStates.put(key, state);
                           }
                        }
                        controlBytes >>= 8;
                     }
                     // The short last group ends the scan here; the check below ends it when the
                     // last group was skipped by the mask test.
                     if (slotCount != 8) {
                        break;
                     }
                  }
                  if (group == lastGroup) {
                     break;
                  }
                  group++;
               }
            }
            // Returns null instead of an empty map, so nothing is stored when no registry has
            // state.
            return !savedStates.isEmpty() ? savedStates : null;
         }
         case 1:
            return value;
         case 2: {
            SaveScope scope = (SaveScope) scopeArg;
            StyledText text = (StyledText) value;
            // Saves the plain text together with its annotation ranges, which go through the range
            // list saver.
            return ListHelpers.listOf(text.text, Savers.save(text.annotations, Savers.rangeListSaver, scope));
         }
         case 3:
            return ((TextDecorationValue) value).value;
         case 4: {
            GeometricTransform transform = (GeometricTransform) value;
            // Both floats go into a two-element list, scale first.
            return ListHelpers.listOf(new Float[]{transform.scaleX, transform.skewX});
         }
         case 5: {
            SaveScope scope = (SaveScope) scopeArg;
            IndentValue indent = (IndentValue) value;
            // The first-line and rest-line indents are each wrapped and saved with the text length
            // saver, in that order.
            return ListHelpers.listOf(Savers.save(new TextLength(indent.firstLine), Savers.textLengthSaver, scope),
                  Savers.save(new TextLength(indent.restLine), Savers.textLengthSaver, scope));
         }
         case 6:
            return ((BaselineShiftValue) value).value;
         case 7: {
            SaveScope scope = (SaveScope) scopeArg;
            TextLink.UrlLink link = (TextLink.UrlLink) value;
            return ListHelpers.listOf(link.url, Savers.save(link.styles, Savers.linkStylesSaver, scope));
         }
         case 8:
            return ((FontWeightValue) value).value;
         case 9: {
            SaveScope scope = (SaveScope) scopeArg;
            List list = (List) value;
            // Capacity matches the input, and each saved range keeps its position.
            ArrayList<Object> saved = new ArrayList<>(list.size());
            int size = list.size();
            for (int i = 0; i < size; i++) {
               saved.add(Savers.save((StyledText.Range) list.get(i), Savers.rangeSaver, scope));
            }
            return saved;
         }
         case 10: {
            RangeValue range = (RangeValue) value;
            // The high 32 bits come first and the low 32 bits second; a packed value of 5 shifted
            // left by 32, plus 9, saves as [5, 9].
            return ListHelpers.listOf(new Integer[]{(int) (range.packedValue >> 32), (int) (range.packedValue & 0xffffffffL)});
         }
         case 11: {
            SaveScope scope = (SaveScope) scopeArg;
            ShadowValue shadow = (ShadowValue) value;
            // Color and offset are wrapped before saving, while the blur radius goes in as it is.
            return ListHelpers.listOf(Savers.save(new ColorValue(shadow.color), Savers.colorSaver, scope),
                  Savers.save(new OffsetValue(shadow.offset), Savers.offsetSaver, scope),
                  shadow.blurRadius);
         }
         case 12:
            return ((AlignValue) value).value;
         case 13:
            return ((DirectionValue) value).value;
         case 14:
            return ((HyphensValue) value).value;
         case 15:
            return ((FontStyleValue) value).value;
         case 16:
            return ((FontSynthesisValue) value).value;
         case 17: {
            SaveScope scope = (SaveScope) scopeArg;
            TextLength length = (TextLength) value;
            long unspecified = TextLength.UNSPECIFIED;
            // The unspecified length saves as Boolean.FALSE; any other length becomes its numeric
            // value plus its saved type.
            if (length != null && TextLength.valueEquals(length.packedValue, unspecified)) {
               return Boolean.FALSE;
            }
            return ListHelpers.listOf(TextLength.getValue(length.packedValue),
                  Savers.save(new TextLengthType(TextLength.getType(length.packedValue)), Savers.textLengthTypeSaver, scope));
         }
         case 18: {
            SaveScope scope = (SaveScope) scopeArg;
            TextLink.ClickableLink link = (TextLink.ClickableLink) value;
            return ListHelpers.listOf(link.tag, Savers.save(link.styles, Savers.linkStylesSaver, scope));
         }
         case 19: {
            long packed = ((TextLengthType) value).packedValue;
            // One packed type saves as 0, a second as 1, and any other as Boolean.FALSE.
            return TextLengthType.valueEquals(packed, 8589934592L) ? Integer.valueOf(0)
                  : TextLengthType.valueEquals(packed, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
         }
         case 20: {
            OffsetValue offset = (OffsetValue) value;
            // The sentinel offset saves as Boolean.FALSE. Otherwise each 32-bit half is
            // reinterpreted as float bits, the first from the high half and the second from the
            // low half.
            if (offset != null && OffsetValue.valueEquals(offset.packedValue, 9205357640488583168L)) {
               return Boolean.FALSE;
            }
            return ListHelpers.listOf(new Float[]{Float.intBitsToFloat((int) (offset.packedValue >> 32)),
                  Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL))});
         }
         case 21: {
            SaveScope scope = (SaveScope) scopeArg;
            StyledText.Range range = (StyledText.Range) value;
            Object item = range.item;
            AnnotationKind kind;
            // The first matching type decides the kind, checked from paragraph through string
            // annotation; an item of none of these types is reported and null is returned.
            if (item instanceof ParagraphFormat) {
               kind = AnnotationKind.Paragraph;
            } else if (item instanceof SpanFormat) {
               kind = AnnotationKind.Span;
            } else if (item instanceof VerbatimSpeech) {
               kind = AnnotationKind.VerbatimTts;
            } else if (item instanceof UrlTarget) {
               kind = AnnotationKind.Url;
            } else if (item instanceof TextLink.UrlLink) {
               kind = AnnotationKind.Link;
            } else if (item instanceof TextLink.ClickableLink) {
               kind = AnnotationKind.Clickable;
            } else {
               if (!(item instanceof StringAnnotation)) {
                  Failures.reportUnknownItem();
                  return null;
               }
               kind = AnnotationKind.String;
            }
            Object saved;
            // String annotations store their raw value, while every other kind goes through its
            // own saver.
            switch (kind) {
               case Paragraph:
                  saved = Savers.save((ParagraphFormat) item, Savers.paragraphStyleSaver, scope);
                  break;
               case Span:
                  saved = Savers.save((SpanFormat) item, Savers.spanStyleSaver, scope);
                  break;
               case VerbatimTts:
                  saved = Savers.save((VerbatimSpeech) item, Savers.verbatimSpeechSaver, scope);
                  break;
               case Url:
                  saved = Savers.save((UrlTarget) item, Savers.urlTargetSaver, scope);
                  break;
               case Link:
                  saved = Savers.save((TextLink.UrlLink) item, Savers.urlLinkSaver, scope);
                  break;
               case Clickable:
                  saved = Savers.save((TextLink.ClickableLink) item, Savers.clickableLinkSaver, scope);
                  break;
               case String:
                  saved = ((StringAnnotation) item).value;
                  break;
               default:
                  Failures.reportUnknownKind();
                  return null;
            }
            // The saved range is a five-element list: kind, saved item, start, end and tag.
            return ListHelpers.listOf(kind, saved, range.start, range.end, range.tag);
         }
         case 22: {
            SaveScope scope = (SaveScope) scopeArg;
            List<LocaleValue> locales = ((LocaleListValue) value).locales;
            ArrayList<Object> saved = new ArrayList<>(locales.size());
            int size = locales.size();
            for (int i = 0; i < size; i++) {
               // Each locale is saved separately, in list order.
               saved.add(Savers.save((LocaleValue) locales.get(i), Savers.localeSaver, scope));
            }
            return saved;
         }
         case 23:
            // Saves the locale as a language tag string.
            return ((LocaleValue) value).locale.toLanguageTag();
         case 24: {
            SaveScope scope = (SaveScope) scopeArg;
            LineSpacingStyle style = (LineSpacingStyle) value;
            // Alignment, trim and mode are each wrapped and saved, in that order.
            return ListHelpers.listOf(Savers.save(new LineSpacingStyle.Alignment(style.alignment), Savers.alignmentSaver, scope),
                  Savers.save(new LineSpacingStyle.Trim(style.trim), Savers.trimSaver, scope),
                  Savers.save(new LineSpacingStyle.Mode(style.mode), Savers.modeSaver, scope));
         }
         case 25:
            return ((LineSpacingStyle.Alignment) value).value;
         case 26:
            return ((LineSpacingStyle.Trim) value).value;
         case 27:
            return ((LineSpacingStyle.Mode) value).value;
         case 28:
            return ((VerbatimSpeech) value).verbatim;
         default: {
            SaveScope scope = (SaveScope) scopeArg;
            ParagraphFormat format = (ParagraphFormat) value;
            // Any variant number not matched above, including negatives and values past 28, treats
            // the value as a ParagraphFormat and saves its nine fields as a list in this fixed
            // order.
            return ListHelpers.listOf(
                  Savers.save(new AlignValue(format.textAlign), Savers.textAlignSaver, scope),
                  Savers.save(new DirectionValue(format.textDirection), Savers.textDirectionSaver, scope),
                  Savers.save(new TextLength(format.lineHeight), Savers.textLengthSaver, scope),
                  Savers.save(format.textIndent, Savers.textIndentSaver, scope),
                  Savers.save(format.platformStyle, ExtraSavers.platformStyleSaver, scope),
                  Savers.save(format.lineSpacingStyle, Savers.lineSpacingStyleSaver, scope),
                  Savers.save(new LineBreakValue(format.lineBreak), ExtraSavers.lineBreakSaver, scope),
                  Savers.save(new HyphensValue(format.hyphens), Savers.hyphensSaver, scope),
                  Savers.save(format.textMotion, ExtraSavers.textMotionSaver, scope));
         }
      }
   }
}
