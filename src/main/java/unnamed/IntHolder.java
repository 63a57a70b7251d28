/*
 * Mutable box for one int, starting at zero, shared by reference.
 */
package unnamed;

public final class IntHolder {
	public int value;

	public IntHolder() {}

	public IntHolder(int initial) {
		value = initial;
	}
}
