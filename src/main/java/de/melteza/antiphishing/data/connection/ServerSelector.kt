/*
 * Picks a random host address for URL cloud requests from a pool of addresses that DNS resolves
 * for each server region. getRandomUrl goes through getCloudServer to getAddressPool, which
 * rebuilds the pool through updateHostList whenever the last refresh is older than the current
 * timeout. The pool, its refresh time and the flag for whether the alternative pool was last used
 * are state shared by all calls on one instance.
 */
package de.melteza.antiphishing.data.connection

import de.melteza.antiphishing.ServerRegion
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayList
import unnamed.LogCategory
import unnamed.logErrorWithThrowable

private const val BASE_HOST_STRING = "dlarray-"
private const val BASE_HOST_SUFFIX = ".urlcloud.example"
/**
 * A lookup that returns this many addresses or more makes updateHostList go on to the next
 * numbered host.
 */
private const val MAX_HOST_NUMBER = 25
private const val RESET_TIMEOUT_ALTERNATIVE = 10 * 60 * 1000L // 10 min in millisecs.
private const val RESET_TIMEOUT_DEFAULT = 8 * 60 * 60 * 1000L // 8 hours in millisecs.
private const val URL_TEMPLATE = "https://%s/url/v3"

class ServerSelector {
    private val addressPool: ArrayList<String> = arrayListOf()
    /**
     * Starts at zero, so the first getAddressPool call always finds the timeout elapsed and fills
     * the pool.
     */
    private var lastPoolUpdateTime: Long = 0
    private var wasLastUsedPoolAlternative: Boolean = false

    private fun getAddressPool(serverRegion: ServerRegion): ArrayList<String> {
        val now = System.currentTimeMillis()
        val timeSpan = now - lastPoolUpdateTime

        // The default pool is kept for 8 hours; after a fallback to the alternative pool it is
        // rebuilt after 10 minutes, starting again with the default pool.
        if (timeSpan >= getResetTimeout()) {
            updateHostList(false, serverRegion)
        }

        return addressPool
    }

    private fun getCloudServer(serverRegion: ServerRegion): String {
        // shuffled().first() throws NoSuchElementException if the pool is still empty after both
        // the default and the alternative lookups.
        return getAddressPool(serverRegion)
                .shuffled()
                .first()
    }

    private fun getResetTimeout(): Long {
        return if (wasLastUsedPoolAlternative) {
            RESET_TIMEOUT_ALTERNATIVE
        } else {
            RESET_TIMEOUT_DEFAULT
        }
    }

    private fun retryIfDefaultPoolIsEmpty(serverRegion: ServerRegion) {
        val poolIsEmpty = addressPool.isEmpty()

        // Only a default-pool run falls back; the alternative run sets the flag to true first, so
        // this check stops there instead of recursing.
        if (poolIsEmpty && wasLastUsedPoolAlternative.not()) {
            updateHostList(true, serverRegion)
        }
    }

    private fun updateHostList(useAlternativePool: Boolean, serverRegion: ServerRegion) {
        addressPool.clear()
        var addressListSize: Int
        var counter = 1

        // Numbered pools are queried until one returns fewer than MAX_HOST_NUMBER addresses.
        do {
            var addressList = arrayOf<InetAddress>()

            try {
                if (useAlternativePool) {
                    addressList = InetAddress.getAllByName(
                            "$BASE_HOST_STRING${serverRegion.toString().toLowerCase()}-urlclmob-alternative-pool-$counter$BASE_HOST_SUFFIX"
                    )
                } else {
                    addressList = InetAddress.getAllByName(
                            "$BASE_HOST_STRING${serverRegion.toString().toLowerCase()}-urlclmob-pool-$counter$BASE_HOST_SUFFIX"
                    )
                }

                addressList.forEach { inet ->
                    addressPool.add(inet.hostAddress)
                }
            } catch (e: UnknownHostException) {
                logErrorWithThrowable(LogCategory.WEB_PROTECTION, ServerSelector::class.java, "Host is unkown.", e)
            }

            // A failed lookup leaves addressList empty, and its size of 0 ends the loop. Example:
            // pool-1 gives 25 addresses and pool-2 gives 3, so the loop makes two lookups and the
            // pool holds 28 addresses.
            addressListSize = addressList.size
            counter++
        } while (addressListSize >= MAX_HOST_NUMBER)

        // The time and the flag must be set before retryIfDefaultPoolIsEmpty, which reads the
        // flag.
        lastPoolUpdateTime = System.currentTimeMillis()
        wasLastUsedPoolAlternative = useAlternativePool

        retryIfDefaultPoolIsEmpty(serverRegion)
    }

    fun getRandomUrl(region: ServerRegion): String {
        val server = when (region) {
            // FALLBACK has no pool of its own and uses the EUROP pool.
            ServerRegion.FALLBACK -> {
                getCloudServer(ServerRegion.EUROP)
            }

            else -> {
                getCloudServer(region)
            }
        }

        return String.format(URL_TEMPLATE, server)
    }
}
