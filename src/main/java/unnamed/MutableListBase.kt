/*
 * Joins java.util.AbstractList with Kotlin's MutableList, requiring subclasses to supply size,
 * add, set and removeAt themselves.
 */
package unnamed

abstract class MutableListBase<E> : java.util.AbstractList<E>(), MutableList<E> {
    abstract override fun add(index: Int, element: E)

    abstract override val size: Int

    abstract override fun removeAt(index: Int): E

    abstract override fun set(index: Int, element: E): E
}
