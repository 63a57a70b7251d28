package unnamed

/**
 * A scan whose verdict came back with errors from the engine.
 */
class ScanException(val errors: List<String>) : Exception(errors.joinToString())
