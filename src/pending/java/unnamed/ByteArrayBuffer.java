/*
 * Growable byte buffer: size counts the bytes written, and build returns a copy of exactly those
 * bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends PrimitiveArrayBuilder<byte[]>
{
	public byte[] buffer;
	public int    size;

	@Override public final Object build() { return Arrays.copyOf(buffer, size); }

	@Override
	public final void ensureCapacity(int minCapacity)
	{
		byte[] src = this.buffer;

		if (src.length < minCapacity)
		{
			// Grows to double the length, or to minCapacity if that is larger: length 8 needing 10
			// gives 16, and needing 20 gives 20.
			int max = src.length * 2;
			if (minCapacity >= max)
				max = minCapacity;

			this.buffer = Arrays.copyOf(src, max);
		}
	}

	@Override public final int getPosition() { return this.size; }
}
