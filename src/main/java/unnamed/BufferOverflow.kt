/*
 * Enum of three constants, with no fields, methods or other behavior attached.
 */
package unnamed

enum class BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;
}
