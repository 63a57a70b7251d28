package de.melteza.um.protobuf;
import unnamed.iy2;
import unnamed.iz;
import unnamed.ly2;
import unnamed.ul1;

// This excerpt of the UpUpdate class holds the Builder of the UpdateInfoResult message and its
// accessor interface. It covers reading, clearing and setting the result's fields.
// Members used here, declared in other parts:
//   public static void clearAllowInAppChatOf(UpdateInfoResult result)
//   public static void clearDownloadUriOf(UpdateInfoResult result)
//   public static void clearErrorOf(UpdateInfoResult result)
//   public static void resetExpirationDate(UpdateInfoResult result)
//   public static void resetFeatureFlags(UpdateInfoResult result)
//   public static void resetGuiNewsCounter(UpdateInfoResult result)
//   public static void resetLastGuiNewsDate(UpdateInfoResult result)
//   public static void resetLicenseCount(UpdateInfoResult result)
//   public static void resetLoginFlags(UpdateInfoResult result)
//   public static void resetManageDevicesUrl(UpdateInfoResult result)
//   public static void resetNetMonMetricsCount(UpdateInfoResult result)
//   public static void resetProductId(UpdateInfoResult result)
//   public static void resetShaConfigFile(UpdateInfoResult result)
//   public static void resetShaDataDownloadUri(UpdateInfoResult result)
//   public static void resetShowAppStore(UpdateInfoResult result)
//   public static void resetSrvMessTextId(UpdateInfoResult result)
//   public static void resetToken(UpdateInfoResult result)
//   public static void resetUpdateActionContentId(UpdateInfoResult result)
//   public static void resetUpgradeSetupUrl(UpdateInfoResult result)
//   public static void resetVersion(UpdateInfoResult result)
//   public static void applyAllowInAppChat(UpdateInfoResult result, boolean value)
//   public static void applyDownloadUri(UpdateInfoResult result, String value)
//   public static void applyDownloadUriBytes(UpdateInfoResult result, iz valueBytes)
//   public static void applyError(UpdateInfoResult result, int value)
//   public static void applyExpirationDate(UpdateInfoResult result, String value)
//   public static void applyExpirationDateBytes(UpdateInfoResult result, iz valueBytes)
//   public static void setFeatureFlagsOf(UpdateInfoResult result, int value)
//   public static void setGuiNewsCounterOf(UpdateInfoResult result, int value)
//   public static void setLastGuiNewsDateOf(UpdateInfoResult result, String value)
//   public static void setLastGuiNewsDateBytesOf(UpdateInfoResult result, iz valueBytes)
//   public static void setLicenseCountOf(UpdateInfoResult result, int value)
//   public static void setLoginFlagsOf(UpdateInfoResult result, int value)
//   public static void setManageDevicesUrlOf(UpdateInfoResult result, String value)
//   public static void setManageDevicesUrlBytesOf(UpdateInfoResult result, iz valueBytes)
//   public static void setNetMonMetricsCountOf(UpdateInfoResult result, int value)
//   public static void setProductIdOf(UpdateInfoResult result, int value)
//   public static void setShaConfigFileOf(UpdateInfoResult result, String value)
//   public static void setShaConfigFileBytesOf(UpdateInfoResult result, iz valueBytes)
//   public static void setShaDataDownloadUriOf(UpdateInfoResult result, String value)
//   public static void setShaDataDownloadUriBytesOf(UpdateInfoResult result, iz valueBytes)
//   public static void setShowAppStoreOf(UpdateInfoResult result, boolean value)
//   public static void setSrvMessTextIdOf(UpdateInfoResult result, int value)
//   public static void setTokenOf(UpdateInfoResult result, String value)
//   public static void setTokenBytesOf(UpdateInfoResult result, iz valueBytes)
//   public static void setUpdateActionContentIdOf(UpdateInfoResult result, int value)
//   public static void setUpgradeSetupUrlOf(UpdateInfoResult result, String value)
//   public static void setUpgradeSetupUrlBytesOf(UpdateInfoResult result, iz valueBytes)
//   public static void setVersionOf(UpdateInfoResult result, String value)
//   public static void setVersionBytesOf(UpdateInfoResult result, iz valueBytes)
//   public static UpdateInfoResult defaultInstance()
//   public boolean getAllowInAppChat()
//   public String getDownloadUri()
//   public iz getDownloadUriBytes()
//   public int getError()
//   public String getExpirationDate()
//   public iz getExpirationDateBytes()
//   public int getFeatureFlags()
//   public int getGuiNewsCounter()
//   public String getLastGuiNewsDate()
//   public iz getLastGuiNewsDateBytes()
//   public int getLicenseCount()
//   public int getLoginFlags()
//   public String getManageDevicesUrl()
//   public iz getManageDevicesUrlBytes()
//   public int getNetMonMetricsCount()
//   public int getProductId()
//   public String getShaConfigFile()
//   public iz getShaConfigFileBytes()
//   public String getShaDataDownloadUri()
//   public iz getShaDataDownloadUriBytes()
//   public boolean getShowAppStore()
//   public int getSrvMessTextId()
//   public String getToken()
//   public iz getTokenBytes()
//   public int getUpdateActionContentId()
//   public String getUpgradeSetupUrl()
//   public iz getUpgradeSetupUrlBytes()
//   public String getVersion()
//   public iz getVersionBytes()
//   public boolean hasAllowInAppChat()
//   public boolean hasDownloadUri()
//   public boolean hasError()
//   public boolean hasExpirationDate()
//   public boolean hasFeatureFlags()
//   public boolean hasGuiNewsCounter()
//   public boolean hasLastGuiNewsDate()
//   public boolean hasLicenseCount()
//   public boolean hasLoginFlags()
//   public boolean hasManageDevicesUrl()
//   public boolean hasNetMonMetricsCount()
//   public boolean hasProductId()
//   public boolean hasShaConfigFile()
//   public boolean hasShaDataDownloadUri()
//   public boolean hasShowAppStore()
//   public boolean hasSrvMessTextId()
//   public boolean hasToken()
//   public boolean hasUpdateActionContentId()
//   public boolean hasUpgradeSetupUrl()
//   public boolean hasVersion()
public final class UpUpdate {

    /**
     * Immutable-side message type for an update-info result; the fields below are changed only
     * through its Builder, and the builder routes every write to a static helper on this class.
     */
    public static final class UpdateInfoResult extends ul1<UpdateInfoResult, UpdateInfoResult.Builder> implements UpdateInfoResultOrBuilder {

        /**
         * Builder for UpdateInfoResult. All state lives in the inherited instance field: getters
         * read it directly and mutators write it through UpdateInfoResult's static helpers. Each
         * mutator returns this, so calls can be chained.
         */
        public static final class Builder extends ul1.a<UpdateInfoResult, Builder> implements UpdateInfoResultOrBuilder {
            /**
             * The int argument is never read; this constructor only delegates, so a builder made
             * this way starts from the same state as one made with the private constructor.
             */
            public Builder(int ignored) {
                this();
            }

            /**
             * Seeds the builder with UpdateInfoResult.defaultInstance(). This is the only
             * constructor that passes an instance up, so every cast of instance to
             * UpdateInfoResult below depends on it.
             */
            private Builder() {
                super(UpdateInfoResult.defaultInstance());
            }

            /**
             * Getters never call copyOnWrite(); they read whatever instance currently holds, so
             * reads have no effect on the builder's state.
             */
            @Override
            public boolean hasVersion() {
                return ((UpdateInfoResult) instance).hasVersion();
            }

            @Override
            public String getVersion() {
                return ((UpdateInfoResult) instance).getVersion();
            }

            @Override
            public iz getVersionBytes() {
                return ((UpdateInfoResult) instance).getVersionBytes();
            }

            /**
             * Every mutator follows the same three steps: copyOnWrite(), then the static helper
             * applied to instance, then return this.
             */
            public Builder setVersion(String value) {
                // Must stay ahead of the write. instance is read only after this call, so the
                // helper always writes to whatever instance copyOnWrite() leaves in place.
                copyOnWrite();
                // The value is passed through unchanged; this builder code does no null or format
                // check of its own.
                UpdateInfoResult.setVersionOf((UpdateInfoResult) instance, value);
                // Returning this is what lets callers chain calls, e.g. new
                // Builder(0).setVersion(v).setToken(t).
                return this;
            }

            /**
             * Clearing works on this one field only. The other fields in instance are not touched
             * by this method.
             */
            public Builder clearVersion() {
                copyOnWrite();
                UpdateInfoResult.resetVersion((UpdateInfoResult) instance);
                return this;
            }

            /**
             * Text fields have two setters, one taking a String and one taking an iz. Each goes
             * through its own helper (setVersionOf vs setVersionBytesOf), so a new text field
             * needs both helpers.
             */
            public Builder setVersionBytes(iz value) {
                copyOnWrite();
                UpdateInfoResult.setVersionBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasToken() {
                return ((UpdateInfoResult) instance).hasToken();
            }

            @Override
            public String getToken() {
                return ((UpdateInfoResult) instance).getToken();
            }

            @Override
            public iz getTokenBytes() {
                return ((UpdateInfoResult) instance).getTokenBytes();
            }

            public Builder setToken(String value) {
                copyOnWrite();
                UpdateInfoResult.setTokenOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearToken() {
                copyOnWrite();
                UpdateInfoResult.resetToken((UpdateInfoResult) instance);
                return this;
            }

            public Builder setTokenBytes(iz value) {
                copyOnWrite();
                UpdateInfoResult.setTokenBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasDownloadUri() {
                return ((UpdateInfoResult) instance).hasDownloadUri();
            }

            @Override
            public String getDownloadUri() {
                return ((UpdateInfoResult) instance).getDownloadUri();
            }

            @Override
            public iz getDownloadUriBytes() {
                return ((UpdateInfoResult) instance).getDownloadUriBytes();
            }

            /**
             * Helper names vary from field to field. This one uses applyDownloadUri and
             * clearDownloadUriOf instead of the setXOf/resetX pattern, so check the exact helper
             * name when changing or copying a field's methods.
             */
            public Builder setDownloadUri(String value) {
                copyOnWrite();
                UpdateInfoResult.applyDownloadUri((UpdateInfoResult) instance, value);
                return this;
            }

            /**
             * Pairs with applyDownloadUri above. Clearing goes through clearDownloadUriOf rather
             * than a resetDownloadUri helper.
             */
            public Builder clearDownloadUri() {
                copyOnWrite();
                UpdateInfoResult.clearDownloadUriOf((UpdateInfoResult) instance);
                return this;
            }

            public Builder setDownloadUriBytes(iz value) {
                copyOnWrite();
                UpdateInfoResult.applyDownloadUriBytes((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasExpirationDate() {
                return ((UpdateInfoResult) instance).hasExpirationDate();
            }

            @Override
            public String getExpirationDate() {
                return ((UpdateInfoResult) instance).getExpirationDate();
            }

            @Override
            public iz getExpirationDateBytes() {
                return ((UpdateInfoResult) instance).getExpirationDateBytes();
            }

            /**
             * This setter uses the apply* helper, but clearing goes through resetExpirationDate.
             * Within a single field, the set and clear helpers need not share a naming pattern.
             */
            public Builder setExpirationDate(String value) {
                copyOnWrite();
                UpdateInfoResult.applyExpirationDate((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearExpirationDate() {
                copyOnWrite();
                UpdateInfoResult.resetExpirationDate((UpdateInfoResult) instance);
                return this;
            }

            /**
             * The byte-form setter follows the same naming as the String form here:
             * applyExpirationDateBytes.
             */
            public Builder setExpirationDateBytes(iz value) {
                copyOnWrite();
                UpdateInfoResult.applyExpirationDateBytes((UpdateInfoResult) instance, value);
                return this;
            }

            /**
             * Numeric fields have only a has/get/set/clear set. They have no byte-form accessor.
             */
            @Override
            public boolean hasSrvMessTextId() {
                return ((UpdateInfoResult) instance).hasSrvMessTextId();
            }

            @Override
            public int getSrvMessTextId() {
                return ((UpdateInfoResult) instance).getSrvMessTextId();
            }

            /**
             * The int is stored as given; this builder does no range check, so negative values and
             * zero pass straight to the helper.
             */
            public Builder setSrvMessTextId(int value) {
                copyOnWrite();
                UpdateInfoResult.setSrvMessTextIdOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearSrvMessTextId() {
                copyOnWrite();
                UpdateInfoResult.resetSrvMessTextId((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasLicenseCount() {
                return ((UpdateInfoResult) instance).hasLicenseCount();
            }

            @Override
            public int getLicenseCount() {
                return ((UpdateInfoResult) instance).getLicenseCount();
            }

            public Builder setLicenseCount(int value) {
                copyOnWrite();
                UpdateInfoResult.setLicenseCountOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearLicenseCount() {
                copyOnWrite();
                UpdateInfoResult.resetLicenseCount((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasShaConfigFile() {
                return ((UpdateInfoResult) instance).hasShaConfigFile();
            }

            @Override
            public String getShaConfigFile() {
                return ((UpdateInfoResult) instance).getShaConfigFile();
            }

            @Override
            public iz getShaConfigFileBytes() {
                return ((UpdateInfoResult) instance).getShaConfigFileBytes();
            }

            public Builder setShaConfigFile(String value) {
                copyOnWrite();
                UpdateInfoResult.setShaConfigFileOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearShaConfigFile() {
                copyOnWrite();
                UpdateInfoResult.resetShaConfigFile((UpdateInfoResult) instance);
                return this;
            }

            public Builder setShaConfigFileBytes(iz value) {
                copyOnWrite();
                UpdateInfoResult.setShaConfigFileBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasShaDataDownloadUri() {
                return ((UpdateInfoResult) instance).hasShaDataDownloadUri();
            }

            @Override
            public String getShaDataDownloadUri() {
                return ((UpdateInfoResult) instance).getShaDataDownloadUri();
            }

            @Override
            public iz getShaDataDownloadUriBytes() {
                return ((UpdateInfoResult) instance).getShaDataDownloadUriBytes();
            }

            public Builder setShaDataDownloadUri(String value) {
                copyOnWrite();
                UpdateInfoResult.setShaDataDownloadUriOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearShaDataDownloadUri() {
                copyOnWrite();
                UpdateInfoResult.resetShaDataDownloadUri((UpdateInfoResult) instance);
                return this;
            }

            public Builder setShaDataDownloadUriBytes(iz value) {
                copyOnWrite();
                UpdateInfoResult.setShaDataDownloadUriBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasProductId() {
                return ((UpdateInfoResult) instance).hasProductId();
            }

            @Override
            public int getProductId() {
                return ((UpdateInfoResult) instance).getProductId();
            }

            public Builder setProductId(int value) {
                copyOnWrite();
                UpdateInfoResult.setProductIdOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearProductId() {
                copyOnWrite();
                UpdateInfoResult.resetProductId((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasLoginFlags() {
                return ((UpdateInfoResult) instance).hasLoginFlags();
            }

            @Override
            public int getLoginFlags() {
                return ((UpdateInfoResult) instance).getLoginFlags();
            }

            public Builder setLoginFlags(int value) {
                copyOnWrite();
                UpdateInfoResult.setLoginFlagsOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearLoginFlags() {
                copyOnWrite();
                UpdateInfoResult.resetLoginFlags((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasShowAppStore() {
                return ((UpdateInfoResult) instance).hasShowAppStore();
            }

            @Override
            public boolean getShowAppStore() {
                return ((UpdateInfoResult) instance).getShowAppStore();
            }

            /**
             * Boolean fields follow the numeric pattern: has, get, set and clear, with no byte
             * form.
             */
            public Builder setShowAppStore(boolean value) {
                copyOnWrite();
                UpdateInfoResult.setShowAppStoreOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearShowAppStore() {
                copyOnWrite();
                UpdateInfoResult.resetShowAppStore((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasUpgradeSetupUrl() {
                return ((UpdateInfoResult) instance).hasUpgradeSetupUrl();
            }

            @Override
            public String getUpgradeSetupUrl() {
                return ((UpdateInfoResult) instance).getUpgradeSetupUrl();
            }

            @Override
            public iz getUpgradeSetupUrlBytes() {
                return ((UpdateInfoResult) instance).getUpgradeSetupUrlBytes();
            }

            public Builder setUpgradeSetupUrl(String value) {
                copyOnWrite();
                UpdateInfoResult.setUpgradeSetupUrlOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearUpgradeSetupUrl() {
                copyOnWrite();
                UpdateInfoResult.resetUpgradeSetupUrl((UpdateInfoResult) instance);
                return this;
            }

            public Builder setUpgradeSetupUrlBytes(iz value) {
                copyOnWrite();
                UpdateInfoResult.setUpgradeSetupUrlBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasUpdateActionContentId() {
                return ((UpdateInfoResult) instance).hasUpdateActionContentId();
            }

            @Override
            public int getUpdateActionContentId() {
                return ((UpdateInfoResult) instance).getUpdateActionContentId();
            }

            public Builder setUpdateActionContentId(int value) {
                copyOnWrite();
                UpdateInfoResult.setUpdateActionContentIdOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearUpdateActionContentId() {
                copyOnWrite();
                UpdateInfoResult.resetUpdateActionContentId((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasError() {
                return ((UpdateInfoResult) instance).hasError();
            }

            @Override
            public int getError() {
                return ((UpdateInfoResult) instance).getError();
            }

            /**
             * The error field uses applyError and clearErrorOf, not setErrorOf and resetError.
             */
            public Builder setError(int value) {
                copyOnWrite();
                // Same order as every other mutator: copyOnWrite() has already run before the
                // helper writes to instance.
                UpdateInfoResult.applyError((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                UpdateInfoResult.clearErrorOf((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasManageDevicesUrl() {
                return ((UpdateInfoResult) instance).hasManageDevicesUrl();
            }

            @Override
            public String getManageDevicesUrl() {
                return ((UpdateInfoResult) instance).getManageDevicesUrl();
            }

            @Override
            public iz getManageDevicesUrlBytes() {
                return ((UpdateInfoResult) instance).getManageDevicesUrlBytes();
            }

            public Builder setManageDevicesUrl(String value) {
                copyOnWrite();
                UpdateInfoResult.setManageDevicesUrlOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearManageDevicesUrl() {
                copyOnWrite();
                UpdateInfoResult.resetManageDevicesUrl((UpdateInfoResult) instance);
                return this;
            }

            public Builder setManageDevicesUrlBytes(iz value) {
                copyOnWrite();
                UpdateInfoResult.setManageDevicesUrlBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasGuiNewsCounter() {
                return ((UpdateInfoResult) instance).hasGuiNewsCounter();
            }

            @Override
            public int getGuiNewsCounter() {
                return ((UpdateInfoResult) instance).getGuiNewsCounter();
            }

            public Builder setGuiNewsCounter(int value) {
                copyOnWrite();
                UpdateInfoResult.setGuiNewsCounterOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearGuiNewsCounter() {
                copyOnWrite();
                UpdateInfoResult.resetGuiNewsCounter((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasLastGuiNewsDate() {
                return ((UpdateInfoResult) instance).hasLastGuiNewsDate();
            }

            @Override
            public String getLastGuiNewsDate() {
                return ((UpdateInfoResult) instance).getLastGuiNewsDate();
            }

            @Override
            public iz getLastGuiNewsDateBytes() {
                return ((UpdateInfoResult) instance).getLastGuiNewsDateBytes();
            }

            public Builder setLastGuiNewsDate(String value) {
                copyOnWrite();
                UpdateInfoResult.setLastGuiNewsDateOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearLastGuiNewsDate() {
                copyOnWrite();
                UpdateInfoResult.resetLastGuiNewsDate((UpdateInfoResult) instance);
                return this;
            }

            public Builder setLastGuiNewsDateBytes(iz value) {
                copyOnWrite();
                UpdateInfoResult.setLastGuiNewsDateBytesOf((UpdateInfoResult) instance, value);
                return this;
            }

            @Override
            public boolean hasNetMonMetricsCount() {
                return ((UpdateInfoResult) instance).hasNetMonMetricsCount();
            }

            @Override
            public int getNetMonMetricsCount() {
                return ((UpdateInfoResult) instance).getNetMonMetricsCount();
            }

            public Builder setNetMonMetricsCount(int value) {
                copyOnWrite();
                UpdateInfoResult.setNetMonMetricsCountOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearNetMonMetricsCount() {
                copyOnWrite();
                UpdateInfoResult.resetNetMonMetricsCount((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasAllowInAppChat() {
                return ((UpdateInfoResult) instance).hasAllowInAppChat();
            }

            @Override
            public boolean getAllowInAppChat() {
                return ((UpdateInfoResult) instance).getAllowInAppChat();
            }

            /**
             * The allow-in-app-chat field uses applyAllowInAppChat and clearAllowInAppChatOf. Like
             * DownloadUri and Error, it departs from the setXOf/resetX helper names.
             */
            public Builder setAllowInAppChat(boolean value) {
                copyOnWrite();
                UpdateInfoResult.applyAllowInAppChat((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearAllowInAppChat() {
                copyOnWrite();
                UpdateInfoResult.clearAllowInAppChatOf((UpdateInfoResult) instance);
                return this;
            }

            @Override
            public boolean hasFeatureFlags() {
                return ((UpdateInfoResult) instance).hasFeatureFlags();
            }

            @Override
            public int getFeatureFlags() {
                return ((UpdateInfoResult) instance).getFeatureFlags();
            }

            /**
             * Flags are passed as a single int; this builder does not interpret or mask individual
             * bits.
             */
            public Builder setFeatureFlags(int value) {
                copyOnWrite();
                UpdateInfoResult.setFeatureFlagsOf((UpdateInfoResult) instance, value);
                return this;
            }

            public Builder clearFeatureFlags() {
                copyOnWrite();
                UpdateInfoResult.resetFeatureFlags((UpdateInfoResult) instance);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by UpdateInfoResult and its Builder, since both implement it. Code
     * that only reads fields can take either one through this interface.
     */
    public interface UpdateInfoResultOrBuilder extends ly2 {
        /**
         * Each field has a has*() next to its get*(). The String fields also have a get*Bytes()
         * that returns the iz form of the same field.
         */
        boolean hasVersion();

        String getVersion();

        iz getVersionBytes();

        boolean hasToken();

        String getToken();

        iz getTokenBytes();

        boolean hasDownloadUri();

        String getDownloadUri();

        iz getDownloadUriBytes();

        boolean hasExpirationDate();

        String getExpirationDate();

        iz getExpirationDateBytes();

        boolean hasSrvMessTextId();

        int getSrvMessTextId();

        boolean hasLicenseCount();

        int getLicenseCount();

        boolean hasShaConfigFile();

        String getShaConfigFile();

        iz getShaConfigFileBytes();

        boolean hasShaDataDownloadUri();

        String getShaDataDownloadUri();

        iz getShaDataDownloadUriBytes();

        boolean hasProductId();

        int getProductId();

        boolean hasLoginFlags();

        int getLoginFlags();

        boolean hasShowAppStore();

        boolean getShowAppStore();

        boolean hasUpgradeSetupUrl();

        String getUpgradeSetupUrl();

        iz getUpgradeSetupUrlBytes();

        boolean hasUpdateActionContentId();

        int getUpdateActionContentId();

        boolean hasError();

        int getError();

        boolean hasManageDevicesUrl();

        String getManageDevicesUrl();

        iz getManageDevicesUrlBytes();

        boolean hasGuiNewsCounter();

        int getGuiNewsCounter();

        boolean hasLastGuiNewsDate();

        String getLastGuiNewsDate();

        iz getLastGuiNewsDateBytes();

        boolean hasNetMonMetricsCount();

        int getNetMonMetricsCount();

        boolean hasAllowInAppChat();

        boolean getAllowInAppChat();

        boolean hasFeatureFlags();

        int getFeatureFlags();

        /**
         * Redeclared from ly2 so it can be called on the shared view type; this interface adds no
         * logic of its own.
         */
        @Override
        boolean isInitialized();

        /**
         * Declared with return type iy2. It is redeclared here only so it can be reached through
         * UpdateInfoResultOrBuilder.
         */
        @Override
        iy2 getDefaultInstanceForType();
    }
}
