/*
 * Maps three client kinds to the wire numbers 0, 1 and 2 and back, for use by protobuf-lite enum
 * handling.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.Internal;

public enum UpBusiness$ClientLicenseType implements Internal.EnumLite {
	DesktopClient(0, 0),
	MobileClient(1, 1),
	ExchangeClient(2, 2);

	public static final int DesktopClient_VALUE = 0;
	public static final int ExchangeClient_VALUE = 2;
	public static final int MobileClient_VALUE = 1;
	private final int value;
	private static Internal.EnumLiteMap<UpBusiness$ClientLicenseType> valueMap;

	static {
		// Lookup table handed out by internalGetValueMap; it delegates to valueOf(int), so unknown
		// numbers map to null here too.
		UpBusiness$ClientLicenseType.valueMap = new Internal.EnumLiteMap<UpBusiness$ClientLicenseType>() {
			@Override
			public UpBusiness$ClientLicenseType findValueByNumber(int number) {
				return UpBusiness$ClientLicenseType.valueOf(number);
			}
		};
	}

	@Override
	public final int getNumber() {
		return this.value;
	}

	/**
	 * Reverse lookup from a wire number. Any number other than 0, 1 or 2 yields null rather than
	 * an exception, so callers must check the result.
	 */
	public static UpBusiness$ClientLicenseType valueOf(int value) {
		switch(value) {
			case 0: {
				return UpBusiness$ClientLicenseType.DesktopClient;
			}
			case 1: {
				return UpBusiness$ClientLicenseType.MobileClient;
			}
			case 2: {
				return UpBusiness$ClientLicenseType.ExchangeClient;
			}
			default: {
				return null;
			}
		}
	}

	public static Internal.EnumLiteMap<UpBusiness$ClientLicenseType> internalGetValueMap() {
		return UpBusiness$ClientLicenseType.valueMap;
	}

	private UpBusiness$ClientLicenseType(int index, int value) {
		this.value = value;
	}
}
