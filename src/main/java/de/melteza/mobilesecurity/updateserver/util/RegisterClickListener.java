package de.melteza.mobilesecurity.updateserver.util;

/**
 * RC4Coding's stream cipher (lost under this name): RC4 keyed with the given key of the given
 * length; crypt XORs the key stream over the first len values of data, in place.
 */
class RegisterClickListener
{
    private final int[] state = new int[256];
    private int x;
    private int y;

    RegisterClickListener(RC4Coding owner, int[] key, int keyLength)
    {
        for (int i = 0; i < 256; i++) {
            state[i] = i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            j = (j + state[i] + key[i % keyLength]) & 0xFF;
            int t = state[i];
            state[i] = state[j];
            state[j] = t;
        }
    }

    void crypt(int[] data, int len)
    {
        for (int k = 0; k < len; k++) {
            x = (x + 1) & 0xFF;
            y = (y + state[x]) & 0xFF;
            int t = state[x];
            state[x] = state[y];
            state[y] = t;
            data[k] = (data[k] ^ state[(state[x] + state[y]) & 0xFF]) & 0xFF;
        }
    }
}
