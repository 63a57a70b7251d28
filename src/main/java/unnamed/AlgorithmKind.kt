/*
 * Declares AlgorithmKind, an enum with a single constant, AND_MS_SG3.
 */
package unnamed

enum class AlgorithmKind {
    AND_MS_SG3
}
