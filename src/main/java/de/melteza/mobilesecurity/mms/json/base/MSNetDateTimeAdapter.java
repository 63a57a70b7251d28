/*
 * Gson adapter for Date. It writes the local date-time text followed by a numeric UTC offset. It
 * reads a date by keeping every digit of the string and parsing them as epoch milliseconds. The
 * regex pattern and the calendar are created once for each adapter.
 */
package de.melteza.mobilesecurity.mms.json.base;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.melteza.mobilesecurity.util.MyDate;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public class MSNetDateTimeAdapter extends TypeAdapter<Date> {
    Calendar calendar = null;

    String pattern;

    public MSNetDateTimeAdapter() {
        pattern = "[^0-9]";
        calendar = Calendar.getInstance();
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null)
            out.nullValue();
        else {
            // Keeps the first 19 characters of the formatted date and puts T in place of the space
            // between date and time.
            String dateTimeString = MyDate.toFormatedString(value).substring(0, 19).replace(' ', 'T');

            // Offset in milliseconds, zone plus daylight saving, taken from the calendar made in
            // the constructor. For example, -19800000 gives 5 hours, and 30 minutes from the
            // 1800000 left over, which yields "-05:30".
            int offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
            String sign = offset > 0 ? "+" : "-";
            int hours = Math.abs(offset);
            hours = hours / 3600000;
            int minutes = (int) (Math.abs(offset) - 3600000 * hours) / 60000;
            String strTimeZone = sign + ((hours < 10) ? "0" + hours : hours) + ":" + ((minutes < 10) ? "0" + minutes : minutes);

            out.value(dateTimeString + strTimeZone);
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        Date result = null;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
        } else {
            String value = in.nextString();
            // Strips every non-digit, e.g. "/Date(1400000000000)/" becomes "1400000000000". An
            // empty result, or digits too long for a long, gives null.
            value = value.replaceAll(pattern, "");
            if (!TextUtils.isEmpty(value)) {
                try {
                    result = new Date(Long.parseLong(value));
                } catch (NumberFormatException e) {
                    result = null;
                }
            }
        }
        return result;
    }

}
