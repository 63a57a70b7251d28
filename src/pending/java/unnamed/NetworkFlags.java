/*
 * sfgDisabled comes from comparing a system property with "true" once, at class initialization, so
 * later changes to the property are ignored.
 */
package unnamed;

public final class NetworkFlags {
    private static final String SYSTEM_PROPERTY_NAME = "io.ktor.internal.disable.sfg";
    public static final boolean sfgDisabled;
    static {
        String property = System.getProperty(SYSTEM_PROPERTY_NAME);
        sfgDisabled = Equality.areEqual(property, "true");
    }
}
