/*
 * Sleeps the calling thread for ten seconds, then launches deleteFirebaseTokenMain on the main
 * dispatcher within the given scope.
 */
package de.melteza.mobilesecurity.debugmode.antitheft

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun AntiTheftDebugFragment.deleteFirebaseTokenDelay(scope: CoroutineScope) {
    TimeUnit.SECONDS.sleep(10)
    scope.launch(Dispatchers.Main) {
        deleteFirebaseTokenMain()
    }
}
