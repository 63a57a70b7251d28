/*
 * Holds a revoke id and a list of requested URLs, each tagged with an hl4 key. Equality and
 * hashing use both fields.
 */
package unnamed

class RevokeResponse(
    @hl4("REVOKEID") private val revokeId: Int,
    @hl4("URLS") val requestedUrls: List<RequestedUrl>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RevokeResponse) return false
        if (revokeId != other.revokeId) return false
        if (requestedUrls != other.requestedUrls) return false
        return true
    }

    /**
     * The text labels the object as Response and shows the private revokeId.
     */
    override fun toString(): String = "Response(revokeId=${revokeId}, requestedUrls=${requestedUrls})"

    override fun hashCode(): Int {
        // Example: id 2 with a list hash of 5 gives 2*31+5 = 67.
        val result = revokeId.hashCode() * 31
        return result + requestedUrls.hashCode()
    }
}
