/*
 * Edit command that writes text into an EditBuffer as its composing region, replacing the current
 * composition or else the selection, then moves a collapsed cursor relative to that text.
 */
package unnamed;

public final class SetComposingTextCommand implements EditCommand {
   public final TextValue buffer;
   public final int newCursorPosition;

   public SetComposingTextCommand(String text, int newCursorPosition) {
      this.buffer = new TextValue(text);
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public final void apply(EditBuffer buffer) {
      String text = this.buffer.text;
      if (buffer.hasComposition()) {
         int start = buffer.compositionStart;
         buffer.replace(start, text, buffer.compositionEnd);
         // Empty text replaces the range but sets no new composition here.
         if (text.length() > 0) {
            buffer.setComposition(start, text.length() + start);
         }
      } else {
         int start = buffer.selectionStart;
         buffer.replace(start, text, buffer.selectionEnd);
         if (text.length() > 0) {
            buffer.setComposition(start, text.length() + start);
         }
      }

      int cursor = buffer.getCursor();
      int position = this.newCursorPosition;
      // Positive positions step forward from getCursor by position − 1, others step back by the
      // text length: with cursor 10 and text "abc", 1 gives 10, 0 gives 7 and −2 gives 5.
      if (position > 0) {
         cursor += position - 1;
      } else {
         cursor += position - text.length();
      }

      // Clamped to 0..content length, e.g. 12 in a 10-character buffer becomes 10 and −3 becomes
      // 0.
      position = RangeUtils.coerceIn(cursor, 0, buffer.content.length());
      buffer.setSelection(position, position);
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof SetComposingTextCommand && Equality.areEqual(this.buffer.text, ((SetComposingTextCommand)other).buffer.text) && this.newCursorPosition == ((SetComposingTextCommand)other).newCursorPosition;
   }

   @Override
   public int hashCode() {
      return this.buffer.text.hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public String toString() {
      return "SetComposingTextCommand(text='" + this.buffer.text + "', newCursorPosition=" + this.newCursorPosition + ')';
   }
}
