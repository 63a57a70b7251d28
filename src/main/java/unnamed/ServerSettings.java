package unnamed;

/**
 * The update-manager library's current server settings, which HostNameResolver refreshes before it
 * names a production server. No file of the tree holds this class or says what the refresh
 * reloads, so refresh() changes nothing; the instance made last is the current one.
 */
public final class ServerSettings {
    public static ServerSettings current;

    public ServerSettings() {
        current = this;
    }

    public void refresh() {
    }
}
