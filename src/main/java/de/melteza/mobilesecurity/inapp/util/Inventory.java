package de.melteza.mobilesecurity.inapp.util;

import java.util.HashMap;
import java.util.Map;

/** The products' details a query returned, by product id. */
public class Inventory {

    private final Map<String, SkuDetails> skuMap = new HashMap<String, SkuDetails>();

    public SkuDetails getSkuDetails(String sku) {
        return skuMap.get(sku);
    }
}
