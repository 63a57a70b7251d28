/*
 * True for every command other than START.
 */
package unnamed

internal fun StartedWhileSubscribedPredicateCoroutine(`command1`: SharingCommand): Boolean {
    return command1 != SharingCommand.START
}
