/*
 * Derives a fixed 24-byte Triple DES key from a built-in secret and uses it to encrypt or decrypt
 * news payloads in CBC mode with an all-zero IV and no padding. encrypt and decrypt both call
 * deriveKey on every call, and each returns null after logging when anything throws.
 */
package de.melteza.mobilesecurity.activities.news;

import de.melteza.mobilesecurity.util.MyLog;

import java.math.BigInteger;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDES {

    /**
     * Pads to at least 40 hex digits, strips leading "00" pairs and adds a space after each pair;
     * bytes 0x0a,0xff give "0a ff " with a trailing space.
     */
    public static String toHex(byte[] bytes) {
        BigInteger bi = new BigInteger(1, bytes);
        return String.format("%040x", bi).replaceAll("^(00)*", "").replaceAll("(..)", "$1 ");
    }

    /**
     * Hashes the secret with MD5 (16 bytes), extends it to two 64-byte blocks XORed with 0x36 and
     * 0x5c, then takes all 16 bytes of the first block's MD5 and the first 8 of the second's.
     */
    private static byte[] deriveKey(String secret) {
        try {
            MessageDigest digest;
            digest = MessageDigest.getInstance("md5");
            byte[] firstDigest = digest.digest(secret.getBytes("utf-8"));
            byte[][] ipad_opad = new byte[2][64];

            for (int i = 0; i < ipad_opad[0].length; i++) {
                ipad_opad[0][i] = (byte)(i < firstDigest.length ? firstDigest[i] ^ 0x36 : 0x36);
                ipad_opad[1][i] = (byte)(i < firstDigest.length ? firstDigest[i] ^ 0x5c : 0x5c);
            }

            byte[] key = new byte[24]; // 24 byte for Triple DES
            System.arraycopy(digest.digest(ipad_opad[0]), 0, key, 0, 16);
            System.arraycopy(digest.digest(ipad_opad[1]), 0, key, 16, 8);
            return key;
        } catch (Exception e) {
            MyLog.e("Key exception: " + e.getMessage());
        }
        // A null key makes the SecretKeySpec constructor throw, so callers fall into their own
        // catch and return null.
        return null;
    }

    public static byte[] encrypt(String message) {
        try {
            byte[] key = deriveKey("NEWS_KEY_PLACEHOLDER");
            SecretKeySpec k = new SecretKeySpec(key, "DESede");
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, k, iv);
            byte[] origin = message.getBytes("UTF-8");
            // Zero-fills up to a multiple of 8 because NoPadding needs whole 8-byte blocks: 13
            // bytes become 16, and an empty message stays 0 bytes.
            byte[] data = new byte[ ((origin.length + 7) / 8) * 8 ];
            System.arraycopy(origin, 0, data, 0, origin.length);
            return cipher.doFinal(data);
        } catch (Exception e) {
            MyLog.e("Encryption exception: " + e.getMessage());
        }
        return null;
    }

    public static String decrypt(byte[] encrypted) {
        try {
            byte[] key = deriveKey("NEWS_KEY_PLACEHOLDER");
            SecretKeySpec k = new SecretKeySpec(key, "DESede");
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, k, iv);
            // Input whose length is not a multiple of 8 makes doFinal throw, so this returns null.
            return new String(cipher.doFinal(encrypted), "UTF-8");
        } catch (Exception e) {
            MyLog.e("Decryption exception: " + e.getMessage());
        }
        return null;
    }

}
