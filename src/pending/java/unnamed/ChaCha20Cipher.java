/*
 * Abstract stream cipher that turns a 32-byte key, a nonce and a block counter into 64-byte
 * keystream blocks and XORs them over input data. Subclasses fix the nonce length and build the
 * initial 16-word state. keystreamBlock generates each block, and crypt walks the input block by
 * block.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class ChaCha20Cipher {
    public final Object state;
    public int blockCounter = 300;

    public abstract int[] createInitialState(int[] nonce, int counter);

    public ChaCha20Cipher() {
        ObjectHolder defaultHolder = ObjectHolders.DEFAULT;
        this.state = new ObjectHolder<>();
    }

    public ChaCha20Cipher(byte[] key, int blockCounterStart) throws InvalidKeyException {
        // Rejects any key that is not exactly 32 bytes before it is converted to ints.
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.state = ChaCha20Util.toIntArray(key);
        this.blockCounter = blockCounterStart;
    }

    public ByteBuffer keystreamBlock(byte[] nonce, int blockCounter) {
        int[] input = createInitialState(ChaCha20Util.toIntArray(nonce), blockCounter);
        int[] output = input.clone();
        ChaCha20Util.shuffleState(output);

        // Adds each original state word to its shuffled copy; int overflow wraps around.
        for (int i = 0; i < input.length; i++) {
            output[i] += input[i];
        }

        // Serialises the 16 words as 64 little-endian bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.asIntBuffer().put(output, 0, 16);
        return byteBuffer;
    }

    public abstract int nonceLength();

    public void crypt(byte[] nonce, ByteBuffer out, ByteBuffer in) throws GeneralSecurityException {
        if (nonce.length != nonceLength()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + nonceLength());
        }

        int bytesRemaining = in.remaining();
        int blockSize = 64;
        // Example: 150 input bytes give 2 full blocks and 22 leftover bytes, so the loop runs
        // three times with counters blockCounter, +1 and +2; with an exact multiple of 64, the
        // last pass XORs zero bytes.
        int numBlocks = bytesRemaining / blockSize;
        int remainingBytes = bytesRemaining % blockSize;

        for (int i = 0; i <= numBlocks; i++) {
            ByteBuffer keyStream = keystreamBlock(nonce, blockCounter + i);
            if (i == numBlocks) {
                SharedHelpers.xorBuffers(out, in, keyStream, remainingBytes);
            } else {
                SharedHelpers.xorBuffers(out, in, keyStream, blockSize);
            }
        }
    }
}
