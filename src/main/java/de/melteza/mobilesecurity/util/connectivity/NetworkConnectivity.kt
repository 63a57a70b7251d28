/*
 * Lists the network states, telling a present network apart from one without connection.
 */
package de.melteza.mobilesecurity.util.connectivity

/**
 * Possible network types.
 */
enum class NetworkConnectivity {
    WIFI,
    WIFI_NO_CONNECTION,
    CELLULAR,
    CELLULAR_NO_CONNECTION,
    NO_NETWORK
}
