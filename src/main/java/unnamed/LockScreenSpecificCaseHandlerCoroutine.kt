/*
 * Runs the home-launcher check and the installed-app check as two async tasks in the given
 * context, then writes their conjunction into the shared Boolean reference.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.LockScreenSpecificCaseHandlerCoroutine(
    coroutineContext: CoroutineContext,
    isLaunchableUserApp: Ref.BooleanRef,
    handler: AppUsageStatsHandler,
    packageName: String
) {
    val launcherCheck = async(coroutineContext) {
        LauncherHomeCheckCoroutine(handler, packageName)
    }
    val launcheableCheck = async(coroutineContext) {
        LauncherCheckAppInfoCoroutine(handler, packageName)
    }
    // Because && short-circuits, the second result is awaited only when the first is true.
    isLaunchableUserApp.element = launcherCheck.await() && launcheableCheck.await()
}
