package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The biometric unlock the lock screen asked for. Other files name isActive
 * BiometricFlags.dialogRequested.
 */
object BiometricsState {
    /** Set when the lock screen's biometrics button was pressed, cleared when BiometricsActivity leaves. */
    @JvmField
    val isActive = AtomicBoolean(false)
}
