/*
 * Declares an empty class with no fields or methods.
 */
package de.melteza.mobilesecurity.activities.applock;

public class LoaderAppListSupport {
}
