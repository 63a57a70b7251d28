/*
 * Object encoder whose behavior is fixed by kind. Kind 1 writes a Map.Entry into the encoder
 * context as its KEY and VALUE fields. Every other kind throws EncodingException naming the
 * value's class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ValueEncoder implements ObjectEncoder {
	public final int kind;

	public ValueEncoder(int i) {
		this.kind = i;
	}

	@Override
	public final void encode(Object value, Object context) throws IOException {
		switch (this.kind) {
			case 0:
				// A null value throws NullPointerException from getClass before the message is
				// built.
				throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
			case 1:
				Map.Entry entry = (Map.Entry) value;
				EncoderContext encoderContext = (EncoderContext) context;
				encoderContext.add(MapEntryFields.KEY, entry.getKey());
				encoderContext.add(MapEntryFields.VALUE, entry.getValue());
				return;
			default:
				throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
		}
	}
}
