package unnamed;

/** InstalledAppsLoader's signature step; the loader reads the signatures itself. */
public final class SignatureHelper {
}
