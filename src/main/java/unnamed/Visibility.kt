/*
 * Lists four declaration visibility levels, from PUBLIC down to PRIVATE.
 */
package unnamed

/**
 * Visibility modifiers.
 */
enum class Visibility {
  PUBLIC,

  PROTECTED,

  INTERNAL,

  PRIVATE
}
