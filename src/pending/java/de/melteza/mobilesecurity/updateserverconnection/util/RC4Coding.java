/*
 * Turns a string into alphabet text and back. Encode runs the characters through
 * KeySchedule.crypt, packs them six bits per output character and pads with '=' to a multiple of
 * four, while Decode unpacks six-bit values into bytes and runs crypt over them. readBits and
 * writeBits share bitbuffer and bitcount as one bit accumulator, so an instance must not run two
 * conversions at once.
 */
package de.melteza.mobilesecurity.updateserverconnection.util;

public class RC4Coding {

    int[] alphabet = new int[]{};
    int[] masks = new int[]{};
    int[] buffer;

    private int length,
            bitcount,
            bitbuffer;


    // Coden
    public String Encode(String data, int codePW) {
        int[] passwd = new int[]{};
        // The extra slot holds a terminating 0; it is encoded as well, and Decode stops copying at
        // the first 0.
        length = data.length() + 1;
        buffer = new int[length];
        for (int x = 0; x < data.length(); x++) {
            buffer[x] = (int) data.charAt(x);
        }
        buffer[data.length()] = 0;
        KeySchedule ks = new KeySchedule(this, passwd, 16);
        ks.crypt(buffer, data.length());
        ReadState rs = new ReadState(this);
        // readBits lowers rs.bits to the count actually read, and 0 ends the loop. One character
        // plus the terminator gives 16 bits, read as 6, 6 and 4 (shifted up to 6), so three
        // characters plus one '='.
        rs.bits = 6;
        bitcount = 0;
        int c = readBits(rs.bits, rs);
        StringBuilder out = new StringBuilder();
        while (rs.bits > 0) {
            out.append((char) alphabet[c]);
            c = readBits(rs.bits, rs);
        }
        int z = out.toString().length();
        while (z % 4 != 0) {
            out.append('=');
            z++;
        }
        return out.toString();
    }


    public String Decode(String data) {
        return Decode(data, 7777);
    }


    // Decode 
    public String Decode(String data, int codePW) {

        // Filler for unwritten slots; because it is nonzero, it does not stop the final copy,
        // which ends only at a 0 or at the end of f9.
        int coded = 234;
        if ("".equals(data))
            return "";
        int[] passwd = new int[]{};
        // Twice the input length over 50 characters, else 128; four input characters give at most
        // three bytes, so f9 always has room.
        int dstsize = 128;

        if (data.length() > 50) {
            dstsize = data.length() * 2;
        }
        int[] f9 = new int[dstsize];
        for (int i = 0; i < dstsize; i++) {
            f9[i] = coded;
        }

        int[] dectab = new int[256];
        for (int i = 0; i < 256; i++) {
            // -2 means 'char not found in base64 array'
            dectab[i] = -2;
        }
        for (int i = 0; i < 64; i++) {
            dectab[(int) alphabet[i]] = i;
            dectab[((int) alphabet[i] | 0x80)] = i;
            dectab[((int) '=')] = -1;
            dectab[((int) '=' | 0x80)] = -1;
        }

        int src = 0;
        int dst = 0;
        int c = 0;
        bitcount = 0;

        while (src < data.length()) {
            c = (int) data.charAt(src);
            c = c & 0x7F;// 7 Bit
            c = dectab[c];
            // Both -2 and -1 are skipped, so '=' padding and foreign characters are ignored rather
            // than rejected.
            if (c >= -1) {
                if (c >= 0) {
                    dst = writeBits(c & 0x3f, 6, f9, dst);
                }
            }
            src++;
        }

        KeySchedule ks = new KeySchedule(this, passwd, 16);
        // The count passed to crypt is one less than the bytes written, which leaves out the byte
        // holding Encode's trailing 0.
        dst--;
        ks.crypt(f9, dst);
        src = 0;
        StringBuilder ret = new StringBuilder(dstsize);
        while (src < dstsize && f9[src] != 0) {
            ret.append((char) f9[src]);
            src++;
        }

        return ret.toString();
    }

    // reads up to n bits from buffer; rs.bits receives the number actually read
    private int readBits(int n, ReadState rs) {
        while ((bitcount) < (n) && rs.index < length) {
            int add = buffer[rs.index++];
            bitbuffer <<= 8;
            bitbuffer |= (add & 0xff);
            bitcount += 8;
        }
        int input = 0;
        if (bitcount < n) {
            input = (bitbuffer << (n - bitcount));
            rs.bits = (bitcount);
            bitcount = 0;
        } else {
            input = (bitbuffer >> (bitcount - n));
            rs.bits = n;
            bitcount -= n;
        }
        // Short reads are left-aligned, so 4 leftover bits 1011 come back as 101100.
        return input & masks[n];
    }

    // appends masknumber bits of i and flushes every full byte to dst
    private int writeBits(int i, int masknumber, int[] dst, int index) {
        // Two 6-bit values flush one byte and leave 4 bits pending; four values flush exactly
        // three bytes.
        bitbuffer <<= masknumber;
        bitbuffer |= i;
        bitcount += masknumber;
        while (bitcount > (7)) {
            int x = bitbuffer;
            int o = (bitcount - 8);
            x = (x >> o);
            dst[index] = (x & 0xff);
            bitcount -= 8;
            index++;
        }
        return index;
    }

}
