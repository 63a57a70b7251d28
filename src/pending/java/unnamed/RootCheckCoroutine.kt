package unnamed

import kotlin.jvm.internal.Intrinsics

/**
 * Always throws on entry, so it never completes normally.
 */
internal suspend fun FlavorDebugFragment.rootCheckCoroutine() {
    // Throws for the uninitialized remoteRepository
    Intrinsics.throwUninitializedPropertyAccessException("remoteRepository")
}
