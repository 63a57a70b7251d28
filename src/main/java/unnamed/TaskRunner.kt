package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Runs the anti-theft history's database work: run waits for it, launch starts it on the main thread. */
object TaskRunner {
    @JvmStatic
    fun run(block: suspend CoroutineScope.() -> Unit) {
        runBlocking { block() }
    }

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.Main).launch { block() }
}
