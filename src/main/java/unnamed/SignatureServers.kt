package unnamed

import java.net.Inet4Address
import java.net.InetAddress
import kotlin.random.Random

/**
 * The signature server's address: the development server, or one server of the region's pools,
 * named by its IP address.
 */
object SignatureServers {
    /**
     * Only IPv4 results are kept; any lookup failure is logged and yields an empty list.
     */
    fun resolveAddresses(host: String): List<Inet4Address> {
        return try {
            val byName = InetAddress.getAllByName(host)
            val list: MutableList<Inet4Address> = ArrayList<Inet4Address>()
            for (address in byName) {
                val inet4Address = if (address is Inet4Address) address else null
                if (inet4Address != null) {
                    list.add(inet4Address)
                }
            }
            list
        } catch (e: Exception) {
            logErrorWithThrowable(
                LogCategory.SIGNATURES,
                SignatureServers::class.java,
                "Pool " + host + " does not exist",
                e
            )
            emptyList()
        }
    }

    fun resolveSignatureServerUrl(development: Boolean): String {
        if (development) {
            return "https://space-dev.vendor.example"
        }
        val arrayList = ArrayList<Inet4Address>()
        arrayList.addAll(resolveAddresses("dlarray-" + "europ" + "-pool-1.signatures.example"))
        arrayList.addAll(resolveAddresses("dlarray-" + "europ" + "-alternative-pool-1.signatures.example"))
        if (arrayList.isEmpty()) {
            logError(
                LogCategory.SIGNATURES,
                SignatureServers::class.java,
                "Pool region " + "europ" + " is empty; using fallback"
            )
            arrayList.addAll(resolveAddresses("dlarray-europ-pool-1.signatures.example"))
            arrayList.addAll(resolveAddresses("dlarray-europ-alternative-pool-1.signatures.example"))
        }
        // Any failure here, including an empty candidate list, ends in the fixed fallback URL.
        return try {
            val candidates = arrayList.shuffled()
            val random = Random.Default
            if (candidates.isEmpty()) {
                throw NoSuchElementException("Collection is empty.")
            }
            val inet4Address = candidates.get(random.nextInt(candidates.size)) as Inet4Address
            logDebug(
                LogCategory.SIGNATURES,
                SignatureServers::class.java,
                "Using IP " + inet4Address.toString() + " for signature update"
            )
            // The dotted address becomes part of the host: a.b.c.d turns into na-b-c-d.
            val hostAddress = inet4Address.getHostAddress()
            "https://n" + (if (hostAddress != null) hostAddress.replace(
                ".",
                "-"
            ) else null) + ".signatures.example"
        } catch (e: Exception) {
            logErrorWithThrowable(
                LogCategory.SIGNATURES,
                SignatureServers::class.java,
                "Unable to get ip; No pool url's found",
                e
            )
            "https://n203-0-113-10.signatures.example"
        }
    }
}
