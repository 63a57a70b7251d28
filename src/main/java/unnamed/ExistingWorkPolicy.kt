/*
 * Names four ways to handle work that is already queued.
 */
package unnamed

enum class ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
