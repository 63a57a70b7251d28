/*
 * Holds the app's custom permission names as string constants, so code can refer to them without
 * repeating the full qualified names.
 */
package de.melteza.mobilesecurity;

public final class Manifest$permission {
    public static final String ACCESS_GISFA_DATA = "de.melteza.mobilesecurity.ACCESS_GISFA_DATA";
    public static final String C2D_MESSAGE = "de.melteza.mobilesecurity.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE = "de.melteza.mobilesecurity.permission.MAPS_RECEIVE";
}
