package de.melteza.mobilesecurity.inapp;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Reads the Market's signed purchase data. Only data answering a nonce this app sent is taken;
 * the signature itself is checked by the update server, to which the observer hands the signed
 * data and its signature.
 */
public class GdSecurity {

	private static final SecureRandom RANDOM = new SecureRandom();
	private static final HashSet<Long> knownNonces = new HashSet<Long>();

	public static class VerifiedPurchase {
		public InAppConsts.PurchaseState purchaseState;
		public String notificationId;
		public String productId;
		public String orderId;
		public long purchaseTime;
		public String developerPayload;

		public VerifiedPurchase(InAppConsts.PurchaseState purchaseState, String notificationId,
				String productId, String orderId, long purchaseTime, String developerPayload) {
			this.purchaseState = purchaseState;
			this.notificationId = notificationId;
			this.productId = productId;
			this.orderId = orderId;
			this.purchaseTime = purchaseTime;
			this.developerPayload = developerPayload;
		}
	}

	public static long generateNonce() {
		long nonce = RANDOM.nextLong();
		synchronized (knownNonces) {
			knownNonces.add(nonce);
		}
		return nonce;
	}

	public static void removeNonce(long nonce) {
		synchronized (knownNonces) {
			knownNonces.remove(nonce);
		}
	}

	/**
	 * Returns the purchases of the data, or null if it can't be read or answers no nonce of ours.
	 */
	public static ArrayList<VerifiedPurchase> parsePurchaseData(String signedData) {
		if (signedData == null) {
			return null;
		}
		JSONObject jObject;
		JSONArray jTransactionsArray = null;
		long nonce;
		try {
			jObject = new JSONObject(signedData);
			nonce = jObject.optLong("nonce");
			jTransactionsArray = jObject.optJSONArray("orders");
		} catch (JSONException e) {
			return null;
		}
		synchronized (knownNonces) {
			if (!knownNonces.remove(nonce)) {
				Log.w("GdSecurity", "Nonce not found: " + nonce);
				return null;
			}
		}
		ArrayList<VerifiedPurchase> purchases = new ArrayList<VerifiedPurchase>();
		if (jTransactionsArray == null) {
			return purchases;
		}
		try {
			for (int i = 0; i < jTransactionsArray.length(); i++) {
				JSONObject jElement = jTransactionsArray.getJSONObject(i);
				purchases.add(new VerifiedPurchase(
						InAppConsts.PurchaseState.valueOf(jElement.getInt("purchaseState")),
						jElement.has("notificationId") ? jElement.getString("notificationId") : null,
						jElement.getString("productId"), jElement.optString("orderId", ""),
						jElement.getLong("purchaseTime"), jElement.optString("developerPayload", null)));
			}
		} catch (JSONException e) {
			return null;
		}
		return purchases;
	}
}
