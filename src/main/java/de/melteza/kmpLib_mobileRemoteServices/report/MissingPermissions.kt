package de.melteza.kmpLib_mobileRemoteServices.report

import de.melteza.kmpLib_mobileRemoteServices.data.RemotePermission
import kotlinx.serialization.Serializable

/** One remote feature and the permissions (or special accesses) it lacks on this device. */
@Serializable
data class MissingPermissions(
    val remotePermission: RemotePermission,
    val missingPermissions: List<String>
)
