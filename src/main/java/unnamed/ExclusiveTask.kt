/*
 * Runs a subclass's execute under a mutex so it completes successfully at most once; later run
 * calls return without executing.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class ExclusiveTask {

    protected val mutex: Mutex = Mutex()
    private val job: CompletableDeferred<Unit> = CompletableDeferred()

    protected abstract suspend fun execute()

    suspend fun run() {
        when {
            job.isCompleted -> {
            }

            else -> mutex.withLock {
                when {
                    job.isCompleted -> {
                    }

                    else -> {
                        execute()
                        // Reached only when execute returns normally, so a throw leaves the task
                        // open for the next caller to retry.
                        job.complete(Unit)
                    }
                }
            }
        }
    }
}
