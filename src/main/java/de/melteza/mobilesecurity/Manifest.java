/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package de.melteza.mobilesecurity;

public final class Manifest {
}
