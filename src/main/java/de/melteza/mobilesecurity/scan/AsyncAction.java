/*
 * Lets a running operation ask whether it has been cancelled.
 */
package de.melteza.mobilesecurity.scan;

public interface AsyncAction {

    boolean hasCancelled();
}
