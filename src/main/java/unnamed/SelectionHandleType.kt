/*
 * Declares three internal constants, Cursor, SelectionStart and SelectionEnd, with no data.
 */
package unnamed

internal enum class SelectionHandleType {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
