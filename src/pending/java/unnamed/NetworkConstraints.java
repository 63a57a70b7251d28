/*
 * Value holder with final fields listing the conditions for running work: a required network type,
 * charging, idle, battery and storage flags, two content-trigger delays, a set of content URI
 * triggers and a wrapped NetworkRequest. Instances come from a full constructor, a copy
 * constructor or a defaults constructor that clears every condition. equals and hashCode cover all
 * of these, reading the request through getNetworkRequest, while toString leaves the request out.
 */
package unnamed;

import android.net.NetworkRequest;
import android.net.Uri;

import java.util.Set;

public final class NetworkConstraints {
    /**
     * Built with a null type and mask 15. Only bit 0 of the mask is tested, and it is set, so the
     * type becomes NOT_REQUIRED.
     */
    public static final NetworkConstraints NONE = new NetworkConstraints(null, 15);
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    /**
     * The defaults constructor sets this and the maximum delay to -1L.
     */
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final RequestWrapper networkRequest;
    public final Set<ContentUriTrigger> contentUriTriggers;

    /**
     * Throws NullPointerException if requiredNetworkType or contentUriTriggers is null; the other
     * values are taken as given.
     */
    public NetworkConstraints(RequestWrapper networkRequest, NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set<ContentUriTrigger> contentUriTriggers) {
        requiredNetworkType.getClass();
        contentUriTriggers.getClass();
        this.networkRequest = networkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /**
     * Copies each field; the trigger set and the request wrapper are shared with other, not
     * duplicated.
     */
    public NetworkConstraints(NetworkConstraints other) {
        other.getClass();
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.networkRequest = other.networkRequest;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    public NetworkConstraints() {
        throw null;
    }

    /**
     * With bit 0 of defaults clear, the given type is kept and must be non-null. Every flag starts
     * false, both delays start at -1L, the triggers are empty and the request wrapper holds null.
     */
    public NetworkConstraints(NetworkType requiredNetworkType, int defaults) {
        // bit 0 selects the default network type
        if ((defaults & 1) != 0) {
            requiredNetworkType = NetworkType.NOT_REQUIRED;
        }
        requiredNetworkType.getClass();
        EmptySet emptySet = EmptySet.INSTANCE;
        emptySet.getClass();
        this.networkRequest = new RequestWrapper(null);
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = emptySet;
    }

    /**
     * Unwraps the stored request and casts it to NetworkRequest.
     */
    public final NetworkRequest getNetworkRequest() {
        return (NetworkRequest) this.networkRequest.request;
    }

    /**
     * Requires the exact same class. It compares the flags and delays by value, the unwrapped
     * requests through Comparisons.equal, the network type by reference and finally the trigger
     * sets.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !NetworkConstraints.class.equals(other.getClass())) {
            return false;
        }
        NetworkConstraints that = (NetworkConstraints) other;
        if (this.requiresCharging != that.requiresCharging || this.requiresDeviceIdle != that.requiresDeviceIdle || this.requiresBatteryNotLow != that.requiresBatteryNotLow || this.requiresStorageNotLow != that.requiresStorageNotLow || this.contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis || this.contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis || !Comparisons.equal(getNetworkRequest(), that.getNetworkRequest()) || this.requiredNetworkType != that.requiredNetworkType) {
            return false;
        }
        return Comparisons.equal(this.contentUriTriggers, that.contentUriTriggers);
    }

    public final int hashCode() {
        // Multiply-by-31 chain over type, flags, delays, triggers and request, in that order.
        int hashCode = this.requiredNetworkType.hashCode();
        int result = 31 * ((((((hashCode * 31) + (this.requiresCharging ? 1 : 0)) * 31 + (this.requiresDeviceIdle ? 1 : 0)) * 31 + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0));
        // Each long delay is folded to an int by XOR of its high and low halves; -1L gives
        // 0xFFFFFFFF00000000 before the cast, so it contributes 0.
        long updateDelay = this.contentTriggerUpdateDelayMillis;
        int withUpdateDelay = (result + ((int) (updateDelay ^ (updateDelay >>> 32)))) * 31;
        long maxDelay = this.contentTriggerMaxDelayMillis;
        int withTriggers = (this.contentUriTriggers.hashCode() + ((withUpdateDelay + ((int) (maxDelay ^ (maxDelay >>> 32)))) * 31)) * 31;
        NetworkRequest networkRequest = getNetworkRequest();
        // A null request adds 0.
        return withTriggers + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    public final String toString() {
        return "Constraints{requiredNetworkType=" + this.requiredNetworkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }

    /**
     * Pairs a Uri with a forDescendants flag; equality and hash cover both.
     */
    public static final class ContentUriTrigger {
        public final Uri uri;
        public final boolean forDescendants;

        /**
         * The flag comes before the Uri in the argument order.
         */
        public ContentUriTrigger(boolean forDescendants, Uri uri) {
            this.uri = uri;
            this.forDescendants = forDescendants;
        }

        /**
         * Equal only for the same exact class, equal Uris and the same flag.
         */
        public final boolean equals(Object other) {
            if (this != other) {
                Class cls = other != null ? other.getClass() : null;
                if (ContentUriTrigger.class.equals(cls)) {
                    other.getClass();
                    ContentUriTrigger that = (ContentUriTrigger) other;
                    if (this.uri.equals(that.uri) && this.forDescendants == that.forDescendants) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The Uri hash times 31 plus Boolean.hashCode of the flag, which is 1231 for true and
            // 1237 for false.
            return Boolean.hashCode(this.forDescendants) + (this.uri.hashCode() * 31);
        }
    }
}
