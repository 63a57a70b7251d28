/*
 * Assigns each license server outcome a fixed integer code, covering success, result statuses and
 * errors. Callers read the number through errorCode. The shown code has no lookup from a number
 * back to an entry.
 */
package unnamed

internal enum class LicenseErrorCode(val errorCode: Int) {
	/**
	 * Zero marks success. Most other entries use numbers in the 5701 to 5733 range, and that range
	 * has gaps.
	 */
	SUCCESS(errorCode = 0),
	ERROR_INVALID_PARAM(errorCode = 5701),
	ERROR_INVALID_LOGIN(errorCode = 5703),
	ERROR_INVALID_KEY(errorCode = 5704),
	ERROR_OPEN_FILE(errorCode = 5705),
	ERROR_INVALID_INSTRUCTION(errorCode = 5706),
	ERROR_LOGIN_DELETED(errorCode = 5707),
	ERROR_INVALID_REG_NUMBER(errorCode = 5708),
	ERROR_PRODUCT_ALREADY_REGISTERED(errorCode = 5709),
	ERROR_OPEN_DATABASE(errorCode = 5710),
	ERROR_DATABASE_OPERATION(errorCode = 5711),
	ERROR_LOGIN_EXPIRED(errorCode = 5712),
	/**
	 * Besides SUCCESS, this entry and VPN_ACCOUNT_CREATED name successful outcomes rather than
	 * failures.
	 */
	SUCCESS_NO_External_UPDATE_AVAILABLE(errorCode = 5713),
	ERROR_SINGLE_UPDATE_ALREADY_USED(errorCode = 5714),
	ERROR_LOGIN_EXPIRED_QUERY_EXTENSION(errorCode = 5715),
	ERROR_NO_CUSTOMER_DATA(errorCode = 5716),
	ERROR_LOGIN_IS_UNLIMITED(errorCode = 5117),
	ERROR_INVALID_CUSTOMER_DATA(errorCode = 5118),
	ERROR_UPDATE_NOT_ALLOWED(errorCode = 5721),
	ERROR_AUTH_FAILED(errorCode = 5722),
	ERROR_REQUEST_EXTENTION(errorCode = 5723),
	ERROR_COMPUTER_ID_CHANGED(errorCode = 5724),
	ERROR_LICENSE_FAULT(errorCode = 5725),
	ERROR_NOT_ALLOWED_IN_THIS_COUNTRY(errorCode = 5726),
	ERROR_REGISTERED_WITH_EXPIRED_LOGIN(errorCode = 5728),
	ERROR_ACCOUNT_IS_ON_HOLD(errorCode = 5730),
	VPN_ACCOUNT_CREATED(errorCode = 5731),
	ERROR_VPN_ACCOUNT_CREATION_FAILED(errorCode = 5732),
	ERROR_ADDON_NOT_AVAILABLE(errorCode = 5733),
	/**
	 * These last two entries use negative numbers, which set them apart from the server range.
	 */
	ERROR_UNKNOWN(errorCode = -1337),
	ERROR_NO_CONNECTION(errorCode = -203);

	companion object
}
