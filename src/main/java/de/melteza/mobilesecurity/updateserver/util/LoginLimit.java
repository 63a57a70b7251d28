package de.melteza.mobilesecurity.updateserver.util;

import android.content.Context;
import android.text.TextUtils;

import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.Trial;

import java.util.Date;
import java.util.GregorianCalendar;

public class LoginLimit {
    public static Date getFromString(String input) {
        Date date = null;
        if (!TextUtils.isEmpty(input)) {

            try {
                int year = Integer.parseInt(input.substring(0, 4));
                int month = Integer.parseInt(input.substring(4, 6));
                int day = Integer.parseInt(input.substring(6, 8));

                GregorianCalendar calendar = new GregorianCalendar(year, month - 1, day);
                date = calendar.getTime();
            } catch (Exception e) {
            }
        }
        return date;
    }

    public static void update(Context context, BasePreferences prefs, Date newDate){
        boolean increasedLoginLimit = false;
        Date currentDate = prefs.getLoginLimit();
        if (currentDate == null && newDate != null) { // # From "Never-Expire" to a limited Date
            prefs.setLoginLimit(context, newDate);
        } else {
            if (newDate == null) { // # Sets "Never-Expire", which counts as an extended limit
                if (currentDate == null) {
                    prefs.setLoginLimit(context, new Date(Long.MAX_VALUE));
                } else {
                    prefs.setLoginLimit(context, null);
                }
                increasedLoginLimit = true;
            } else {  // # newDate is not null, so we will set a limited Date as Limit

                if (currentDate == null) { // # From "Never-Expire" to a limited Date --> no increased Limit
                    prefs.setLoginLimit(context, newDate);
                } else if (!currentDate.equals(newDate)) { // # sets a new limit
                    if (currentDate.before(newDate)) { // # Limit is maybe increased, check if increased more than 80 days

                        long timespan = newDate.getTime() - currentDate.getTime();
                        if ((timespan / 1000 / 60 / 60 / 24) > 80) { // # limit was extended about more than 80 days.
                            increasedLoginLimit = true;
                        }
                    }
                    prefs.setLoginLimit(context, newDate);
                }
            }
            if (increasedLoginLimit) {
                Trial.getI(context).loginLimitWasExtended();
            }
        }
    }
}
