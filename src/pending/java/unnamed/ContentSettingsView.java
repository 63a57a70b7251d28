/*
 * Declares a class that combines g46 and o36 without adding any members of its own.
 */
package unnamed;

public class ContentSettingsView extends g46
        implements o36 {
}
