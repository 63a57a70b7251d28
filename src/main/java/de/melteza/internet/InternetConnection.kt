package de.melteza.internet

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Whether the internet can be reached: an address counts as reachable when it answers a request. */
class InternetConnection {

    fun isReachable(url: String): Boolean {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            try {
                connection.responseCode in 200..399
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            false
        }
    }
}
