/*
 * Declares a final subclass of SharedHelpers with no members of its own.
 */
package unnamed;

public final class DefaultModifierSpec extends SharedHelpers {}
