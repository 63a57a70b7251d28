/*
 * Serializes an epoch-seconds and nanoseconds pair as a long followed by an int. After reading,
 * readResolve replaces this holder with whatever l32.a builds from both fields.
 */
package unnamed

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

class EpochTime(
    var epochSeconds: Long = 0,
    var nanosecondsOfSecond: Int = 0
) : Externalizable {

    private fun readResolve(): Any = l32.a(nanosecondsOfSecond, epochSeconds)

    /**
     * Fields must be read in the order writeExternal writes them: the long first, then the int.
     */
    override fun readExternal(input: ObjectInput) {
        epochSeconds = input.readLong()
        nanosecondsOfSecond = input.readInt()
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(epochSeconds)
        output.writeInt(nanosecondsOfSecond)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
