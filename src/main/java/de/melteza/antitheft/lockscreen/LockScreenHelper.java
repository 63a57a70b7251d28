/*
 * Empty final class with no fields, constructors or methods of its own.
 */
package de.melteza.antitheft.lockscreen;

public final class LockScreenHelper {
}
