/*
 * A singleton, always-empty read-only Map whose entries, keys and values views are the matching
 * empty singletons. Serialization resolves back to this same object.
 */
package unnamed

import java.io.Serializable

object EmptyReadOnlyMap : Map<Any?, Nothing>, Serializable {
    private const val serialVersionUID: Long = 8246714829545688274L

    /**
     * Equal to any empty Map, whatever its types. hashCode 0 matches the hash of an empty map, so
     * equal maps hash alike.
     */
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()

    override fun hashCode(): Int = 0

    override fun toString(): String = "{}"

    override val size: Int get() = 0

    override fun isEmpty(): Boolean = true

    override fun containsKey(key: Any?): Boolean = false

    override fun containsValue(value: Nothing): Boolean = false

    override fun get(key: Any?): Nothing? = null

    override val entries: Set<Map.Entry<Any?, Nothing>> get() = EmptyReadOnlySet

    override val keys: Set<Any?> get() = EmptyReadOnlySet

    override val values: Collection<Nothing> get() = EmptyReadOnlyList

    /**
     * Deserialization returns the existing object, so identity checks still hold.
     */
    private fun readResolve(): Any = EmptyReadOnlyMap
}
