package de.melteza.mobilesecurity.inapp.util;

/**
 * The in-app billing helpers' Base64, as RestClient uses it for its Basic Auth header: the
 * standard alphabet with padding and no line breaks.
 */
public class Base64 {

	private Base64() {
	}

	public static String encode(byte[] source) {
		return java.util.Base64.getEncoder().encodeToString(source);
	}
}
