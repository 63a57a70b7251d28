/*
 * Passes the channel's c to e on writeTo, which must be a df3.e.
 */
package unnamed

class WriteToChannelLambda(private val writeTo: df3) : suspend (vt5) -> Unit {
    override suspend fun invoke(channel: vt5) {
        (writeTo as df3.e).e(channel.c)
    }
}
