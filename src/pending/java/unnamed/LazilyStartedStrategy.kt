/*
 * SharingStarted strategy whose command flow emits START once the subscription count turns
 * positive, and no other command.
 */
package unnamed

class LazilyStartedStrategy : SharingStarted {
override fun command(subscriptionCount: StateFlow<Int>): SuspendFlowSource<SharingCommand> =
    LazilyCommandFlow(subscriptionCount)

override fun toString(): String = "SharingStarted.Lazily"
}
