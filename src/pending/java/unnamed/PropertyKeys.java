/*
 * Shared option set for the JSON names nm, mm and hd.
 */
package unnamed;

public final class PropertyKeys {
    public static final JsonReader.Options propertyKeys = JsonReader.Options.of("nm", "mm", "hd");
}
