package unnamed;

/**
 * The device's API level, behind an interface so that callers can be given another.
 */
public interface SdkVersion {
    int getSdkVersion();
}
