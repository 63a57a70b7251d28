package unnamed;

/**
 * The steps of a data class's generated hashCode: add a field's hash to the running result and
 * multiply by the factor.
 */
public final class HashCombiner {
    public static int combineString(int result, String value, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineBoolean(int result, boolean value, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
