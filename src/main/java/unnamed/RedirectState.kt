/*
 * Lists the four redirect states, with None as the first.
 */
package unnamed

enum class RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
