package unnamed;

/**
 * The product's values for the update-manager server: its code, which goes into the client info of
 * a registration ("G=<code>;C=<device id>") and the generation of a registration. The product's own
 * code is not in the sources; the stand-in value here takes its place.
 */
public final class ProductSettings {
    private static final int PRODUCT_CODE = 1;

    private ProductSettings() {
    }

    public static int getProductCode() {
        return PRODUCT_CODE;
    }
}
