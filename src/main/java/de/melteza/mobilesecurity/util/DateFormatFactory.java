package de.melteza.mobilesecurity.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One date format per thread (SimpleDateFormat is not thread-safe) for MyDate: the form the older
 * tables store dates in, which SQLite's date functions read ("2015-03-01 14:05:09.123", local
 * time). MSNetDateTimeAdapter takes its first 19 characters and adds the local zone offset.
 */
public class DateFormatFactory extends ThreadLocal<SimpleDateFormat> {

	@Override
	protected SimpleDateFormat initialValue() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
	}
}
