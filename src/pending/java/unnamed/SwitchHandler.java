/*
 * Groups static helpers, each building a message with StringBuilder and throwing a chosen
 * exception, with instance callbacks whose branch is picked by mode. The validator matches a
 * pattern in mode 0 and otherwise only checks that input is non-empty. For the query function,
 * mode 11 runs a SQLite query for transport contexts that have events and hands the cursor to a
 * mode-12 instance that maps the rows. Activity results that carry data are logged.
 * resolveSelection builds or adjusts a text selection, stepping one grapheme when a drag would
 * leave it collapsed.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.activity.result.ActivityResult;

import de.melteza.mobilesecurity.navigation.RootActivity;

import io.sentry.ILogger;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

// Shared implementation of several callbacks; the behaviour of each method is selected by mode.
public final class SwitchHandler implements Validators.Validator, DoubleMapper, Callback, TransportEventDatabase.QueryFunction, TaskInfo, io.sentry.l.b, io.sentry.util.f.a {
   /**
    * Fixed at construction; each switching method sends any value it does not list to its default
    * branch.
    */
   public final int mode;

   public SwitchHandler(int mode) {
      this.mode = mode;
   }

   /**
    * The prefix comes first, then the number, e.g. concatInt(5, "id=") gives "id=5".
    */
   public static String concatInt(int value, String prefix) {
      return new StringBuilder(prefix).append(value).toString();
   }

   public static String appendCanonicalName(Class type, StringBuilder builder) {
      builder.append(type.getCanonicalName());
      return builder.toString();
   }

   /**
    * Returns the builder rather than a String so callers can keep appending, e.g. (3, "a", "b")
    * yields a builder holding "a3b".
    */
   public static StringBuilder startWithLong(long value, String prefix, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   public static void throwIllegalArgument() {
      throw new IllegalArgumentException();
   }

   public static void throwIllegalStateWithInt(int value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalStateException(message.toString());
   }

   /**
    * The message is prefix, first, firstSuffix, second, secondSuffix in that order, e.g. ("range
    * ", 1.0f, "..", 2.0f, "") gives "range 1.0..2.0".
    */
   public static void throwIllegalArgumentWithFloats(String prefix, float first, Object firstSuffix, float second, Object secondSuffix) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(firstSuffix).append(second).append(secondSuffix).toString());
   }

   public static void throwSecurityException(String prefix, Object first, Object second) throws GeneralSecurityException {
      throw new GeneralSecurityException(new StringBuilder(prefix).append(first).append(second).toString());
   }

   public static void throwIllegalArgumentJoined(String prefix, Object first, Object second, Object third, Object fourth) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwWrapped(String prefix, Object detail, Throwable cause) {
      throw new RuntimeException(new StringBuilder(prefix).append(detail).toString(), cause);
   }

   public static void addEntry(String key, Object value, ArrayList list) {
      list.add(new KeyValue(key, value));
   }

   /**
    * The value is looked up by key but written under name, which may differ; an absent key gives
    * null, which is passed to writeValue unchanged.
    */
   public static void writeMapEntry(HashMap map, String key, EntryWriter writer, String name, ILogger logger) throws IOException {
      Object value = map.get(key);
      writer.writeName(name);
      writer.writeValue(logger, value);
   }

   /**
    * The message ends with a period, e.g. (4, "bad version ") gives "bad version 4.".
    */
   public static void throwInvalidObject(int value, String prefix) throws InvalidObjectException {
      throw new InvalidObjectException(new StringBuilder(prefix).append(value).append('.').toString());
   }

   public static void throwDecodingError(String prefix, Object first, Object second) {
      throw new DecodingException(new StringBuilder(prefix).append(first).append(second).toString());
   }

   public static void throwIllegalArgumentConcat(String prefix, Object first, Object second, Object third, Object fourth) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwIllegalArgumentPair(String prefix, Object first, Object second) {
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new IllegalArgumentException(message.toString());
   }

   @Override
   public boolean isValidInput(String input) {
      boolean resultBit;
      // Mode 28 and the default branch behave alike: null or "" gives false, and any other string,
      // even " ", gives true.
      switch(this.mode) {
      case 0:
         return Validators.matches(Validators.SECONDARY_PATTERN, input);
      case 28:
         Pattern pattern = Validators.DEFAULT_PATTERN;
         if (input != null && !input.isEmpty()) {
            resultBit = true;
         } else {
            resultBit = false;
         }

         return resultBit;
      default:
         pattern = Validators.DEFAULT_PATTERN;
         if (input != null && !input.isEmpty()) {
            resultBit = true;
         } else {
            resultBit = false;
         }

         return resultBit;
      }
   }

   @Override
   public void a(io.sentry.y scope) {
   }

   @Override
   public Object apply(Object input) {
      switch(this.mode) {
      case 11:
         // Mode 11 selects each transport context joined to at least one event, and withCursor
         // applies a fresh mode-12 handler to the cursor.
         return (List) TransportEventDatabase.withCursor(((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new SwitchHandler(12));
      case 12: {
         Cursor cursor = (Cursor) input;
         ArrayList list = new ArrayList<>();

         // Column indexes follow the select list: 1 is backend_name, 2 is priority and 3 is
         // extras.
         while(cursor.moveToNext()) {
            TransportContextValue.Builder builder = TransportContextInfo.builder();
            builder.setBackendName(cursor.getString(1));
            builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
            String extras = cursor.getString(3);
            // Extras are stored as Base64 text and decoded with flag 0 (Base64.DEFAULT); a null
            // column stays null instead of reaching decode.
            builder.extras = extras == null ? null : Base64.decode(extras, 0);
            list.add(builder.build());
         }

         return list;
      }
      default:
         // For any other mode, the result is true exactly when the cursor has at least one row.
         return ((Cursor) input).getCount() > 0;
      }
   }

   @Override
   public Object b() {
      // Mode 22 delegates to v.a(); every other mode returns a new c.
      switch(this.mode) {
      case 22:
         return io.sentry.v.a();
      default:
         return new io.sentry.metrics.c();
      }
   }

   @Override
   public double identity(double value) {
      // Returns the input unchanged, whatever the mode.
      return value;
   }

   @Override
   public void onResult(Object output) {
      ActivityResult result = (ActivityResult) output;
      // Results without a data Intent are ignored.
      if (result.getData() != null) {
         LogCategory appCategory = LogCategory.UPDATE;
         Object[] data = new Object[]{new Object[]{result}};
         YeLogLevel severity = YeLogLevel.DEBUG;
         Object[] formatArgs = new Object[]{data};
         // "Result:" has no format specifiers, so the logged message is just "Result:" and the
         // wrapped arguments are ignored.
         String message = String.format("Result:", Arrays.copyOf(formatArgs, 1));
         BaseOutputLogger event = new BaseOutputLogger(severity, appCategory, RootActivity.class, message, null, 0L, 48, null);
         // The event is published at DEBUG level under the UPDATE category, with RootActivity as
         // its source.
         SharedConstants.DEFAULT.onNext(event);
      }

   }

   @Override
   public TextSelection resolveSelection(SelectionRequest request) {
      TaskInfo.Boundaries.DefaultBoundary defaultBoundary = TaskInfo.Boundaries.DefaultBoundary.INSTANCE;
      switch(this.mode) {
      case 17: {
         SelectableInfo info = request.handleInfo;
         boolean isCross = request.getCrossState() == CrossStatus.CROSSED;
         // Mode 17 takes anchors straight from the raw start and end offsets and marks them
         // crossed only for the CROSSED state.
         return new TextSelection(info.anchorForOffset(info.rawStartOffset), info.anchorForOffset(info.rawEndOffset), isCross);
      }
      case 18:
         // Modes 18 and 19 differ only in the boundary passed to adjust.
         return SelectionAdjustments.adjust(request, defaultBoundary);
      case 19:
         return SelectionAdjustments.adjust(request, TaskInfo.Boundaries.AlternateBoundary.INSTANCE);
      default: {
         TextSelection selection = request.startHandle;
         // With no previous selection, the default mode falls back to adjusting with the default
         // boundary.
         if (selection == null) {
            selection = SelectionAdjustments.adjust(request, defaultBoundary);
         } else {
            TextSelection.Anchor oldAnchor = selection.end;
            TextSelection.Anchor newStart = selection.start;
            boolean isStartHandle = request.isStartHandle;
            SelectableInfo handleInfo = request.handleInfo;
            TextSelection.Anchor newAnchor;
            TextSelection.Anchor newEnd;
            // Only the dragged handle's anchor is adjusted. Afterwards newStart/newEnd hold the
            // resulting pair, while newAnchor/oldAnchor hold that handle's new and old anchor for
            // the comparison below.
            if (isStartHandle) {
               newAnchor = SelectionAdjustments.adjustAnchor(request, handleInfo, newStart);
               newEnd = oldAnchor;
               oldAnchor = newStart;
               newStart = newAnchor;
            } else {
               newEnd = SelectionAdjustments.adjustAnchor(request, handleInfo, oldAnchor);
               newAnchor = newEnd;
            }

            // If the dragged anchor did not move, the previous selection is returned unchanged.
            if (!Comparisons.areEqual(newAnchor, oldAnchor)) {
               // COLLAPSED counts as crossed only when start lies after end, e.g. start offset 7
               // and end offset 3.
               boolean isCross = request.getCrossState() == CrossStatus.CROSSED
                     || request.getCrossState() == CrossStatus.COLLAPSED && newStart.offset > newEnd.offset;
               selection = new TextSelection(newStart, newEnd, isCross);
               TextSelection previous = request.startHandle;
               SelectableInfo info = request.handleInfo;
               boolean isHandle = request.isStartHandle;
               TextSelection.Anchor start = selection.start;
               long startId = start.selectableId;
               TextSelection.Anchor end = selection.end;
               boolean isAnchor;
               // A selection counts as collapsed when both anchors share a selectable and an
               // offset. Across selectables it is also collapsed when the earlier anchor (end if
               // crossed, else start) is at 0 and the other equals the text length, e.g. 0 and 10
               // for a 10-character text.
               if (startId == end.selectableId) {
                  isAnchor = start.offset == end.offset;
               } else {
                  boolean crossed = selection.handlesCrossed;
                  if ((crossed ? start : end).offset == 0) {
                     TextSelection.Anchor other = crossed ? end : start;
                     if (info.layoutResult.input.annotated.plainText.length() == other.offset) {
                        new BooleanRef().element = true;
                        isAnchor = true;
                     } else {
                        isAnchor = false;
                     }
                  } else {
                     isAnchor = false;
                  }
               }

               if (isAnchor) {
                  String text = info.layoutResult.input.annotated.plainText;
                  // A collapsed selection is changed only when a previous selection exists and the
                  // text is non-empty.
                  if (previous != null && text.length() != 0) {
                     String currentText = info.layoutResult.input.annotated.plainText;
                     int rawOffset = info.rawStartOffset;
                     int length = currentText.length();
                     // At offset 0 the handle can only step forward, so the next grapheme boundary
                     // is used; crossed is true for the start handle and false for the end handle.
                     if (rawOffset == 0) {
                        int boundary = EmojiTextUtils.nextGraphemeBoundary(0, currentText);
                        if (isHandle) {
                           selection = TextSelection.copy(selection, SelectionAdjustments.anchorAtOffset(start, info, boundary), null, true, 2);
                        } else {
                           selection = TextSelection.copy(selection, null, SelectionAdjustments.anchorAtOffset(end, info, boundary), false, 1);
                        }
                     } else if (rawOffset == length) {
                        int boundary = EmojiTextUtils.previousGraphemeBoundary(length, currentText);
                        if (isHandle) {
                           selection = TextSelection.copy(selection, SelectionAdjustments.anchorAtOffset(start, info, boundary), null, false, 2);
                        } else {
                           selection = TextSelection.copy(selection, null, SelectionAdjustments.anchorAtOffset(end, info, boundary), true, 1);
                        }
                     } else {
                        boolean previousCrossed = false;
                        if (previous != null && previous.handlesCrossed) {
                           previousCrossed = true;
                        }

                        int boundary;
                        // In the middle the start handle steps back and the end handle forward; a
                        // previously crossed selection reverses both, and the new selection keeps
                        // that crossed flag.
                        if (isHandle ^ previousCrossed) {
                           boundary = EmojiTextUtils.previousGraphemeBoundary(rawOffset, currentText);
                        } else {
                           boundary = EmojiTextUtils.nextGraphemeBoundary(rawOffset, currentText);
                        }

                        if (isHandle) {
                           selection = TextSelection.copy(selection, SelectionAdjustments.anchorAtOffset(start, info, boundary), null, previousCrossed, 2);
                        } else {
                           selection = TextSelection.copy(selection, null, SelectionAdjustments.anchorAtOffset(end, info, boundary), previousCrossed, 1);
                        }
                     }
                  }
               }
            }
         }

         // Holds either the request's unchanged start handle, a fresh or adjusted selection, or
         // the grapheme-stepped copy.
         return selection;
      }
      }
   }
}
