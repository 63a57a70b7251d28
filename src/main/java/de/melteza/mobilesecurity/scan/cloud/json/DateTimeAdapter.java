/*
 * Converts Date values to and from JSON strings for Gson. Writing always uses the minute-precision
 * pattern held in dateFormat. Reading tries that pattern first and then, for non-empty input, a
 * decimal millisecond count, keeping whichever succeeds last. A JSON null maps to a null Date in
 * both directions.
 */
package de.melteza.mobilesecurity.scan.cloud.json;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reads/Writes custom (almost) date to/from JSON.
 * <p/>
 * Dates are written as "yyyy-MM-dd HH:mm" and read either in that
 * format or as milliseconds given as a string.
 */
public class DateTimeAdapter extends TypeAdapter<Date> {

    /**
     * SimpleDateFormat is not thread-safe; getGson and toJson each create a new adapter, so every
     * Gson instance has its own formatter.
     */
    SimpleDateFormat dateFormat = null;

    public DateTimeAdapter() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @Override
    public Date read(JsonReader reader) throws IOException {
        Date ret = null;
        // The null token must be consumed with nextNull, or the reader stays positioned on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
        } else {
            String date = reader.nextString();

            //Try to parse custom format
            try {
                // A parse failure is ignored and leaves ret null; seconds are not written, so a
                // round trip truncates to the minute.
                ret = dateFormat.parse(date);
            } catch (ParseException e) {
            }

            //Try to parse long cast to string
            if (!TextUtils.isEmpty(date)) {
                // A string like "12345" fails the pattern above and becomes new Date(12345). A
                // formatted date fails parseLong, so the pattern result stands. If both fail, null
                // is returned.
                try {
                    ret = new Date(Long.parseLong(date));
                } catch (NumberFormatException e) {
                }
            }
        }
        return ret;
    }

    @Override
    public void write(JsonWriter writer, Date value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // Formatting and parsing both use the device's default time zone.
            writer.value(dateFormat.format(value));
        }
    }
}
