package unnamed;

/**
 * Subclass of ConnectionErrorDialog2 that adds no members.
 */
public final class ConnectionErrorDialog extends ConnectionErrorDialog2 {
}
