/*
 * Encode passes the text's characters through the crypt of a RegisterClickListener built on this
 * instance, then packs the bytes six bits at a time into alphabet characters, padded with '=' to a
 * multiple of four. Decode maps the characters back to six-bit values, repacks them into bytes,
 * runs the same crypt and stops at the first zero. readBits and writeBits share bitBuffer and
 * bitCount, and Encode shares length and data with readBits, so one instance must not run two
 * calls at once.
 */
package de.melteza.mobilesecurity.updateserver.util;

public class RC4Coding
{
    private int length;
    int[] data;
    private int bitCount; private int bitBuffer;
    int[] alphabet = {};

    int[] masks = {};

    public String Encode(String text, int key) {
        String str = "";
        int[] arr = new int[0];
        // One slot more than the text for the terminating zero, which is packed too; crypt gets
        // only text.length() entries, matching the g - 1 that Decode passes.
        this.length = (text.length() + 1);
        this.data = new int[this.length];
        for (int i = 0; i < text.length(); i++) {
            this.data[i] = text.charAt(i);
        }
        this.data[text.length()] = 0;
        RegisterClickListener ans = new RegisterClickListener(this, arr, 16);
        ans.crypt(this.data, text.length());
        ForgotDataClickListener ss = new ForgotDataClickListener(this);
        // readBits overwrites ss.bits with the number of bits it actually returned, so the loop
        // stops once that is zero. For "a", 16 bits give symbols of 6, 6 and a left-aligned 4,
        // followed by one '=' pad.
        ss.bits = 6;
        this.bitCount = 0;
        int s = readBits(ss.bits, ss);
        StringBuilder sb = new StringBuilder();
        while (ss.bits > 0) {
            sb.append((char)alphabet[s]);
            s = readBits(ss.bits, ss);
        }
        int len = sb.toString().length();
        while (len % 4 != 0) {
            sb.append('=');
            len++;
        }
        str = sb.toString();
        return str;
    }

    public String Decode(String text) {
        return Decode(text, 7777);
    }

    public String Decode(String text, int key) {
        String str = "";
        if ("".equals(text)) {
            return ""; } else {
            int[] arr = new int[0];

            int MAXSTRING = 128;
            if (text.length() > 50) {
                MAXSTRING = text.length() * 2;
            }
            int[] tar = new int[MAXSTRING];
            for (int i = 0; i < tar.length; i++) {
                tar[i] = 234;
            }
            int[] buf = new int[256];
            for (int i = 0; i < buf.length; i++) {
                buf[i] = -2;
            }
            for (int j = 0; j < 64; j++) {
                buf[alphabet[j]] = j;
                buf[(alphabet[j] | 0x80)] = j;
                buf[61] = -1;
                buf[189] = -1;
            }
            this.bitCount = 0;
            int g = 0;
            for (int k = 0; k < text.length(); k++) {
                // Only the low 7 bits index buf; '=' (-1) and unknown characters (-2) are skipped.
                int ch = buf[(text.charAt(k) & 0x7F)];
                if ((ch >= -1) && 
                        (ch >= 0)) {
                    g = writeBits(ch & 0x3F, 6, tar, g);
                }

            }

            RegisterClickListener ans = new RegisterClickListener(this, arr, 16);
            ans.crypt(tar, g - 1);
            StringBuilder sb = new StringBuilder(MAXSTRING);
            // Stops at the zero that Encode appended; slots past g still hold the 234 fill.
            for (int i = 0; (i < MAXSTRING) && (tar[i] != 0); i++) {
                sb.append((char)tar[i]);
            }
            str = sb.toString();
            return str;
        }
    }

    private int readBits(int bits, ForgotDataClickListener ss)
    {
        while ((this.bitCount < bits) && (ss.index < this.length)) {
            int next = this.data[(ss.index++)];
            this.bitBuffer <<= 8;
            // Only the low byte of each char survives, and older bits shift out of the int; the
            // mask on return keeps just the requested bits.
            this.bitBuffer = (next & 0xFF | this.bitBuffer);
            this.bitCount += 8;
        }

        int ans;
        if (this.bitCount < bits) {
            ans = this.bitBuffer << bits - this.bitCount;
            ss.bits = this.bitCount;
            this.bitCount = 0;
        } else {
            ans = this.bitBuffer >> this.bitCount - bits;
            ss.bits = bits;
            this.bitCount -= bits;
        }

        return ans & masks[bits];
    }

    private int writeBits(int sym, int sbl, int[] target, int start) {
        this.bitBuffer = (this.bitBuffer << sbl | sym);
        this.bitCount += sbl;
        while (this.bitCount > 7) {
            target[start] = (this.bitBuffer >> this.bitCount - 8 & 0xFF);
            this.bitCount -= 8;
            start++;
        }
        return start;
    }
}
