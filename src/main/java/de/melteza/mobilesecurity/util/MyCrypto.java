/*
 * Wraps AES in CBC mode with PKCS5 padding for strings, byte arrays and streams, and adds Base64
 * helpers and RSA public key building. The one-argument encrypt and decrypt and the two stream
 * factories all set up the cipher from the class-wide defaultKey and defaultIv. The overloads
 * taking salt, IV bytes and an iteration count instead get key and IV for each call from an
 * Rfc2898DeriveBytes. The AES methods log checked exceptions through MyLog and return null instead
 * of throwing. The RSA path splits a little-endian key blob with readLittleEndianInt and reverse,
 * then passes big-endian arrays to getRsaPublicKeyFromModulusAndExponent.
 */
package de.melteza.mobilesecurity.util;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MyCrypto {
	public static final String CIPHER_NAME = "AES";
	/**
	 * Every AES method uses this one transformation, so output of an encrypt method can be read by
	 * the matching decrypt method when key and IV agree.
	 */
	public static final String CIPHER_INIT = CIPHER_NAME + "/CBC/PKCS5Padding";
	
	/**
	 * Key and IV bytes shared by decrypt(byte[]), encrypt(String), encrypOutputStream and
	 * decryptInputStream, so all four build their cipher from the same material.
	 */
	private static final byte[] defaultKey = {};
	private static final byte[] defaultIv  = {};

	public static byte[] decodeFromBase64(String base64Data) {
		// Base64.DEFAULT decoding skips line breaks such as those encodeToBase64 writes, so the
		// two methods round-trip.
		return Base64.decode(base64Data, Base64.DEFAULT);
	}

	public static String encodeToBase64(byte[] binaryData) {
		// With Base64.DEFAULT the output is split into lines and ends with a newline, which
		// callers comparing or embedding the string must allow for.
		return Base64.encodeToString(binaryData, Base64.DEFAULT);
	}

	/**
	 * Decodes the plaintext bytes with the platform default charset, matching encrypt(String).
	 * Returns null on any setup or doFinal failure, for example a ciphertext whose length is not a
	 * multiple of 16 or one made with another key that fails the padding check.
	 */
	public static String decrypt(byte[] ciphertext) {
		SecretKeySpec key = new SecretKeySpec(defaultKey, CIPHER_NAME);
		String plaintext = null;
		Cipher cipher;
		try {
			cipher = Cipher.getInstance(CIPHER_INIT);
		} catch (NoSuchAlgorithmException e) {
			MyLog.e(e);
			return null;
		} catch (NoSuchPaddingException e) {
			MyLog.e(e);
			return null;
		}
		IvParameterSpec ivSpec = new IvParameterSpec(defaultIv);
		try {
			cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
		} catch (InvalidKeyException e) {
			MyLog.e(e);
			return null;
		} catch (InvalidAlgorithmParameterException e) {
			MyLog.e(e);
			return null;
		}
		byte[] decryptedBytes;
		try {
			decryptedBytes = cipher.doFinal(ciphertext);
		} catch (IllegalBlockSizeException e) {
			MyLog.e(e);
			return null;
		} catch (BadPaddingException e) {
			MyLog.e(e);
			return null;
		}
		plaintext = new String(decryptedBytes);

		return plaintext;
	}
	
	/**
	 * Same steps as decrypt(byte[]) but keyed from the deriver; salt, IV bytes and iteration count
	 * must match those given to encrypt(byte[], ...), or doFinal fails and null is returned.
	 */
	public static String decrypt(byte[] ciphertext, byte[] _salt, byte[] _iv, int iterations) {
		Rfc2898DeriveBytes deriver;
		try {
			deriver = new Rfc2898DeriveBytes(_salt, _iv, iterations);
		} catch (InvalidKeyException e) {
			MyLog.e(e);
			return null;
		} catch (NoSuchAlgorithmException e) {
			MyLog.e(e);
			return null;
		}
		String plaintext = null;
		Cipher cipher;
		try {
			cipher = Cipher.getInstance(CIPHER_INIT);
		} catch (NoSuchAlgorithmException e) {
			MyLog.e(e);
			return null;
		} catch (NoSuchPaddingException e) {
			MyLog.e(e);
			return null;
		}
		// 32 bytes give an AES-256 key and 16 bytes match the AES block size that CBC needs for
		// its IV.
		byte[] dKey = deriver.getBytes(32);
		byte[] dIv  = deriver.getBytes(16);

		SecretKeySpec key = new SecretKeySpec(dKey, CIPHER_NAME);
		IvParameterSpec ivSpec = new IvParameterSpec(dIv);
		try {
			cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
		} catch (InvalidKeyException e) {
			MyLog.e(e);
			return null;
		} catch (InvalidAlgorithmParameterException e) {
			MyLog.e(e);
			return null;
		}
		byte[] decryptedBytes;
		try {
			decryptedBytes = cipher.doFinal(ciphertext);
		} catch (IllegalBlockSizeException e) {
			MyLog.e(e);
			return null;
		} catch (BadPaddingException e) {
			MyLog.e(e);
			return null;
		}
		plaintext = new String(decryptedBytes);

		return plaintext;
	}

	/**
	 * A null plaintext throws NullPointerException rather than returning null. If doFinal fails,
	 * the exception is logged and the still-null ciphertext is returned.
	 */
	public static byte[] encrypt(String plaintext) {
		SecretKeySpec key = new SecretKeySpec(defaultKey, CIPHER_NAME);
		Cipher cipher;

		try {
			cipher = Cipher.getInstance(CIPHER_INIT);
		} catch (NoSuchAlgorithmException e) {
			MyLog.e(e);
			return null;
		} catch (NoSuchPaddingException e) {
			MyLog.e(e);
			return null;
		}
		IvParameterSpec ivSpec = new IvParameterSpec(defaultIv);
		try {
			cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
		} catch (InvalidKeyException e) {
			MyLog.e(e);
			return null;
		} catch (InvalidAlgorithmParameterException e) {
			MyLog.e(e);
			return null;
		}
		byte[] ciphertext = null;
		try {
			ciphertext = cipher.doFinal(plaintext.getBytes());
		} catch (IllegalBlockSizeException e) {
			MyLog.e(e);
		} catch (BadPaddingException e) {
			MyLog.e(e);
		}

		return ciphertext;
	}

	public static byte[] encrypt(byte[] plaintext, byte[] _salt, byte[] _iv, int iterations) {
		Rfc2898DeriveBytes deriver;
		try {
			deriver = new Rfc2898DeriveBytes(_salt, _iv, iterations);
		} catch (InvalidKeyException e) {
			MyLog.e(e);
			return null;
		} catch (NoSuchAlgorithmException e) {
			MyLog.e(e);
			return null;
		}
		
		Cipher cipher;
		try {
			cipher = Cipher.getInstance(CIPHER_INIT);
		} catch (NoSuchAlgorithmException e) {
			MyLog.e(e);
			return null;
		} catch (NoSuchPaddingException e) {
			MyLog.e(e);
			return null;
		}
		// Keep these calls in the same order and sizes as in decrypt, so both sides build the
		// cipher from the same derived bytes.
		byte[] dKey = deriver.getBytes(32);
		byte[] dIv  = deriver.getBytes(16);

		SecretKeySpec key = new SecretKeySpec(dKey, CIPHER_NAME);
		IvParameterSpec ivSpec = new IvParameterSpec(dIv);
		try {
			cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
		} catch (InvalidKeyException e) {
			MyLog.e(e);
			return null;
		} catch (InvalidAlgorithmParameterException e) {
			MyLog.e(e);
			return null;
		}
		byte[] ciphertext = null;
		try {
			ciphertext = cipher.doFinal(plaintext);
		} catch (IllegalBlockSizeException e) {
			MyLog.e(e);
		} catch (BadPaddingException e) {
			MyLog.e(e);
		}

		return ciphertext;
	}

	/**
	 * Returns a stream that encrypts while writing to outputStream, or null if the cipher cannot
	 * be set up. The caller must close it so the last padded block reaches the underlying stream.
	 */
	public static CipherOutputStream encrypOutputStream(OutputStream outputStream) {
		SecretKeySpec key = new SecretKeySpec(defaultKey, CIPHER_NAME);
		Cipher cipher;
		CipherOutputStream cipherOutputStream = null;
		try {
			cipher = Cipher.getInstance(CIPHER_INIT);
		} catch (NoSuchAlgorithmException e) {
			MyLog.e(e);
			return cipherOutputStream;
		} catch (NoSuchPaddingException e) {
			MyLog.e(e);
			return cipherOutputStream;
		}
		IvParameterSpec ivSpec = new IvParameterSpec(defaultIv);

		try {
			cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
		} catch (InvalidKeyException e) {
			MyLog.e(e);
			return cipherOutputStream;
		} catch (InvalidAlgorithmParameterException e) {
			MyLog.e(e);
			return cipherOutputStream;
		}
		cipherOutputStream = new CipherOutputStream(outputStream, cipher);
		return cipherOutputStream;
	}

	/**
	 * Reads through the returned stream yield plaintext under the shared key and IV; returns null
	 * if the cipher cannot be set up. The last block is only unpadded once the end of the file is
	 * reached.
	 */
	public static CipherInputStream decryptInputStream(FileInputStream inputstream) {
		SecretKeySpec key = new SecretKeySpec(defaultKey, CIPHER_NAME);
		Cipher cipher;
		CipherInputStream cipherInputStrem = null;

		try {
			cipher = Cipher.getInstance(CIPHER_INIT);
		} catch (NoSuchAlgorithmException e) {
			MyLog.e(e);
			return cipherInputStrem;
		} catch (NoSuchPaddingException e) {
			MyLog.e(e);
			return cipherInputStrem;
		}
		IvParameterSpec ivSpec = new IvParameterSpec(defaultIv);

		try {
			cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
		} catch (InvalidKeyException e) {
			MyLog.e(e);
			return cipherInputStrem;
		} catch (InvalidAlgorithmParameterException e) {
			MyLog.e(e);
			return cipherInputStrem;
		}

		cipherInputStrem = new CipherInputStream(inputstream, cipher);
		return cipherInputStrem;

	}
	
	/**
	 * Builds an int from four bytes starting at lenOffset, lowest byte first; e.g. bytes 00 08 00
	 * 00 give 0x800 = 2048. If fewer than four bytes remain, it returns 0 instead of throwing.
	 */
	private static int readLittleEndianInt(byte[] licenseFileContent, int lenOffset) {
		// check overflow
		if (licenseFileContent.length < lenOffset + 4)
			return 0;
		
		// Masking each byte with 0xff stops a negative byte from spreading sign bits into the
		// higher positions; a top byte of 0x80 or more still gives a negative int after the shift
		// and the final cast.
		long intValue=(long)(licenseFileContent[lenOffset] & 0xff) | (licenseFileContent[lenOffset+1] &  0xff) << 8 |
				(licenseFileContent[lenOffset+2] & 0xff) << 16 | (licenseFileContent[lenOffset+3] & 0xff) << 24;
		
		return (int) intValue;
	}

	
	/**
	 * Swaps bytes from both ends toward the middle, in place. The middle byte of an odd-length
	 * array stays put, and an empty array is left as it is.
	 */
	private static void reverse(byte[] array) {
        int i = 0;
        int j = array.length - 1;
        byte tmp;
        while (j > i) {
            tmp = array[j];
            array[j] = array[i];
            array[i] = tmp;
            j--;
            i++;
        }
    }
	
	/**
	 * Signum 1 makes BigInteger read both arrays as unsigned big-endian values, so a modulus with
	 * its top bit set stays positive. Any exception is swallowed and null is returned.
	 */
	public static PublicKey getRsaPublicKeyFromModulusAndExponent(byte[] modulus, byte[] exponent)
	{	    
	    PublicKey pubKey = null;
	    try
	    {
	        BigInteger modulusInt = new BigInteger (1, modulus);
	        BigInteger publicExponentInt = new BigInteger (1, exponent);
	        RSAPublicKeySpec rsaPubKeySpec = new RSAPublicKeySpec(modulusInt, publicExponentInt);
	        KeyFactory factory = KeyFactory.getInstance("RSA");
	        pubKey = factory.generatePublic(rsaPubKeySpec);
	    }
	    catch (Exception ex)
	    {
	    }
	    return pubKey;
	}
	
	/**
	 * Expects a 16-byte header with the modulus bit length at offset 12, then the exponent, then
	 * the modulus. The exponent is whatever remains after the header and the modulus. Blobs
	 * shorter than 16 bytes give null.
	 */
	public static PublicKey getRsaPublicKeyFromWinCspBlob(byte[] publicKeyWinCspBlob){

	    PublicKey pubKey=null;

	    if (publicKeyWinCspBlob.length < 16)
	    	return null;
	    
	    int modulusSizeBits = readLittleEndianInt(publicKeyWinCspBlob, 12);
	    int modulusSizeBytes = modulusSizeBits / 8;
	    
	    // For a 275-byte blob declaring 2048 bits, modulusSizeBytes is 256 and exponentSize is 275
	    // - 16 - 256 = 3, so bytes 16 to 18 hold the exponent and bytes 19 to 274 hold the
	    // modulus.
	    int exponentSize = publicKeyWinCspBlob.length - 16 - modulusSizeBytes;
	    
	    if (publicKeyWinCspBlob.length < 16 + modulusSizeBytes + exponentSize)
	    	return null;
	    
	    byte[] modulus=new byte[modulusSizeBytes];
	    byte[] exponent=new byte[exponentSize];
	    
	    System.arraycopy(publicKeyWinCspBlob, 16, exponent, 0, exponentSize); 
	    System.arraycopy(publicKeyWinCspBlob, 16 + exponentSize, modulus, 0, modulusSizeBytes);

	    // the blob stores both values little-endian
	    reverse(exponent);
	    reverse(modulus);
	    pubKey = getRsaPublicKeyFromModulusAndExponent(modulus, exponent);

	    return pubKey;
	}
}
