package unnamed

/** A file the engine scans: its path, the name shown while it is scanned, and its app's package. */
class ScanTarget(val pathFmt: String, val displayName: String, val packageName: String?)
