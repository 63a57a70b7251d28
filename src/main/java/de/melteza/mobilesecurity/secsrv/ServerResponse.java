/*
 * Holds a server verdict as a bit mask, with predefined one-bit constants for threat categories,
 * data sources and connection errors. isSet tests those constants against the mask, and
 * isMalicious and isChildsafe combine such tests.
 */
package de.melteza.mobilesecurity.secsrv;

public class ServerResponse {

	/**
	 * The bit mask, fixed at construction; the constants below each set exactly one bit.
	 */
	private int flags;

	public static final ServerResponse RESULT_ERROR = new ServerResponse(1);
	public static final ServerResponse ENCRYPTION_ERROR = new ServerResponse(2);

	public static final ServerResponse MALWARE = new ServerResponse(1 << 2);
	public static final ServerResponse PHISHING = new ServerResponse(1 << 3);
	public static final ServerResponse CLASSIFIED = new ServerResponse(1 << 4);
	public static final ServerResponse WHITELISTED = new ServerResponse(1 << 5);
	public static final ServerResponse REVOKED = new ServerResponse(1 << 6);
	public static final ServerResponse SCAM = new ServerResponse(1 << 7);
	public static final ServerResponse BOTNET = new ServerResponse(1 << 8);

	public static final ServerResponse STATPLAIN = new ServerResponse(1 << 10);
	public static final ServerResponse STATGOOGLE = new ServerResponse(1 << 11);
	public static final ServerResponse STATRULESPACE = new ServerResponse(1 << 12);
	public static final ServerResponse STATNETCRAFT = new ServerResponse(1 << 13);

	public static final ServerResponse CHILDSAFE = new ServerResponse(1 << 15);

	public static final ServerResponse NORESPONSE = new ServerResponse(1 << 29);
	public static final ServerResponse NOCONNECTION = new ServerResponse(1 << 30);
	/**
	 * 1 << 31 is the int sign bit, so this mask is negative (Integer.MIN_VALUE).
	 */
	public static final ServerResponse ERROR = new ServerResponse(1 << 31);

	/**
	 * Determines whether the response reports a threat that is not whitelisted
	 * 
	 * @return true if severe
	 */
	public boolean isMalicious() {
		// Whitelisting overrides a threat: flags 36 (MALWARE 4 plus WHITELISTED 32) give false,
		// while 4 alone gives true. BOTNET and REVOKED are not part of this check.
		return !this.isSet(WHITELISTED) && (this.isSet(MALWARE) || this.isSet(PHISHING) || this.isSet(SCAM));
	}

	/**
	 * determine if all bits of a flag are set
	 * 
	 * @param flag
	 * @return true if set
	 */
	public boolean isSet(ServerResponse flag) {
		// A flag with several bits needs all of them: against flags 4, a flag of 12 (MALWARE plus
		// PHISHING) is false, and a flag of 0 is always true.
		return (flags & flag.flags) == flag.flags;
	}

	public boolean isChildsafe() {
		return this.isSet(CHILDSAFE);
	}

	public ServerResponse(int flags) {
		this.flags = flags;
	}
}
