/*
 * Exposes native hashing and a native cancel flag through static wrappers. Each hash wrapper
 * checks that the native library is initialized first; if not, the MD5 and buffer hashes return
 * {0, 0} and the SHA-256 wrappers return null instead of calling native code.
 */
package de.melteza.mobilesecurity.scan;

import de.melteza.mobilesecurity.util.BaseLibLoader;

public class FileScan {
    private static native byte[] calcSha256( String filename );

    private static native long[] calcHash( byte[] buffer, int size, int yield );

    private static native long[] calcFullMD5( String s );

    public static native boolean isCancelled();

    public static native void setCancelled(boolean cancelled);

    private static native byte[] calcSha256Buffer( byte[] buffer );

    public static long[] calcFullMD5Native( final String s ) {
        if ( !BaseLibLoader.isInitialized() ) {
            // A two-zero result stands for a hash that was not computed, so callers must not treat
            // it as a real digest.
            final long[] hash = {0, 0};
            return hash;
        } else
            return calcFullMD5( s );
    }

    public static long[] calcHashNative(byte[] buffer, int size, int yield) {
        if ( !BaseLibLoader.isInitialized() ) {
            final long[] hash = {0, 0};
            return hash;
        } else
            return calcHash( buffer, size, yield );
    }

    public static byte[] calcSha256Native( final String filename ) {
        if ( !BaseLibLoader.isInitialized() ) {
            return null;
        } else
            return calcSha256( filename );
    }

    public static byte[] calcSha256BufferNative( final byte[] data ) {
        if ( !BaseLibLoader.isInitialized() ) {
            return null;
        } else
            return calcSha256Buffer( data );
    }
}
