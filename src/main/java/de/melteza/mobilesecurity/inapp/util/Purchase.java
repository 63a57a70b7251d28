package de.melteza.mobilesecurity.inapp.util;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it in JSON, with the developer payload sent when it began. */
public class Purchase {

    private final String orderId;
    private final String sku;
    private final String developerPayload;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        orderId = o.optString("orderId");
        sku = o.optString("productId");
        developerPayload = o.optString("developerPayload");
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    @Override
    public String toString() {
        return "Purchase: " + orderId + " " + sku;
    }
}
