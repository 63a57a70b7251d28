package de.melteza.kmpLib_mobileRemoteServices.report

import kotlinx.serialization.Serializable

/** Body of the missing permissions route: the features that lack permissions (empty when none). */
@Serializable
data class MissingPermissionsReport(val missingPermissions: List<MissingPermissions>)
