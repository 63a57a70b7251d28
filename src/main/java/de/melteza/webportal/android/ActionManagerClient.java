/*
 * Declares a public class that has no fields or methods.
 */
package de.melteza.webportal.android;

public class ActionManagerClient {
}
