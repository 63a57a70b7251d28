/*
 * Availability option whose isAvailable returns false, and subclasses cannot override that method.
 */
package unnamed;

public class UnavailableOption extends AvailabilityOption {

    @Override
    public final boolean isAvailable() {
        return false;
    }
}
