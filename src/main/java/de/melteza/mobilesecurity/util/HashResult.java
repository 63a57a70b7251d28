/*
 * Holds a hash as one or two 64-bit values, plus a flag marking the source as an archive, and
 * prints it as hex.
 */
package de.melteza.mobilesecurity.util;

public class HashResult {
	private long[] hashValues = null;
	private boolean archive = false;
	
	public static final int HASH_SIZE_SMALL = 64;
	public static final int HASH_SIZE_FUL = 128; 
	
	public HashResult(long[] longs) {
		// Arrays longer than two are read as two hash words and a flag in the third slot, where 1
		// means archive; shorter arrays are used as given.
		if (longs.length > 2) {
			hashValues = new long[2];
			hashValues[0] = longs[0];
			hashValues[1] = longs[1];
			
			archive = (longs[2]==1);
		} else {
			hashValues = longs;
		}
	}
	
	public HashResult(long firstLong) {
		hashValues = new long[1];
		hashValues[0] = firstLong;
	}
	
	public boolean isArchive() {
		return archive;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (int i=0; i<hashValues.length; ++i) {
			sb.append(toPaddedHex(hashValues[i]));
		}
		return sb.toString();
	}
	
	/**
	 * Pads to 16 hex digits so each long prints at a fixed width: 0xABC becomes 0000000000000abc,
	 * and two longs give 32 digits.
	 */
	private String toPaddedHex(Long longToTransform) {
		String hexString = Long.toHexString(longToTransform);
		String paddingString = "0000000000000000";
		String paddedString;
		
		if (hexString.length() < 16)
			paddedString = paddingString.substring(0, 16-hexString.length()) + hexString;
		else
			paddedString = hexString;
		return paddedString;
	}
	
	public long getFirstLong() {
		return hashValues[0];
	}

	/**
	 * Equal only when both hold the same number of values and each matches; the archive flag is
	 * not compared.
	 */
	public boolean isEqual(HashResult hashResult) {
		boolean isEqual = false;
		if (this.hashValues.length == hashResult.hashValues.length) {
			for (int i=0; i<this.hashValues.length; ++i) {
				if (this.hashValues[i] != hashResult.hashValues[i])
					return false;
			}
			isEqual = true;
		}
		return isEqual;
	}
}
