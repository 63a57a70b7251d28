/*
 * Exception that carries a Snapshot and sets no message or cause.
 */
package unnamed

class SnapshotException(
val snapshot: Snapshot
) : Exception()
