package de.melteza.mobilesecurity.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import de.melteza.mobilesecurity.activities.callfilter.ContactItem;
import de.melteza.mobilesecurity.activities.filter.FilterGroup;
import de.melteza.mobilesecurity.activities.filter.FilterGroupContact;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.receiver.UpdateAlarmReceiver;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.panicbutton.PanicProfile;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import unnamed.NotificationCategory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The older version's helpers: strings and collections, time units, hashes and the stored
 * credentials' encryption, network and location state, installed packages, permissions, and small
 * view helpers. Written from its callers.
 */
public final class MyUtil {

    /** The "layout_chosen" string of a large screen; smaller values are phone and large layouts. */
    public static final int LAYOUT_CHOSEN_LARGE = 2;

    /** Packages of the activities opened so far (own and calling), read on back press. */
    public static final List<String> lastOpenedActivities = Collections.synchronizedList(new ArrayList<String>());

    private static final String DEBUG_MODE_PACKAGE = "de.melteza.setdebugmode";
    private static final String WEB_SERVER_PACKAGE = "de.melteza.enablewebserver";
    private static final String ESTER_MODE_PACKAGE = "de.melteza.estermode";
    private static final String SECURE_CHAT_PACKAGE = "de.melteza.securechat";
    private static final String GOOGLE_MARKET_INSTALLER = "com.android.vending";
    private static final String PERMISSIONS_HELPER_CLASS = "de.melteza.mobilesecurity.intents.PermissionsHelperActivity";
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_CLASS = "class";
    private static final int PERMISSION_NOTIFICATION_ID = 15;
    private static final String[] WIDGET_PROVIDERS = {
            "de.melteza.mobilesecurity.activities.panicbutton.PanicButtonProvider",
            "de.melteza.mobilesecurity.activities.panicbutton.PanicButtonProviderBig",
            "de.melteza.mobilesecurity.activities.panicbutton.PanicButtonProviderSmall",
            "de.melteza.mobilesecurity.activities.antitheft.AntitheftWidgetProvider",
            "de.melteza.mobilesecurity.mms.ProfileWidgetProvider"};
    private static final int[] PROFILE_COLORS = {R.color.red, R.color.gd_orange, R.color.orange, R.color.yellow,
            R.color.darkgreen, R.color.mobile_green, R.color.gd_light_grey, R.color.gd_blue, R.color.darkblue, R.color.black};

    private MyUtil() {
    }

    /** Shows one toast at a time: a new text replaces the one still shown. */
    public static final class SingleToast {
        private static Toast current;

        private SingleToast() {
        }

        public static void makeText(Context context, CharSequence text, int duration) {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(context.getApplicationContext(), text, duration);
            current.show();
        }
    }

    // --- strings and collections ---

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean oneIsNullOrEmpty(String... values) {
        for (String value : values) {
            if (isNullOrEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean noneIsNullOrEmpty(String... values) {
        return !oneIsNullOrEmpty(values);
    }

    /** True when every value holds more than blanks. */
    public static boolean sanityCheck(String... values) {
        for (String value : values) {
            if (value == null || value.trim().length() == 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqualIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static <T> List<T> getEmptyIfNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    public static <T> Collection<T> getEmptyIfNull(Collection<T> collection) {
        return collection == null ? Collections.<T>emptyList() : collection;
    }

    /** "?,?,?" for three values of an SQL IN clause. */
    public static String buildInPlaceholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Keeps the digits of a phone number and a leading '+'. With international set, a leading "00"
     * becomes '+', so "0049 (30) 123-45" gives "+493012345".
     */
    public static String normalizePhoneNumber(String number, boolean international) {
        if (number == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String trimmed = number.trim();
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (Character.isDigit(c) || (c == '+' && sb.length() == 0)) {
                sb.append(c);
            }
        }
        String result = sb.toString();
        if (international && result.startsWith("00")) {
            result = "+" + result.substring(2);
        }
        return result;
    }

    /** The string with the app's name replaced by the OEM's display name, where one is set. */
    public static String getStringAppNameReplaced(Context context, int resId) {
        return getStringAppNameReplaced(context, context.getString(resId));
    }

    public static String getStringAppNameReplaced(Context context, String text) {
        if (text == null) {
            return null;
        }
        String oemName = PreferenceManager.getDefaultSharedPreferences(context).getString("OEMOPTION_DISPLAYNAME", "");
        String appName = context.getString(R.string.app_name);
        if (TextUtils.isEmpty(oemName) || oemName.equals(appName)) {
            return text;
        }
        return text.replace(appName, oemName);
    }

    /** The text with the part from start to end underlined and coloured as a link. */
    public static SpannableStringBuilder getStringDesignedAsLink(String text, int start, int end) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        sb.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    // --- time ---

    public static long daysToMs(long days) {
        return days * 24L * 60L * 60L * 1000L;
    }

    public static long minToMs(long minutes) {
        return minutes * 60L * 1000L;
    }

    /** Today as an index of a weekly schedule string: Monday 0 to Sunday 6. */
    public static int getCurrentDay() {
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /** The short names of the days a schedule ("1010000", Monday first) sets, comma separated. */
    public static String getWeekdaysAsString(Context context, String schedule) {
        String[] names = new DateFormatSymbols(context.getResources().getConfiguration().locale).getShortWeekdays();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; schedule != null && i < schedule.length() && i < 7; i++) {
            if (schedule.charAt(i) == '1') {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(names[(i + 1) % 7 + 1]);
            }
        }
        return sb.toString();
    }

    /** "HH:mm" as milliseconds after midnight; 0 for text that is no time. */
    public static Long timeStringToDate(String time) {
        try {
            String[] parts = time.trim().split(":");
            return Long.parseLong(parts[0]) * 60L * 60L * 1000L + Long.parseLong(parts[1]) * 60L * 1000L;
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public static String getDateTime(long timeMs, int dateStyle, int timeStyle, Locale locale) {
        return DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale).format(new Date(timeMs));
    }

    // --- hashes, compression, streams, the stored credentials ---

    public static String md5(String text) {
        byte[] digest = md5Digest(text);
        if (digest == null) {
            return "";
        }
        return String.format("%032x", new BigInteger(1, digest));
    }

    /** The first versions' form of md5: bytes below 0x10 are written with one hex digit. */
    public static String md5Old(String text) {
        byte[] digest = md5Digest(text);
        if (digest == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(Integer.toHexString(0xFF & b));
        }
        return sb.toString();
    }

    private static byte[] md5Digest(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            MyLog.e(e);
            return null;
        }
    }

    public static String encryptAndEncode(String plain) {
        byte[] encrypted = MyCrypto.encrypt(plain);
        return encrypted == null ? "" : MyCrypto.encodeToBase64(encrypted);
    }

    public static String decodeAndDecrypt(String encoded) {
        try {
            String plain = MyCrypto.decrypt(MyCrypto.decodeFromBase64(encoded));
            return plain == null ? "" : plain;
        } catch (IllegalArgumentException e) {
            MyLog.e(e);
            return "";
        }
    }

    public static byte[] gzipCompressString(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        try {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            gzip.close();
        }
        return out.toByteArray();
    }

    public static String decompressGzipStream(InputStream in) throws IOException {
        GZIPInputStream gzip = new GZIPInputStream(in);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = gzip.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The stream's lines, each followed by '\n'; what was read before an error is kept. */
    public static StringBuilder convertStreamToSB(InputStream in) {
        StringBuilder sb = new StringBuilder();
        if (in == null) {
            return sb;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            MyLog.e(e);
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                MyLog.e(e);
            }
        }
        return sb;
    }

    // --- installed packages and modes ---

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppActivated(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The debug mode is on while the debug helper package is installed. */
    public static boolean isDebugMode(Context context) {
        return isAppInstalled(context, DEBUG_MODE_PACKAGE);
    }

    /** The debug web server runs while its enabling package is installed. */
    public static boolean isWebServerEnabled(Context context) {
        return isAppInstalled(context, WEB_SERVER_PACKAGE);
    }

    /** Ester mode (a fixed device id) is on while its marker package is installed. */
    public static boolean isEsterInstall(Context context) {
        return isAppInstalled(context, ESTER_MODE_PACKAGE);
    }

    public static boolean isSecureChatInstalled(Context context) {
        return isAppInstalled(context, SECURE_CHAT_PACKAGE);
    }

    /** True when Google Play installed the app. */
    public static boolean isGoogleMarketPackage(Context context) {
        try {
            return GOOGLE_MARKET_INSTALLER.equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** On leaving a screen that SecureChat opened, SecureChat comes back to the front. */
    public static void checkOpenedBySecureChat(Activity activity) {
        boolean openedBySecureChat = lastOpenedActivities.contains(SECURE_CHAT_PACKAGE);
        lastOpenedActivities.clear();
        if (openedBySecureChat) {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(SECURE_CHAT_PACKAGE);
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
    }

    /** versionName; with numbersOnly, without the prefix before its first digit ("MSAPGM_25.1.0" gives "25.1.0"). */
    public static String getAppVersion(Context context, boolean numbersOnly) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (version != null && numbersOnly) {
                int i = 0;
                while (i < version.length() && !Character.isDigit(version.charAt(i))) {
                    i++;
                }
                version = version.substring(i);
            }
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void setWidgetComponentsEnabled(Context context, boolean enabled) {
        PackageManager pm = context.getPackageManager();
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        for (String provider : WIDGET_PROVIDERS) {
            try {
                pm.setComponentEnabledSetting(new ComponentName(context, provider), state, PackageManager.DONT_KILL_APP);
            } catch (IllegalArgumentException e) {
                MyLog.d("no widget component " + provider);
            }
        }
    }

    /** After a panic button widget is removed, the remaining ones are drawn again. */
    public static void endWidgetConfig(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (int i = 0; i < 3; i++) {
            ComponentName provider = new ComponentName(context, WIDGET_PROVIDERS[i]);
            int[] ids = manager.getAppWidgetIds(provider);
            if (ids != null && ids.length > 0) {
                Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                update.setComponent(provider);
                update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                context.sendBroadcast(update);
            }
        }
    }

    /** The colour of a panic profile, whose colour is an index into the widget set-up's colours. */
    public static int getDrawableForProfile(Context context, PanicProfile profile) {
        int index = profile.getColor();
        if (index < 0 || index >= PROFILE_COLORS.length) {
            index = 0;
        }
        return ContextCompat.getColor(context, PROFILE_COLORS[index]);
    }

    /** The drawable drawn on a square bitmap of 96 dp divided by the given factor. */
    public static Bitmap drawableToMediumBitmap(Context context, Drawable drawable, int factor) {
        int size = Math.max(1, (int) (96 * context.getResources().getDisplayMetrics().density / Math.max(1, factor)));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Shows the OEM's picture from the app's private files where it was written. */
    public static void replaceOemGraphic(Context context, ImageView view, String fileName) {
        if (view == null) {
            return;
        }
        File file = new File(context.getFilesDir(), fileName);
        if (file.exists()) {
            view.setImageURI(Uri.fromFile(file));
        }
    }

    /** True when the resource holds a picture (the OEM build puts one there). */
    public static boolean isValidOemGraphic(Context context, int resId) {
        try {
            InputStream in = context.getResources().openRawResource(resId);
            try {
                return android.graphics.BitmapFactory.decodeStream(in) != null;
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return false;
        }
    }

    // --- network ---

    private static NetworkCapabilities activeCapabilities(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    public static boolean isOnline(Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isConnectedViaWiFi(Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** Leaves the Wi-Fi network of the given SSID if the device is on it; permanently also disables it. */
    @SuppressWarnings("deprecation")
    public static void disconnectFromWifi(Context context, String ssid, boolean permanently) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null || ssid == null) {
            return;
        }
        WifiInfo info = wifi.getConnectionInfo();
        if (info == null || !ssid.equals(info.getSSID().replaceAll("^\"(.*)\"$", "$1"))) {
            return;
        }
        if (permanently) {
            wifi.disableNetwork(info.getNetworkId());
        }
        wifi.disconnect();
    }

    // --- telephony and accounts ---

    @SuppressWarnings("deprecation")
    public static String getNormalizedIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi.replaceAll("[^0-9]", "");
        } catch (SecurityException e) {
            handleSecurityException(context, Manifest.permission.READ_PHONE_STATE);
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public static String getNormalizedPhoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return normalizePhoneNumber(number, false);
        } catch (SecurityException e) {
            handleSecurityException(context, Manifest.permission.READ_PHONE_STATE);
            return "";
        }
    }

    /** The name of the first Google account (or of any account); null if there is none. */
    public static String getFirstRegisteredAccountName(Context context) {
        try {
            AccountManager manager = AccountManager.get(context);
            Account[] accounts = manager.getAccountsByType("com.google");
            if (accounts.length == 0) {
                accounts = manager.getAccounts();
            }
            return accounts.length > 0 ? accounts[0].name : null;
        } catch (SecurityException e) {
            handleSecurityException(context, Manifest.permission.GET_ACCOUNTS);
            return null;
        }
    }

    // --- location ---

    public static boolean locationServicesEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** True when mock locations are allowed or another installed app asks for the mock location permission. */
    @SuppressWarnings("deprecation")
    public static boolean locationCouldBeSpoofed(Context context) {
        if (!"0".equals(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION))
                && Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION) != null) {
            return true;
        }
        PackageManager pm = context.getPackageManager();
        for (ApplicationInfo app : pm.getInstalledApplications(PackageManager.GET_META_DATA)) {
            if (app.packageName.equals(context.getPackageName())) {
                continue;
            }
            try {
                PackageInfo info = pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS);
                if (info.requestedPermissions != null
                        && Arrays.asList(info.requestedPermissions).contains("android.permission.ACCESS_MOCK_LOCATION")) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                MyLog.d("package gone: " + app.packageName);
            }
        }
        return false;
    }

    /** The newer of the GPS and the network fix; the network's only while a network is connected. */
    public static Location getLastKnownLocation(Context context, LocationManager lm, ConnectivityManager cm) {
        try {
            Location gps = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location net = null;
            if (cm != null && cm.getActiveNetwork() != null) {
                net = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (gps == null) {
                return net;
            }
            return net != null && net.getTime() > gps.getTime() ? net : gps;
        } catch (SecurityException e) {
            handleSecurityException(context, Manifest.permission.ACCESS_FINE_LOCATION);
            return null;
        }
    }

    public static Location getLocation(Context context) {
        return getLastKnownLocation(context, (LocationManager) context.getSystemService(Context.LOCATION_SERVICE),
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /** The distance in metres between two points given as (latitude, longitude). */
    public static float distanceBetweenTwoPoints(PointF p1, PointF p2) {
        float[] result = new float[1];
        Location.distanceBetween(p1.x, p1.y, p2.x, p2.y, result);
        return result[0];
    }

    private static Address firstAddress(Context context, String address) {
        try {
            List<Address> found = new Geocoder(context).getFromLocationName(address, 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (IOException | IllegalArgumentException e) {
            MyLog.e(e);
            return null;
        }
    }

    /** The (latitude, longitude) of an address; (0, 0) when it is not found. */
    public static PointF getLocationFromAddress(Context context, String address) {
        Address found = firstAddress(context, address);
        return found == null ? new PointF(0f, 0f) : new PointF((float) found.getLatitude(), (float) found.getLongitude());
    }

    /** The found address's first line; the text itself when it is not found. */
    public static String getLocationAdressFromAddress(Context context, String address) {
        Address found = firstAddress(context, address);
        return found == null || found.getAddressLine(0) == null ? address : found.getAddressLine(0);
    }

    // --- memory and tasks ---

    public static long getFreeMemoryInBytes(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.availMem;
    }

    public static void logFreeMemory(Context context, String when) {
        MyLog.d(when + ": " + getFreeMemoryInBytes(context) / (1024 * 1024) + " MB free");
    }

    /** The component on top of the front task ("package/.Class"); null if none is known. */
    @SuppressWarnings("deprecation")
    public static String getTaskOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return null;
        }
        return tasks.get(0).topActivity.flattenToShortString();
    }

    /** Sends the task back by bringing the home screen to the front. */
    public static void moveTaskToBack(Context context, int taskId) {
        MyLog.d("moving task " + taskId + " to back");
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(home);
    }

    // --- permissions ---

    /** The dangerous permissions the app asks for that are not granted. */
    public static String[] getAllMissingPermissions(Context context) {
        List<String> missing = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            for (String permission : info.requestedPermissions == null ? new String[0] : info.requestedPermissions) {
                try {
                    PermissionInfo pi = pm.getPermissionInfo(permission, 0);
                    if ((pi.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS
                            && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    MyLog.d("unknown permission " + permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            MyLog.e(e);
        }
        return missing.toArray(new String[0]);
    }

    public static boolean shouldShowAnyPermissionRationale(Activity activity) {
        for (String permission : getAllMissingPermissions(activity)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void checkForNeededScanPermissions(Context context) {
        if (!hasStoragePermission(context)) {
            handleSecurityException(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void handleSecurityException(Context context, String permissions) {
        handleSecurityException(context, permissions, null);
    }

    /**
     * A missing permission (or the message of the SecurityException) is shown as a notification;
     * tapping it opens the permission helper, which asks for the permissions and then opens the
     * given class.
     */
    public static void handleSecurityException(Context context, String permissions, String originClass) {
        MyLog.e("missing permission: " + permissions + (originClass == null ? "" : " (" + originClass + ")"));
        if (context == null || TextUtils.isEmpty(permissions)) {
            return;
        }
        Intent intent = new Intent().setClassName(context, PERMISSIONS_HELPER_CLASS);
        intent.putExtra(EXTRA_PERMISSIONS, permissions.trim().split("\\s+"));
        if (originClass != null) {
            intent.putExtra(EXTRA_CLASS, originClass.replaceFirst("^class ", ""));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(context, PERMISSION_NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationCategory.PERMISSION.getKey())
                .setSmallIcon(R.drawable.ic_security_notification)
                .setContentTitle(getStringAppNameReplaced(context, R.string.old_permission_missing_title))
                .setContentText(permissions)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(permissions))
                .setContentIntent(pending)
                .setAutoCancel(true);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            nm.notify(PERMISSION_NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            MyLog.e(e);
        }
    }

    public static void requestToAddDeviceAdmin(Activity activity) {
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
                new ComponentName(activity, "de.melteza.mobilesecurity.receiver.DevAdminReceiver"));
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                getStringAppNameReplaced(activity, R.string.old_device_admin_explanation));
        activity.startActivity(intent);
    }

    // --- starting screens and browsers ---

    public static void startActivity(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startBrowser(Context context, String url) {
        startBrowser(context, url, null);
    }

    public static void startAndroidBrowser(Context context, String url) {
        startBrowser(context, url, "com.android.browser");
    }

    public static void startChromeBrowser(Context context, String url) {
        startBrowser(context, url, "com.android.chrome");
    }

    public static void startSamsungBrowser(Context context, String url) {
        startBrowser(context, url, "com.sec.android.app.sbrowser");
    }

    public static void startHtcBrowser(Context context, String url) {
        startBrowser(context, url, "com.htc.sense.browser");
    }

    /** Opens the address in the given browser where it is installed, else in the default one. */
    private static void startBrowser(Context context, String url, String browserPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (browserPackage != null && isAppInstalled(context, browserPackage)) {
            intent.setPackage(browserPackage);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            MyLog.e(e);
        }
    }

    // --- views ---

    /** Sets the typeface on the view and on every text view below it. */
    public static void setAppFont(View view, android.graphics.Typeface typeface) {
        if (view == null || typeface == null) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setAppFont(group.getChildAt(i), typeface);
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static String getStringFromField(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    public static boolean getBoolFromCBox(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof CheckBox && ((CheckBox) view).isChecked();
    }

    /** Buttons are kept narrow on wide screens (600 dp and more). */
    public static boolean restrictButtonWidth(Context context) {
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }

    public static boolean restrictDialogLayoutWidth(Context context) {
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }

    public static void setButtonWidth(Activity activity, int viewId, int dimenId) {
        setWidth(activity.findViewById(viewId), dimenId);
    }

    public static void setButtonWidth(View root, int viewId, int dimenId) {
        setWidth(root.findViewById(viewId), dimenId);
    }

    public static void setDialogLayoutWidth(Activity activity, int viewId, int dimenId) {
        setWidth(activity.findViewById(viewId), dimenId);
    }

    public static void setDialogLayoutWidth(View root, int viewId, int dimenId) {
        setWidth(root.findViewById(viewId), dimenId);
    }

    private static void setWidth(View view, int dimenId) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = view.getResources().getDimensionPixelSize(dimenId);
        view.setLayoutParams(params);
    }

    /** Tells that the lock screen needs the overlay permission; OK opens its setting. */
    public static void showOverdrawInfoDialog(final Activity activity, final int requestCode) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.old_overdraw_title)
                .setMessage(getStringAppNameReplaced(activity, R.string.old_overdraw_text))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.getPackageName())), requestCode);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Tells that the scan engine could not be loaded. */
    public static void showLibDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(getStringAppNameReplaced(activity, R.string.app_name))
                .setMessage(getStringAppNameReplaced(activity, R.string.old_lib_not_loaded))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /** Shows the licence agreement; the listener hears whether it was accepted. It can't be cancelled. */
    public static DialogFragment showEulaDialog(FragmentActivity activity, final EulaListener listener) {
        GDDialogFragment dialog = GDDialogFragment.newInstance(activity,
                getStringAppNameReplaced(activity, R.string.old_eula_title),
                getStringAppNameReplaced(activity, R.string.old_eula_text),
                activity.getString(R.string.old_eula_accept), activity.getString(R.string.old_eula_reject),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onAccepted();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onRejected();
                    }
                });
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "EULA_DIALOG");
        return dialog;
    }


    /** Applies the customisation a build bundles (assets/customize.xml) to the preferences. */
    public static void readCustomizeXml(Context context, boolean overwriteOEM) {
        try {
            InputStream in = context.getAssets().open("customize.xml");
            String xml = MyUtil.convertStreamToSB(in).toString();
            new MobileSecurityPreferences(context).setCustomizedSetupOptions(xml, overwriteOEM);
        } catch (IOException e) {
            MyLog.d("no customize.xml in this build");
        }
    }

    /** True when the free version's built-in account is the one stored. */
    public static boolean isAntiVirusFree(Context context) {
        BasePreferences preferences = new BasePreferences(context);
        return preferences.getAvFreeDefaultUser().equals(preferences.getDecryptedUsername());
    }

    /** Sets the periodic update's alarm again from the preferences (or cancels it). */
    public static void updateAlarmReceiver(Context context) {
        new UpdateAlarmReceiver(context).enable();
    }

    /**
     * Moves the first call filter's four number lists (incoming/outgoing white- and blacklists)
     * into filter groups of the current call filter, once.
     */
    public static void loadAllOldFilter(Context context) {
        String[] tables = {"incomingwhitelist", "incomingblacklist", "outgoingwhitelist", "outgoingblacklist"};
        for (String table : tables) {
            boolean incoming = table.startsWith("incoming");
            boolean blacklist = table.endsWith("blacklist");
            ArrayList<FilterGroupContact> contacts = new ArrayList<FilterGroupContact>();
            SQLiteDatabase db = DatabaseHelper.getDatabase(context, "loadAllOldFilter");
            try {
                Cursor cursor = db.query(table, new String[]{"name", "phonenumber", "displaynumber"}, null, null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        contacts.add(new FilterGroupContact(cursor.getString(0), normalizePhoneNumber(cursor.getString(1), true),
                                cursor.getString(2), 3, 0, ContactItem.ALLOW_REQUEST));
                    }
                } finally {
                    cursor.close();
                }
            } catch (RuntimeException e) {
                MyLog.e(e);
            } finally {
                DatabaseHelper.close("loadAllOldFilter");
            }
            if (!contacts.isEmpty()) {
                FilterGroup group = new FilterGroup(table, "Default", 0L, 24L * 60 * 60 * 1000, "1111111", true, blacklist);
                group.setIsIncoming(incoming);
                group.setIsOutgoing(!incoming);
                group.setContacts(contacts);
                group.insertIntoDB(context);
            }
        }
        new MobileSecurityPreferences(context).setCallFilterNeedsToMigrate(false);
    }
}
