package unnamed

/**
 * Builds the suspend block that runs [block] in a transaction of the given [type] on this connection.
 */
private fun <R> PassthroughConnection.withTransactionContinuation(
    type : TransactionType,
    block : suspend Transactor<R>.() -> R
) : suspend () -> R =
{
    executeTransaction(type, block)
}
