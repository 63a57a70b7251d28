package de.melteza.mobilesecurity.inapp.util;

import org.json.JSONException;
import org.json.JSONObject;

/** A product's details as the store gives them in JSON; the screen shows its price. */
public class SkuDetails {

    private final String price;

    public SkuDetails(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        price = o.optString("price");
    }

    public String getPrice() {
        return price;
    }
}
