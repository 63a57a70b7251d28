/*
 * Immutable pair of scan switches, one for scanning on install and one for periodic scanning,
 * compared and hashed by both values.
 */
package unnamed;

public final class SetupFeatureSettings {
  public final boolean enableOnInstallScan;
  public final boolean enablePeriodicScan;

  public SetupFeatureSettings(boolean isEnableOnInstallScan, boolean isEnablePeriodicScan) {
    enableOnInstallScan = isEnableOnInstallScan;
    enablePeriodicScan = isEnablePeriodicScan;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SetupFeatureSettings)) {
      return false;
    }

    SetupFeatureSettings that = (SetupFeatureSettings) other;

    if (enableOnInstallScan != that.enableOnInstallScan) {
      return false;
    }
    return enablePeriodicScan == that.enablePeriodicScan;
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so with both switches true the
    // result is 1231*31 + 1231 = 39392.
    int result = Boolean.hashCode(enableOnInstallScan);
    result = (31 * result) + Boolean.hashCode(enablePeriodicScan);
    return result;
  }

  @Override
  public final String toString() {
    // The labels use the constructor parameter names, not the field names, so the printed text
    // does not match the fields one to one.
    return "SetupFeatureSettings(isEnableOnInstallScan="
        + enableOnInstallScan
        + ", isEnablePeriodicScan="
        + enablePeriodicScan
        + ')';
  }
}
