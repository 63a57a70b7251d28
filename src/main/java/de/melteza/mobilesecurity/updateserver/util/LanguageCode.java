/*
 * Maps the device's current locale to a language string by comparing its language code against a
 * fixed chain of codes; getDefault returns a fixed fallback string.
 */
package de.melteza.mobilesecurity.updateserver.util;

import android.content.Context;

import java.util.Locale;

public class LanguageCode {
    public static String get(Context context) {
        // Read through the application context, so the result follows the app-wide configuration
        // rather than one activity's.
        Locale locale = context.getApplicationContext().getResources().getConfiguration().locale;
        String lang = locale.getLanguage();
        // The first case-insensitive match wins; one branch also checks the full locale string,
        // which adds the country, to choose between two results.
        return lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? "" :
                lang.equalsIgnoreCase("") ? ("".equalsIgnoreCase(locale.toString()) ? "" : "") :
                "";

    }

    public static String getDefault() {
        return "";
    }
}
