/*
 * Gives each thread its own SimpleDateFormat from DateFormatFactory, because one shared instance
 * is not thread safe.
 */
package de.melteza.mobilesecurity.util;

import java.text.SimpleDateFormat;

public class UniqueThreadDateFormatter {

  private static final ThreadLocal<SimpleDateFormat> formatter
      = new DateFormatFactory();

  public static SimpleDateFormat get() {
    return formatter.get();
  }
}
