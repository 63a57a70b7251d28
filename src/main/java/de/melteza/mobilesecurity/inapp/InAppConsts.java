package de.melteza.mobilesecurity.inapp;

/**
 * Constants of the Market's in-app billing v2 protocol: the response codes and purchase states
 * the service and its broadcasts carry as ordinals.
 */
public class InAppConsts {

	public static final long BILLING_RESPONSE_INVALID_REQUEST_ID = -1;

	public enum ResponseCode {
		RESULT_OK, RESULT_USER_CANCELED, RESULT_SERVICE_UNAVAILABLE, RESULT_BILLING_UNAVAILABLE,
		RESULT_ITEM_UNAVAILABLE, RESULT_DEVELOPER_ERROR, RESULT_ERROR;

		/** An unknown index is an error. */
		public static ResponseCode valueOf(int index) {
			ResponseCode[] values = ResponseCode.values();
			if (index < 0 || index >= values.length) {
				return RESULT_ERROR;
			}
			return values[index];
		}
	}

	public enum PurchaseState {
		PURCHASED, CANCELED, REFUNDED;

		/** An unknown index counts as cancelled, never as bought. */
		public static PurchaseState valueOf(int index) {
			PurchaseState[] values = PurchaseState.values();
			if (index < 0 || index >= values.length) {
				return CANCELED;
			}
			return values[index];
		}
	}
}
