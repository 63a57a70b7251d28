package de.melteza.kmpLib_mobileRemoteServices.data

import kotlinx.serialization.Serializable

@Serializable
enum class InfectionType {
    APP_INFECTION,
    FILE_INFECTION
}
