/*
 * Writes a string as a quoted JSON literal, replacing each escapable character with a sequence
 * from a lookup table built once in the static block; a parallel flag table marks the same
 * characters.
 */
package unnamed;

public final class JsonEscaper
{
	public static final byte[] ESCAPE_FLAGS;
	public static final String[] ESCAPE_SEQUENCES;

	static
	{
		var sequences = new String[0x5D];

		for (int i = 0; i < 0x20; i++)
			sequences[i] = "\\u" + toHexChar(i >> 12) + toHexChar(i >> 8) + toHexChar(i >> 4) + toHexChar(i);

		sequences[0x22] = "\\\"";
		sequences[0x5C] = "\\\\";
		sequences[0x09] = "\\t";
		sequences[0x08] = "\\b";
		sequences[0x0A] = "\\n";
		sequences[0x0D] = "\\r";
		sequences[0x0C] = "\\f";

		ESCAPE_SEQUENCES = sequences;

		var flags = new byte[sequences.length];

		for (int i = 0; i < 0x20; i ++)
			flags[i] = 1;

		flags[0x22] = 0x22;
		flags[0x5C] = 0x5C;
		flags[0x09] = 't';
		flags[0x08] = 'b';
		flags[0x0A] = 'n';
		flags[0x0D] = 'r';
		flags[0x0C] = 'f';

		ESCAPE_FLAGS = flags;
	}

	public static final void appendEscaped(StringBuilder sb, String data)
	{
		data.getClass();
		sb.append('"');

		int read = 0;
		for   (int i = 0, len = data.length(); i < len; i++)
		{
			var ch = data.charAt(i);
			// Only chars below 0x5D can be escaped; anything else, including non-ASCII, is copied
			// as is.
			var escapeName = ch < ESCAPE_SEQUENCES.length ? ESCAPE_SEQUENCES[ch] : null;

			if (escapeName != null)
			{
				sb.append(data, read, i);
				read = i + 1;
				sb.append(escapeName);
			}
		}

		if (read != 0)
			sb.append(data, read, data.length());
		else
			sb.append(data);

		sb.append('"');
	}

	// Lowercase hex digit of the lowest four bits.
	public static final char toHexChar(int i)
	{
		int digit = i & 0x0F;
		return (char) (digit < 10 ? digit + 0x30 : digit + 0x57);
	}
}
