package unnamed

/**
 * Checks for the debug-mode package; RootActivity creates it before it looks the package up with
 * the package manager itself.
 */
class DebugModeChecker
