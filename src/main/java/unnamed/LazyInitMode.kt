/*
 * Declares three plain constants, SYNCHRONIZED, PUBLICATION and NONE, with no data.
 */
package unnamed

enum class LazyInitMode { SYNCHRONIZED, PUBLICATION, NONE }
