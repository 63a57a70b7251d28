/*
 * Specialises ValueHolder to ScanResult and adds no members of its own.
 */
package unnamed;

public final class ScanResultHolder extends ValueHolder<ScanResult> {}
