/*
 * Loads a binary whitelist stream into lists of SHA-256 hashes, one list per hash type, and
 * answers membership queries against them. The stream starts with a 4-byte header of two
 * big-endian shorts, the signature version and then the whitelist version. After the header come
 * 34-byte records, each a 2-byte type followed by a 32-byte hash. Each hash is stored as a
 * non-negative BigInteger in the list whose index equals its type, and isWhitelisted searches that
 * same list.
 */
package de.melteza.mobilesecurity.scan.whitelist;

import android.content.Context;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;

public class Whitelist
{

	//currently known whitelist types
	public static final int WHITELIST_APKHASH_SHA256 = 1;
	public static final int WHITELIST_DEXHASH_SHA256 = 2;
	public static final int WHITELIST_CERTIFICATEHASH_SHA256 = 3;

	int signatureVersion;
	int whitelistVersion;

	private MobileSecurityPreferences preferences;
    /**
     * Slot 0 is null so that the array index equals the type constants 1 to 3 read from the
     * records.
     */
    private LinkedList[] hashLists = new LinkedList[] { null, new LinkedList<BigInteger>(), new LinkedList<BigInteger>(), new LinkedList<BigInteger>() };

	public Whitelist()
	{

	}

	public Whitelist(Context context, InputStream whitelistStream) throws IOException
	{
		this.preferences = new MobileSecurityPreferences(context);
		//complete file has to be read


        BufferedInputStream bf = new BufferedInputStream(whitelistStream);
        byte[] buffer34 = new byte[34];

        if (bf.read(buffer34, 0, 4) != 4) {
            throw new IOException("File not readable");
        }

        ByteBuffer wrapper = ByteBuffer.wrap(buffer34);

        //Bit 15 is masked out in every read
        this.signatureVersion = wrapper.getShort() & 0x7FFF;
        this.whitelistVersion = wrapper.getShort() & 0x7FFF;
		// Only signature version 0 or 1 passes; because bit 15 is masked, a value read as 0x8001
		// counts as version 1.
		if (this.signatureVersion > 1)
		{
			throw new IOException("Signature version not supported");
		}
		preferences.setWhlVersion(this.whitelistVersion + " / " + this.signatureVersion);

        // The loop ends at the first read that does not fill all 34 bytes, which includes end of
        // stream (-1) and a trailing partial record.
        int length = bf.read(buffer34);

        // each entry: 2 bytes hash type followed by a 32 byte SHA-256 hash
        while (length == 34) {
            wrapper = ByteBuffer.wrap(buffer34);
            short type = (short)(wrapper.getShort() & 0x7FFF);

            byte[] dst = Arrays.copyOfRange(buffer34, 2, 34);

            // Signum 1 keeps a hash whose first byte is 0x80 or above positive, so it equals the
            // BigInteger a caller builds the same way.
            BigInteger pkg = new BigInteger(1, dst);

            hashLists[type].add(pkg);

            length = bf.read(buffer34, 0, 34);
        }


	}

	public boolean isWhitelisted(int hashType, BigInteger testHash)
	{
		// Searches the list one entry at a time, so a lookup takes time linear in the number of
		// entries of that type.
		return hashLists[hashType].contains(testHash);
	}

}
