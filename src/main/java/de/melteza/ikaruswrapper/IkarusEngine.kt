package de.melteza.ikaruswrapper

import java.io.File
import unnamed.EngineConfig

/**
 * The scan engine as the app started it: the config IkarusEngineWrapper.init was given, whose
 * database file the signature update replaces and the debug screens measure. Other files name it
 * unnamed.ScanResumeRegistry (engineConfig(), instance, get()).
 */
object IkarusEngine {

    /** Set by the engine's start; null until the engine was started. */
    @Volatile
    @JvmStatic
    var initConfig: EngineConfig? = null

    /** The config the engine was started with; throws while it was not started. */
    @JvmStatic
    fun getSavedInitConfig(): EngineConfig =
        initConfig ?: throw IllegalStateException("The scan engine was not initialized")

    /** The engine's signature database file, or null while the engine was not started. */
    @JvmStatic
    fun getSignatureFile(): File? = initConfig?.let { File(it.vdb) }
}
