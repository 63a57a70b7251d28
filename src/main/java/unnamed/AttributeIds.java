/*
 * Holds static int attribute-id arrays; the primary and secondary arrays carry the same single id.
 */
package unnamed;

public final class AttributeIds {
    public static final int[] primaryAttrIds = {16842755};
    public static final int[] secondaryAttrIds = {16842755};
    public static final int[] styleAttrIds = {2130968998};
}
