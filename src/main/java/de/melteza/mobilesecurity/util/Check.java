/*
 * Tests whether a value equals one of several others, as in Check.whether(x).isIn(a, b); the value
 * must not be null, and an empty list of candidates gives false.
 */
package de.melteza.mobilesecurity.util;

public class Check<T> {
	private T value;

	public Check(T value) {
		this.value = value;
	}

	public boolean isIn(T... allowedValues) {
		boolean valueIsIn = false;

		for (T otherValue : allowedValues) {
			if (value.equals(otherValue)) {
				valueIsIn = true;
				break;
			}
		}

		return valueIsIn;
	}

	public static <T> Check<T> whether(T value) {
		return new Check<T>(value);
	}

}
