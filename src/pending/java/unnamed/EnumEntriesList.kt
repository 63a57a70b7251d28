/*
 * Presents an enum's entries array as a read-only random-access list. Lookups use each constant's
 * ordinal instead of a scan. Serialization goes through a proxy object.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.RandomAccess

class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EntryList<T>, RandomAccess, Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    /**
     * A constant counts as present only if the identical instance sits at its ordinal. If the
     * array is empty or too short, getOrNull yields null and the check fails.
     */
    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        return entries.getOrNull(ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * A lookup only finds a constant at its ordinal position, so there is at most one match.
     */
    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }

    @Throws(InvalidObjectException::class)
    private fun readObject(input: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    /**
     * Serialization substitutes the proxy, and readObject rejects any direct deserialization.
     */
    private fun writeReplace(): Any {
        return EnumEntriesSerialized(entries)
    }
}
