package de.melteza.mobilesecurity.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * PBKDF2 with HMAC-SHA1 (RFC 2898), read as a stream like .NET's Rfc2898DeriveBytes: each
 * getBytes call returns the next bytes of the derived stream, so MyCrypto's getBytes(32) then
 * getBytes(16) give the key and then the IV.
 */
public class Rfc2898DeriveBytes {

	private final Mac hmac;
	private final byte[] salt;
	private final int iterations;

	private byte[] buffer = new byte[0];
	private int bufferPos;
	private int block = 1;

	public Rfc2898DeriveBytes(byte[] password, byte[] salt, int iterations) throws NoSuchAlgorithmException, InvalidKeyException {
		this.hmac = Mac.getInstance("HmacSHA1");
		this.hmac.init(new SecretKeySpec(password, "HmacSHA1"));
		this.salt = salt.clone();
		this.iterations = iterations;
	}

	public byte[] getBytes(int cb) {
		byte[] result = new byte[cb];
		int filled = 0;
		while (filled < cb) {
			if (bufferPos == buffer.length) {
				buffer = nextBlock();
				bufferPos = 0;
			}
			int n = Math.min(cb - filled, buffer.length - bufferPos);
			System.arraycopy(buffer, bufferPos, result, filled, n);
			bufferPos += n;
			filled += n;
		}
		return result;
	}

	/** F(P, S, c, i) = U1 ^ U2 ^ ... ^ Uc with U1 = PRF(P, S || INT(i)), Uj = PRF(P, Uj-1). */
	private byte[] nextBlock() {
		hmac.update(salt);
		hmac.update(new byte[] { (byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8), (byte) block });
		byte[] u = hmac.doFinal();
		byte[] t = u.clone();
		for (int j = 1; j < iterations; j++) {
			u = hmac.doFinal(u);
			for (int k = 0; k < t.length; k++) {
				t[k] ^= u[k];
			}
		}
		block++;
		return t;
	}
}
