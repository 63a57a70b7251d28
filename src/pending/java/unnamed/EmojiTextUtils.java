/*
 * Static helpers, plus two interface methods: packing two non-negative ints into one long and
 * clamping that range; lenient UTF-8 decoding; multi-value put and remove on a SwissHashMap, where
 * a slot holds either one value or a ValueList; grapheme boundary search that tries emoji2 first
 * and falls back to BreakIterator; a child-view search; and C-style byte escaping. As an instance
 * it supplies elapsed realtime and logs messages after masking password values.
 */
package unnamed;

import android.os.SystemClock;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import java.text.BreakIterator;

public final class EmojiTextUtils implements StringConsumer, LogSanitizer {
   public static EmojiTextUtils instance;

   /**
    * Start goes into the high 32 bits and end into the low 32; masking end stops its sign bits
    * overwriting start, so packRange(2, 5) is 0x0000000200000005. Negative inputs are passed to
    * Preconditions.fail first.
    */
   public static final long packRange(int start, int end) {
      if (start < 0 || end < 0) {
         Preconditions.fail("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
      }

      long packed = (long)start << 32 | (long)end & 4294967295L;
      int stable = BidiConstants.STABLE;
      return packed;
   }

   /**
    * Merges value with whatever key holds: a ValueList gets value appended, a different single
    * instance becomes a two-element list, the identical instance is kept, and an absent or null
    * value is simply stored.
    */
   public static final void putMulti(SwissHashMap obj, Object key, Object value) {
      int index = obj.findIndex(key);
      // a negative index means the key is absent; ~index is then the free slot
      boolean exists = index < 0;
      Object existing = exists ? null : obj.values[index];
      Object fin = existing;
      if (existing != null) {
         if (existing instanceof ValueList) {
            ((ValueList)existing).add(value);
         } else if (existing != value) {
            ValueList list = new ValueList<>(null);
            list.add(existing);
            list.add(value);
            fin = list;
         }

         // When a list already existed, fin is that same list, so the slot is rewritten with the
         // list it already held.
         value = fin;
      }

      // Here exists is true when the key is absent: key and value go into the free slot ~index, so
      // index -4 writes slot 3; otherwise only the value is replaced in place.
      if (exists) {
         obj.keys[~index] = key;
         obj.values[~index] = value;
      } else {
         obj.values[index] = value;
      }

   }

   /**
    * Unpacks start with an arithmetic shift and end from the low 32 bits, then clamps each into
    * 0..resetType; with resetType 10, range (3, 15) becomes (3, 10). An unchanged range is
    * returned as the same long without repacking.
    */
   public static final long clampPackedRange(int resetType, long rangePacked) {
      int stable = BidiConstants.STABLE;
      int start = (int)(rangePacked >> 32);
      int end = (int)(4294967295L & rangePacked);
      int clampedStart = start;
      if (start < 0) {
         clampedStart = 0;
      }

      if (clampedStart > resetType) {
         clampedStart = resetType;
      }

      int clampedEnd = end;
      if (end < 0) {
         clampedEnd = 0;
      }

      if (clampedEnd > resetType) {
         clampedEnd = resetType;
      }

      return clampedStart == start && clampedEnd == end ? rangePacked : packRange(clampedStart, clampedEnd);
   }

   // Decodes UTF-8, writing U+FFFD for every malformed sequence.
   public static final String decodeUtf8(byte[] bytes, int fromIndex, int toIndex) {
      // Bad bounds throw before anything is allocated.
      if (fromIndex < 0 || toIndex > bytes.length || fromIndex > toIndex) {
         throw new IndexOutOfBoundsException("size=" + bytes.length + " beginIndex=" + fromIndex + " endIndex=" + toIndex);
      } else {
         // One char per input byte is always enough, since every sequence yields at most as many
         // chars as it consumes bytes; a four-byte sequence yields two.
         char[] buffer = new char[toIndex - fromIndex];
         int out = 0;
         int i = fromIndex;

         while(i < toIndex) {
            byte first = bytes[i];
            int nextOut;
            if (first >= 0) {
               // run of ASCII bytes
               nextOut = out + 1;
               buffer[out] = (char)first;
               ++i;

               // The inner loop copies following ASCII bytes without re-entering the lead-byte
               // tests, and stops at the first negative byte.
               while(i < toIndex) {
                  byte next = bytes[i];
                  if (next < 0) {
                     break;
                  }

                  ++i;
                  buffer[nextOut] = (char)next;
                  ++nextOut;
               }

               out = nextOut;
               continue;
            }

            // Bytes are signed, so a lead byte of 110xxxxx shifts right by 5 to -2; for example
            // 0xC3 is -61, and -61 >> 5 is -2.
            if (first >> 5 == -2) {
               int secondIndex = i + 1;
               int consumed;
               // A lead byte at the very end becomes one U+FFFD and consumes only itself.
               if (toIndex <= secondIndex) {
                  nextOut = out + 1;
                  buffer[out] = '\ufffd';
                  consumed = 1;
               } else {
                  byte second = bytes[secondIndex];
                  // A continuation byte must match 10xxxxxx, which is checked with the mask 0xC0.
                  if ((second & 192) == 128) {
                     // The XOR cancels the sign-extended lead bits and the continuation marker: C3
                     // A9 gives 233, U+00E9. A result below 128 is an overlong encoding and
                     // becomes U+FFFD.
                     int codePoint = first << 6 ^ (second ^ 3968);
                     if (codePoint < 128) {
                        nextOut = out + 1;
                        buffer[out] = '\ufffd';
                     } else {
                        buffer[out] = (char)codePoint;
                        nextOut = out + 1;
                     }

                     consumed = 2;
                  } else {
                     nextOut = out + 1;
                     buffer[out] = '\ufffd';
                     consumed = 1;
                  }
               }

               i += consumed;
            } else if (first >> 4 == -2) {
               int thirdIndex = i + 2;
               int consumed;
               // A truncated sequence yields one U+FFFD that consumes the lead plus one following
               // continuation byte, if one is present.
               if (toIndex <= thirdIndex) {
                  nextOut = out + 1;
                  buffer[out] = '\ufffd';
                  int secondIndex = i + 1;
                  if (toIndex > secondIndex && (bytes[secondIndex] & 192) == 128) {
                     consumed = 2;
                  } else {
                     consumed = 1;
                  }
               } else {
                  byte second = bytes[i + 1];
                  if ((second & 192) != 128) {
                     nextOut = out + 1;
                     buffer[out] = '\ufffd';
                     consumed = 1;
                  } else {
                     byte third = bytes[thirdIndex];
                     if ((third & 192) != 128) {
                        nextOut = out + 1;
                        buffer[out] = '\ufffd';
                        consumed = 2;
                     } else {
                        int codePoint = first << 12 ^ (third ^ -123008 ^ second << 6);
                        // Results below 0x800 are overlong and D800 to DFFF are surrogate values;
                        // both become U+FFFD, while any other value is stored as one char.
                        if (codePoint < 2048) {
                           nextOut = out + 1;
                           buffer[out] = '\ufffd';
                        } else if (55296 > codePoint || codePoint >= 57344) {
                           nextOut = out + 1;
                           buffer[out] = (char)codePoint;
                        } else {
                           nextOut = out + 1;
                           buffer[out] = '\ufffd';
                        }

                        consumed = 3;
                     }
                  }
               }

               i += consumed;
            } else if (first >> 3 != -2) {
               nextOut = out + 1;
               buffer[out] = '\ufffd';
               ++i;
            } else {
               int fourthIndex = i + 3;
               int consumed;
               // As in the three-byte case, a truncated sequence gives one U+FFFD and swallows
               // only the continuation bytes that are actually present.
               if (toIndex <= fourthIndex) {
                  nextOut = out + 1;
                  buffer[out] = '\ufffd';
                  int secondIndex = i + 1;
                  if (toIndex <= secondIndex || (bytes[secondIndex] & 192) != 128) {
                     consumed = 1;
                  } else {
                     int thirdIndex = i + 2;
                     if (toIndex <= thirdIndex || (bytes[thirdIndex] & 192) != 128) {
                        consumed = 2;
                     } else {
                        consumed = 3;
                     }
                  }
               } else {
                  byte second = bytes[i + 1];
                  if ((second & 192) != 128) {
                     nextOut = out + 1;
                     buffer[out] = '\ufffd';
                     consumed = 1;
                  } else {
                     byte third = bytes[i + 2];
                     if ((third & 192) != 128) {
                        nextOut = out + 1;
                        buffer[out] = '\ufffd';
                        consumed = 2;
                     } else {
                        byte fourth = bytes[fourthIndex];
                        if ((fourth & 192) == 128) {
                           int codePoint = first << 18 ^ (fourth ^ 3678080 ^ third << 6 ^ second << 12);
                           // Values above 0x10FFFF, surrogate values and values below 0x10000,
                           // which are overlong, each become U+FFFD.
                           if (codePoint > 1114111) {
                              nextOut = out + 1;
                              buffer[out] = '\ufffd';
                           } else if (55296 <= codePoint && codePoint < 57344) {
                              nextOut = out + 1;
                              buffer[out] = '\ufffd';
                           } else if (codePoint >= 65536) {
                              if (codePoint != 65533) {
                                 // split into a surrogate pair
                                 int lowIndex = out + 1;
                                 // The high unit is 0xD800 plus the top ten bits of codePoint -
                                 // 0x10000, and the low unit is 0xDC00 plus the bottom ten bits;
                                 // U+1F600 gives D83D DE00.
                                 buffer[out] = (char)((codePoint >>> 10) + 55232);
                                 out += 2;
                                 buffer[lowIndex] = (char)((codePoint & 1023) + 56320);
                              } else {
                                 buffer[out] = '\ufffd';
                                 ++out;
                              }

                              nextOut = out;
                           } else {
                              nextOut = out + 1;
                              buffer[out] = '\ufffd';
                           }

                           consumed = 4;
                        } else {
                           nextOut = out + 1;
                           buffer[out] = '\ufffd';
                           consumed = 3;
                        }
                     }
                  }
               }

               i += consumed;
            }

            out = nextOut;
         }

         // Only the first out chars of the buffer hold decoded text.
         return StringUtils.concatToString(buffer, 0, out);
      }
   }

   public static SwissHashMap newScatterMap() {
      long[] emptyGroup = EmptyArrays.EMPTY_GROUP;
      return new SwissHashMap<>();
   }

   /**
    * Only the children are searched, in order, each through findViewById, so rootView itself is
    * never matched; a non-ViewGroup root yields null, and the first child that finds a match wins.
    */
   public static View findViewInTree(View rootView, int elementId) {
      if (!(rootView instanceof ViewGroup)) {
         return null;
      } else {
         ViewGroup rootViewGroup = (ViewGroup)rootView;
         int count = rootViewGroup.getChildCount();

         for(int i = 0; i < count; ++i) {
            View view = rootViewGroup.getChildAt(i).findViewById(elementId);
            if (view != null) {
               return view;
            }
         }

         return null;
      }
   }

   /**
    * Returns the end of an emoji span at offset when emoji2 reports one, otherwise
    * BreakIterator.following(offset).
    */
   public static final int nextGraphemeBoundary(int offset, String text) {
      androidx.emoji2.text.d emojiCompat = getEmojiCompat();
      Integer boundary = null;
      if (emojiCompat != null) {
         // The state is read again here; if c() no longer returns 1, StateChecks.illegalState is
         // called and 0 is returned.
         if (emojiCompat.c() != 1) {
            StateChecks.illegalState("Not initialized yet");
            return 0;
         }

         Validation.requireNonNull("charSequence cannot be null", text);
         androidx.emoji2.text.f processor = emojiCompat.e.b;
         processor.getClass();
         int spanEnd;
         findEnd: {
            // An offset outside the text sets spanEnd to -1, which sends the lookup to
            // BreakIterator.
            if (offset >= 0 && offset < text.length()) {
               if ((Object)text instanceof Spanned) {
                  Spanned spanned = (Spanned)(Object)text;
                  // Only existing EmojiCharSpan marks covering offset are used, and the first span
                  // found supplies the end.
                  EmojiCharSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiCharSpan.class);
                  if (spans.length > 0) {
                     spanEnd = spanned.getSpanEnd(spans[0]);
                     break findEnd;
                  }
               }

               // look for an emoji within 16 chars on either side of the offset
               spanEnd = processor.d(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true, new androidx.emoji2.text.f.c(offset)).c;
            } else {
               spanEnd = -1;
            }
         }

         Integer end = spanEnd;
         if (spanEnd != -1) {
            boundary = end;
         }
      }

      if (boundary != null) {
         return boundary;
      } else {
         BreakIterator iterator = BreakIterator.getCharacterInstance();
         iterator.setText(text);
         return iterator.following(offset);
      }
   }

   /**
    * Passes offset - 1, floored at 0, and the text to the emoji2 instance's b; any result other
    * than -1 is returned, otherwise BreakIterator.preceding(offset) supplies the boundary.
    */
   public static final int previousGraphemeBoundary(int offset, String text) {
      androidx.emoji2.text.d emojiCompat = getEmojiCompat();
      Integer boundary = null;
      if (emojiCompat != null) {
         Integer start = emojiCompat.b(Math.max(0, offset - 1), text);
         if (start.intValue() != -1) {
            boundary = start;
         }
      }

      if (boundary != null) {
         return boundary;
      } else {
         BreakIterator iterator = BreakIterator.getCharacterInstance();
         iterator.setText(text);
         return iterator.preceding(offset);
      }
   }

   /**
    * Returns the emoji2 singleton only when the static d() is true and c() returns 1; otherwise it
    * returns null, so callers use BreakIterator alone.
    */
   public static final androidx.emoji2.text.d getEmojiCompat() {
      boolean configured = androidx.emoji2.text.d.d();
      androidx.emoji2.text.d result = null;
      if (configured) {
         androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
         result = emojiCompat;
         if (emojiCompat.c() != 1) {
            result = null;
         }
      }

      return result;
   }

   /**
    * Removes one value stored under key and reports whether anything was removed. A missing or
    * null entry gives false; a list entry calls obj.lookup(key) once it empties; a single entry
    * matches by equals, unlike the identity test in putMulti.
    */
   public static final boolean removeValue(SwissHashMap obj, Object key, Object value) {
      Object existing = obj.getValue(key);
      if (existing == null) {
         return false;
      } else if (existing instanceof ValueList) {
         boolean removed = ((ValueList)existing).remove(value);
         if (removed && ((ValueList)existing).isEmpty()) {
            obj.lookup(key);
         }

         return removed;
      } else if (existing.equals(value)) {
         obj.lookup(key);
         return true;
      } else {
         return false;
      }
   }

   // Walks the control bytes group by group; a byte below 0x80 marks an occupied slot.
   public static final void removeValueEverywhere(SwissHashMap obj, Object value) {
      long[] m = obj.control;
      // Groups 0 through length - 2 are scanned, so a control array shorter than two longs yields
      // no work.
      int last = m.length - 2;
      if (last >= 0) {
         int i = 0;

         while(true) {
            long eql = m[i];
            // A group is skipped only when every one of its eight bytes has the top bit set and
            // the lowest bit clear, so it holds no occupied slot.
            if ((~eql << 7 & eql & -9187201950435737472L) != -9187201950435737472L) {
               // ~(i - last) >>> 31 is 1 only when i equals last, so the final group checks 7
               // bytes and every earlier group checks 8.
               int n = 8 - (~(i - last) >>> 31);

               for(int j = 0; j < n; ++j) {
                  if ((255L & eql) < 128L) {
                     // Each group covers eight slots, so byte j of group i is slot i * 8 + j.
                     int index = (i << 3) + j;
                     Object key = obj.keys[index];
                     Object existing = obj.values[index];
                     boolean empty;
                     if (existing instanceof ValueList) {
                        ValueList list = (ValueList)existing;
                        list.remove(value);
                        empty = list.isEmpty();
                     } else {
                        empty = existing == value;
                     }

                     // The slot is removed when its list has emptied, or when its single value is
                     // the same instance as value.
                     if (empty) {
                        obj.removeAt(index);
                     }
                  }

                  // Shifting brings the next slot's control byte into the low eight bits.
                  eql >>= 8;
               }

               // Only the final group has n below 8, so the scan stops after it.
               if (n != 8) {
                  return;
               }
            }

            if (i == last) {
               return;
            }

            ++i;
         }
      }

   }

   /**
    * Escapes quote, apostrophe and backslash with a backslash, uses named escapes for bytes 7 to
    * 13, and copies printable ASCII 32 to 126 unchanged. Every other byte becomes a three-digit
    * octal escape of its unsigned value; -1 (0xFF) becomes \377 and 0 becomes \000.
    */
   public static String escapeBytes(byte[] input) {
      StringBuilder builder = new StringBuilder(input.length);

      for(int i = 0; i < input.length; ++i) {
         byte b = input[i];
         if (b != 34) {
            if (b != 39) {
               if (b != 92) {
                  switch(b) {
                  case 7:
                     builder.append("\\a");
                     continue;
                  case 8:
                     builder.append("\\b");
                     continue;
                  case 9:
                     builder.append("\\t");
                     continue;
                  case 10:
                     builder.append("\\n");
                     continue;
                  case 11:
                     builder.append("\\v");
                     continue;
                  case 12:
                     builder.append("\\f");
                     continue;
                  case 13:
                     builder.append("\\r");
                     continue;
                  default:
                     if (b >= 32 && b <= 126) {
                        builder.append((char)b);
                        continue;
                     }

                     // three-digit octal escape
                     builder.append('\\');
                     builder.append((char)(((b & 255) >>> 6 & 3) + 48));
                     builder.append((char)(((b & 255) >>> 3 & 7) + 48));
                     builder.append((char)((b & 255 & 7) + 48));
                     continue;
                  }
               }

               builder.append("\\\\");
            } else {
               builder.append("\\'");
            }
         } else {
            builder.append("\\\"");
         }
      }

      return builder.toString();
   }

   @Override
   public long elapsedRealtime() {
      // Milliseconds since boot, including time spent in deep sleep.
      return SystemClock.elapsedRealtime();
   }

   // Masks password values before the message is logged.
   @Override
   public void accept(String message) {
      // A null message throws NullPointerException.
      message.getClass();
      // Captures a single- or double-quoted password key up to the value's opening double quote,
      // and the closing quote, then rewrites the value between them through MaskReplacement(25);
      // {"password": "abc"} has abc masked, while single-quoted values are not matched.
      String cleaned = (new RegexPattern("([\"']password[\"']\\s*:\\s*\")[^\"]*(\")")).replace(message, new MaskReplacement(25));
      AppLog.logDebug(LogCategory.SIGNATURES, BackendApiClient.class, cleaned);
   }
}
