/*
 * Parses one field of the protocol-buffer wire format that a message does not recognize and stores
 * it in a field set under its rebuilt tag. Groups recurse into a nested set until their end tag,
 * and the boolean result tells the caller's loop whether to keep reading.
 */
package unnamed;

import java.io.IOException;

public abstract class UnknownFieldParser<T, B> {
   public abstract void setUnknownFields(Object message, B fields);

   public abstract UnknownFieldSet getFieldsFor(Object message);

   public final boolean parseField(int depth, TagReader input, Object objectBuilder) throws IOException {
      int tag = input.tag;
      CodedInput codedInput = input.stream;
      // The low three bits hold the wire type and the rest the field number: tag 26 gives field 3,
      // wire type 2.
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;

      boolean fixed;
      switch(wireType) {
      case 0:
         input.requireWireType(0);
         long varint = codedInput.readInt64();
         ((UnknownFieldSet)objectBuilder).addField(fieldNumber << 3, varint);
         fixed = true;
         break;
      case 1:
         input.requireWireType(1);
         long fixedLong = codedInput.readFixed64();
         ((UnknownFieldSet)objectBuilder).addField(fieldNumber << 3 | 1, fixedLong);
         fixed = true;
         break;
      case 2:
         ByteString bytes = input.readBytes();
         ((UnknownFieldSet)objectBuilder).addField(fieldNumber << 3 | 2, bytes);
         fixed = true;
         break;
      case 3:
         UnknownFieldSet subBuilder = new UnknownFieldSet();
         int endTag = fieldNumber << 3 | 4;
         int nextDepth = depth + 1;
         // Nesting is capped at 100 levels, so deeply nested groups fail instead of exhausting the
         // stack.
         if (nextDepth >= 100) {
            throw ParseErrors.recursionLimitExceeded();
         }

         // read nested fields until the matching end-group tag
         while (input.getFieldNumber() != Integer.MAX_VALUE && this.parseField(nextDepth, input, subBuilder)) {
         }

         // The nested loop must stop on this group's own end tag; any other tag means the input is
         // malformed.
         if (endTag != input.tag) {
            throw ParseErrors.invalidEndTag();
         }

         // The finished nested set is marked immutable before it is stored.
         if (subBuilder.mutable) {
            subBuilder.mutable = false;
         }

         ((UnknownFieldSet)objectBuilder).addField(fieldNumber << 3 | 3, subBuilder);
         fixed = true;
         break;
      case 4:
         // An end-group tag outside any group is an error; inside a group it returns false, which
         // ends the parent's loop.
         if (depth == 0) {
            throw ParseErrors.invalidEndTag();
         }

         fixed = false;
         break;
      case 5:
         input.requireWireType(5);
         int fixedInt = codedInput.readFixed32();
         ((UnknownFieldSet)objectBuilder).addField(fieldNumber << 3 | 5, fixedInt);
         fixed = true;
         break;
      default:
         throw ParseErrors.invalidWireType();
      }

      return fixed;
   }
}
