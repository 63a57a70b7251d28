/*
 * Byte-array contract: sign returns bytes for a plaintext, while verify returns nothing and
 * reports failure only by throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {
    byte[] sign(byte[] plaintext) throws GeneralSecurityException;

    void verify(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
