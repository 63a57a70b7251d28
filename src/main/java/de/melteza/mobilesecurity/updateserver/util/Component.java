/*
 * Five public static component names, not final, so any code may reassign them.
 */
package de.melteza.mobilesecurity.updateserver.util;

public class Component {
    public static String SIGNATURES = "";
    public static String SIGNATURES_FREE = "";
    public static String APP = "";
    public static String BUSINESS_SIGNATURES = "";
    public static String BUSINESS_APP = "";
}
