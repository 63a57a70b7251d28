package unnamed

import java.net.InetAddress
import java.util.Locale

/**
 * Where the legacy API reaches the update-manager server: the development server while
 * HostNameResolver.useDevServer is set, otherwise a server of the region's first pool, named by
 * HostNameResolver as UpdateServerPicker names it.
 */
class ApiEndpoints(private val region: String = "europ") {

    /**
     * The base URL, ending in '/'. Throws UnknownHostException when the region's pool does not
     * resolve.
     */
    fun updateManagerUrl(): String {
        val servers = ArrayList<InetAddress>()
        if (!HostNameResolver.useDevServer) {
            servers.addAll(InetAddress.getAllByName(String.format(Locale.ENGLISH, "dlarray-%s-pool-%d.updates.example", region, 1)))
            servers.shuffle()
        }
        return "https://" + HostNameResolver.getServerAddress(0, servers) + "/"
    }
}
