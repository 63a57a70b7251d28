package de.melteza.kmpLib_mobileRemoteServices.report

import kotlinx.serialization.Serializable

/** Body of the phishing report route: the page web protection blocked. */
@Serializable
data class PhishingSiteReport(val url: String)
