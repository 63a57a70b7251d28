/*
 * Derives a device identifier by joining a MediaDrm device-unique id, Base64-encoded, with a
 * fingerprint of the Android ID and Build fields, then MD5-hashing the result to hex.
 * computeAbiHash folds the same fingerprint into an int instead. Both call buildDeviceFingerprint
 * with the first supported ABI, and that method reads Settings.Secure through the resolver given
 * to the constructor. If the MediaDrm property cannot be read, the id rests on the fingerprint
 * alone.
 */
package unnamed;

import android.content.ContentResolver;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import io.sentry.android.core.SentryLogcatAdapter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class DeviceIdProvider {
    public final ContentResolver resolver;

    public DeviceIdProvider(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public final int computeAbiHash() {
        String fingerprint = buildDeviceFingerprint(Build.SUPPORTED_ABIS[0]);
        int hash = 0;
        for (int i = 0; i < fingerprint.length(); i++) {
            // Each char becomes its offset from '0', so digits give 0 to 9 and letters give larger
            // values, e.g. 'a' gives 49.
            int value = fingerprint.charAt(i) - '0';
            // The shift cycles from 0 to 15 with the position; for the fingerprint "12" the sum is
            // (1<<0) + (2<<1) = 5, and int overflow wraps.
            hash += value << (i % 16);
        }
        return hash;
    }

    public final String getDeviceId() {
        StringBuilder drmIdBuilder = new StringBuilder();
        SharedInstance sharedInstance = SharedInstance.instance;
        // Scheme UUID built from two fixed longs; both MediaDrm constructors below use it.
        UUID googleWidevineUuid = new UUID(-1301668207276963122L, -6645017420763422227L);

        // Stays empty when the DRM property can't be read, so the id then depends only on the
        // fingerprint.
        String deviceUniqueId = "";

        // Above API 28 the MediaDrm is closed by try-with-resources; otherwise release() in the
        // finally block frees it, including after a caught exception.
        if (Build.VERSION.SDK_INT > 28) {
            // Only NullPointerException and UnsupportedSchemeException are caught; any other
            // exception from MediaDrm leaves the method.
            try (MediaDrm mediaDrm = new MediaDrm(googleWidevineUuid)) {
                // Throws NullPointerException if the shared instance is null, and the catch below
                // then logs it instead of reading the DRM id.
                sharedInstance.getClass();
                byte[] deviceUniqueIdBytes = mediaDrm.getPropertyByteArray("deviceUniqueId");
                // Flag 0 is Base64.DEFAULT, so the text carries line breaks that also go into the
                // hash; changing the flag changes every resulting id.
                deviceUniqueId = Base64.encodeToString(deviceUniqueIdBytes, 0);
            } catch (NullPointerException e) {
                SentryLogcatAdapter.e(
                        SharedInstance.class.getSimpleName(),
                        "Could not calculate MediaDRM unique id. " + e.getMessage());
            } catch (UnsupportedSchemeException e) {
                SentryLogcatAdapter.e(
                        SharedInstance.class.getSimpleName(),
                        "Could not calculate MediaDRM unique id. " + e.getMessage());
            }
        } else {
            MediaDrm mediaDrm = null;
            try {
                mediaDrm = new MediaDrm(googleWidevineUuid);
                sharedInstance.getClass();
                byte[] deviceUniqueIdBytes = mediaDrm.getPropertyByteArray("deviceUniqueId");
                deviceUniqueId = Base64.encodeToString(deviceUniqueIdBytes, 0);
            } catch (NullPointerException e) {
                SentryLogcatAdapter.e(
                        SharedInstance.class.getSimpleName(),
                        "Could not calculate MediaDRM unique id. " + e.getMessage());
            } catch (UnsupportedSchemeException e) {
                SentryLogcatAdapter.e(
                        SharedInstance.class.getSimpleName(),
                        "Could not calculate MediaDRM unique id. " + e.getMessage());
            } finally {
                if (mediaDrm != null) {
                    mediaDrm.release();
                }
            }
        }

        drmIdBuilder.append(deviceUniqueId);
        // Order matters: the DRM id comes first and the fingerprint second; swapping them changes
        // the hash.
        drmIdBuilder.append(buildDeviceFingerprint(Build.SUPPORTED_ABIS[0]));

        String fullId = drmIdBuilder.toString();
        String md5Result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset.
            md.update(fullId.getBytes());
            byte[] digest = md.digest();
            StringBuffer hexStringBuffer = new StringBuffer();

            for (byte b : digest) {
                // Each byte is written without zero padding, e.g. 0x0a adds just "a", so the
                // result holds 16 to 32 hex chars.
                hexStringBuffer.append(Integer.toHexString(b & 0xff));
            }
            md5Result = hexStringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            // Without an MD5 provider the stack trace is printed and the empty string is returned.
            e.printStackTrace();
        }
        return md5Result;
    }

    public final String buildDeviceFingerprint(String abi) {
        // A null android_id becomes the text "null" in the concatenation below.
        String androidId = Settings.Secure.getString(resolver, "android_id");
        String board = Build.BOARD;
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String host = Build.HOST;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Fields are joined without separators, so this order fixes the fingerprint; abi sits
        // between brand and device.
        return androidId + board + brand + abi + device + host + manufacturer + model
                + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
    }
}
