package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend block that hands the wrapped connection to the caller's block and returns its result.
class UseConnectionContinuation(
  private val block: suspend (DatabaseConnection) -> Any?,
  private val connectionWrapper: ConnectionWrapper,
) : suspend (CoroutineScope) -> Any? {
  /**
   * The scope is ignored; the block receives the wrapper, not a raw connection.
   */
  override suspend fun invoke(scope: CoroutineScope): Any? {
    return block(connectionWrapper)
  }
}
