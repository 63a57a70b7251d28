/*
 * A single shared StableBase instance with no added members.
 */
package unnamed

object DefaultBase : StableBase()
