/*
 * Signals an invalid argument when headers the engine controls are set explicitly.
 */
package unnamed

class ReservedHeaderException(header: String) :
  IllegalArgumentException("Header(s) $header are controlled by the engine and cannot be set explicitly")
