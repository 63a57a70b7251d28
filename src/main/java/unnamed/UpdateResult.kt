package unnamed

import java.util.Properties

/**
 * The outcome of a signature update (SignatureUpdater, SignaturesUpdateWorker), reported on the
 * worker's updateEventsFlow and tracked by its name.
 */
sealed class UpdateResult

/**
 * The signature server refused the credentials (tokenError false), or its update info failed
 * after a successful authentication (tokenError true).
 */
data class AuthFailure(val tokenError: Boolean) : UpdateResult()

/**
 * A new database at path, built from a full download or by patching (diffUpdate); properties are
 * those of the update's .ver file (InternalVersion, UnixTimeStamp).
 */
data class DatabaseUpdate(val properties: Properties, val path: String, val diffUpdate: Boolean) : UpdateResult()

/** A diff update could not be downloaded or applied. */
data object DiffUpdateFailed : UpdateResult()

/** A full update could not be downloaded or unpacked. */
data object UpdateFailed : UpdateResult()

/** The engine rejected the new database and the previous one was restored. */
data object UpdateSkipped : UpdateResult()

/** No network connection; nothing was asked. */
data object NoInternet : UpdateResult()

/** The installed database is the newest. */
data object NoUpdateAvailable : UpdateResult()

/** The scan engine has not been started, so it has no database to update. */
data object NotInitialized : UpdateResult()
