package de.melteza.mobilesecurity.util.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The device's network state as the workers and the dashboard ask for it.
 */
class NetworkManager(private val connectivityManager: ConnectivityManager) {

    /** Whether the active network reaches the internet. */
    fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
