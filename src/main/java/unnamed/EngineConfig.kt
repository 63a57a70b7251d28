package unnamed

import kotlinx.serialization.Serializable

/**
 * What the scan engine is started with (IkarusEngineWrapper.init, as JSON): the path of the
 * signature database file it loads, and loads again on reloadVdb.
 */
@Serializable
class EngineConfig(val vdb: String)
