package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import unnamed.ByteString;
import unnamed.GeneratedMessageLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.Parser;

public final class UpUpdate {
    public static final class UpdateInfoResult extends GeneratedMessageLite<UpdateInfoResult, UpdateInfoResult.Builder> implements UpdateInfoResultOrBuilder {
        private static volatile Parser<UpdateInfoResult> PARSER;
        private static final UpdateInfoResult DEFAULT_INSTANCE = new UpdateInfoResult();
        private boolean allowInAppChat_;
        private int bitField0_;
        private int error_;
        private int featureFlags_;
        private int guiNewsCounter_;
        private int licenseCount_;
        private int loginFlags_;
        private int netMonMetricsCount_;
        private int productId_;
        private boolean showAppStore_;
        private int srvMessTextId_;
        private int updateActionContentId_;
        private String token_ = "";
        private String expirationDate_ = "";
        private String upgradeSetupUrl_ = "";
        private String version_ = "";
        private String downloadUri_ = "";
        private String shaDataDownloadUri_ = "";
        private String shaConfigFile_ = "";
        private String lastGuiNewsDate_ = "";
        private String manageDevicesUrl_ = "";

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            MethodToInvoke methodToInvoke = method;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateInfoResult();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO: {
                    Object[] fieldNames = {"bitField0_", "error_", "token_", "productId_", "expirationDate_",
                            "upgradeSetupUrl_", "srvMessTextId_", "licenseCount_", "updateActionContentId_",
                            "loginFlags_", "version_", "downloadUri_", "shaDataDownloadUri_", "shaConfigFile_",
                            "guiNewsCounter_", "featureFlags_", "netMonMetricsCount_", "lastGuiNewsDate_",
                            "manageDevicesUrl_", "showAppStore_", "allowInAppChat_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0014\0\u0001\u0001\u0015\u0014\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1008\t\u000b\u1008\n\f\u1008\u000b\r\u1008\f\u000e\u1004\r\u000f\u1004\u000e\u0010\u1004\u000f\u0011\u1008\u0010\u0012\u1008\u0011\u0013\u1007\u0012\u0015\u1007\u0013", fieldNames);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<UpdateInfoResult> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (UpdateInfoResult.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                tmpParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpParser;
                            }
                        }
                    }
                    return tmpParser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override
        public String getToken() {
            return this.token_;
        }

        @Override
        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(this.token_);
        }

        @Override
        public boolean hasToken() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getExpirationDate() {
            return this.expirationDate_;
        }

        @Override
        public ByteString getExpirationDateBytes() {
            return ByteString.copyFromUtf8(this.expirationDate_);
        }

        @Override
        public boolean hasExpirationDate() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public String getUpgradeSetupUrl() {
            return this.upgradeSetupUrl_;
        }

        @Override
        public ByteString getUpgradeSetupUrlBytes() {
            return ByteString.copyFromUtf8(this.upgradeSetupUrl_);
        }

        @Override
        public boolean hasUpgradeSetupUrl() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public String getVersion() {
            return this.version_;
        }

        @Override
        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(this.version_);
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public int getError() {
            return this.error_;
        }

        @Override
        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getProductId() {
            return this.productId_;
        }

        @Override
        public boolean hasProductId() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public int getSrvMessTextId() {
            return this.srvMessTextId_;
        }

        @Override
        public boolean hasSrvMessTextId() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public int getLicenseCount() {
            return this.licenseCount_;
        }

        @Override
        public boolean hasLicenseCount() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public int getUpdateActionContentId() {
            return this.updateActionContentId_;
        }

        @Override
        public boolean hasUpdateActionContentId() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public int getLoginFlags() {
            return this.loginFlags_;
        }

        @Override
        public boolean hasLoginFlags() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public String getDownloadUri() {
            return this.downloadUri_;
        }

        @Override
        public ByteString getDownloadUriBytes() {
            return ByteString.copyFromUtf8(this.downloadUri_);
        }

        @Override
        public boolean hasDownloadUri() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public String getShaDataDownloadUri() {
            return this.shaDataDownloadUri_;
        }

        @Override
        public ByteString getShaDataDownloadUriBytes() {
            return ByteString.copyFromUtf8(this.shaDataDownloadUri_);
        }

        @Override
        public boolean hasShaDataDownloadUri() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public String getShaConfigFile() {
            return this.shaConfigFile_;
        }

        @Override
        public ByteString getShaConfigFileBytes() {
            return ByteString.copyFromUtf8(this.shaConfigFile_);
        }

        @Override
        public boolean hasShaConfigFile() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override
        public int getGuiNewsCounter() {
            return this.guiNewsCounter_;
        }

        @Override
        public boolean hasGuiNewsCounter() {
            return (this.bitField0_ & 8192) != 0;
        }

        @Override
        public int getFeatureFlags() {
            return this.featureFlags_;
        }

        @Override
        public boolean hasFeatureFlags() {
            return (this.bitField0_ & 16384) != 0;
        }

        @Override
        public int getNetMonMetricsCount() {
            return this.netMonMetricsCount_;
        }

        @Override
        public boolean hasNetMonMetricsCount() {
            return (this.bitField0_ & 32768) != 0;
        }

        @Override
        public String getLastGuiNewsDate() {
            return this.lastGuiNewsDate_;
        }

        @Override
        public ByteString getLastGuiNewsDateBytes() {
            return ByteString.copyFromUtf8(this.lastGuiNewsDate_);
        }

        @Override
        public boolean hasLastGuiNewsDate() {
            return (this.bitField0_ & 65536) != 0;
        }

        @Override
        public String getManageDevicesUrl() {
            return this.manageDevicesUrl_;
        }

        @Override
        public ByteString getManageDevicesUrlBytes() {
            return ByteString.copyFromUtf8(this.manageDevicesUrl_);
        }

        @Override
        public boolean hasManageDevicesUrl() {
            return (this.bitField0_ & 131072) != 0;
        }

        @Override
        public boolean getShowAppStore() {
            return this.showAppStore_;
        }

        @Override
        public boolean hasShowAppStore() {
            return (this.bitField0_ & 262144) != 0;
        }

        @Override
        public boolean getAllowInAppChat() {
            return this.allowInAppChat_;
        }

        @Override
        public boolean hasAllowInAppChat() {
            return (this.bitField0_ & 524288) != 0;
        }

        private void setToken(String value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.token_ = value;
                return;
            }
            throw null;
        }

        private void setTokenBytes(ByteString value) {
            this.token_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void setExpirationDate(String value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.expirationDate_ = value;
                return;
            }
            throw null;
        }

        private void setExpirationDateBytes(ByteString value) {
            this.expirationDate_ = value.toStringUtf8();
            this.bitField0_ |= 8;
        }

        private void setUpgradeSetupUrl(String value) {
            if (value != null) {
                this.bitField0_ |= 16;
                this.upgradeSetupUrl_ = value;
                return;
            }
            throw null;
        }

        private void setUpgradeSetupUrlBytes(ByteString value) {
            this.upgradeSetupUrl_ = value.toStringUtf8();
            this.bitField0_ |= 16;
        }

        private void setVersion(String value) {
            if (value != null) {
                this.bitField0_ |= 512;
                this.version_ = value;
                return;
            }
            throw null;
        }

        private void setVersionBytes(ByteString value) {
            this.version_ = value.toStringUtf8();
            this.bitField0_ |= 512;
        }

        private void setError(int value) {
            this.bitField0_ = 1 | this.bitField0_;
            this.error_ = value;
        }

        private void setProductId(int value) {
            this.bitField0_ |= 4;
            this.productId_ = value;
        }

        private void setSrvMessTextId(int value) {
            this.bitField0_ |= 32;
            this.srvMessTextId_ = value;
        }

        private void setLicenseCount(int value) {
            this.bitField0_ |= 64;
            this.licenseCount_ = value;
        }

        private void setUpdateActionContentId(int value) {
            this.bitField0_ |= 128;
            this.updateActionContentId_ = value;
        }

        private void setLoginFlags(int value) {
            this.bitField0_ |= 256;
            this.loginFlags_ = value;
        }

        private void setDownloadUri(String value) {
            if (value != null) {
                this.bitField0_ |= 1024;
                this.downloadUri_ = value;
                return;
            }
            throw null;
        }

        private void setDownloadUriBytes(ByteString value) {
            this.downloadUri_ = value.toStringUtf8();
            this.bitField0_ |= 1024;
        }

        private void setShaDataDownloadUri(String value) {
            if (value != null) {
                this.bitField0_ |= 2048;
                this.shaDataDownloadUri_ = value;
                return;
            }
            throw null;
        }

        private void setShaDataDownloadUriBytes(ByteString value) {
            this.shaDataDownloadUri_ = value.toStringUtf8();
            this.bitField0_ |= 2048;
        }

        private void setShaConfigFile(String value) {
            if (value != null) {
                this.bitField0_ |= 4096;
                this.shaConfigFile_ = value;
                return;
            }
            throw null;
        }

        private void setShaConfigFileBytes(ByteString value) {
            this.shaConfigFile_ = value.toStringUtf8();
            this.bitField0_ |= 4096;
        }

        private void setGuiNewsCounter(int value) {
            this.bitField0_ |= 8192;
            this.guiNewsCounter_ = value;
        }

        private void setFeatureFlags(int value) {
            this.bitField0_ |= 16384;
            this.featureFlags_ = value;
        }

        private void setNetMonMetricsCount(int value) {
            this.bitField0_ |= 32768;
            this.netMonMetricsCount_ = value;
        }

        private void setLastGuiNewsDate(String value) {
            if (value != null) {
                this.bitField0_ |= 65536;
                this.lastGuiNewsDate_ = value;
                return;
            }
            throw null;
        }

        private void setLastGuiNewsDateBytes(ByteString value) {
            this.lastGuiNewsDate_ = value.toStringUtf8();
            this.bitField0_ |= 65536;
        }

        private void setManageDevicesUrl(String value) {
            if (value != null) {
                this.bitField0_ |= 131072;
                this.manageDevicesUrl_ = value;
                return;
            }
            throw null;
        }

        private void setManageDevicesUrlBytes(ByteString value) {
            this.manageDevicesUrl_ = value.toStringUtf8();
            this.bitField0_ |= 131072;
        }

        private void setShowAppStore(boolean value) {
            this.bitField0_ |= 262144;
            this.showAppStore_ = value;
        }

        private void setAllowInAppChat(boolean value) {
            this.bitField0_ |= 524288;
            this.allowInAppChat_ = value;
        }

        private void clearToken() {
            this.bitField0_ &= -3;
            this.token_ = getDefaultInstance().getToken();
        }

        private void clearExpirationDate() {
            this.bitField0_ &= -9;
            this.expirationDate_ = getDefaultInstance().getExpirationDate();
        }

        private void clearUpgradeSetupUrl() {
            this.bitField0_ &= -17;
            this.upgradeSetupUrl_ = getDefaultInstance().getUpgradeSetupUrl();
        }

        private void clearVersion() {
            this.bitField0_ &= -513;
            this.version_ = getDefaultInstance().getVersion();
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = 0;
        }

        private void clearProductId() {
            this.bitField0_ &= -5;
            this.productId_ = 0;
        }

        private void clearSrvMessTextId() {
            this.bitField0_ &= -33;
            this.srvMessTextId_ = 0;
        }

        private void clearLicenseCount() {
            this.bitField0_ &= -65;
            this.licenseCount_ = 0;
        }

        private void clearUpdateActionContentId() {
            this.bitField0_ &= -129;
            this.updateActionContentId_ = 0;
        }

        private void clearLoginFlags() {
            this.bitField0_ &= -257;
            this.loginFlags_ = 0;
        }

        private void clearDownloadUri() {
            this.bitField0_ &= -1025;
            this.downloadUri_ = getDefaultInstance().getDownloadUri();
        }

        private void clearShaDataDownloadUri() {
            this.bitField0_ &= -2049;
            this.shaDataDownloadUri_ = getDefaultInstance().getShaDataDownloadUri();
        }

        private void clearShaConfigFile() {
            this.bitField0_ &= -4097;
            this.shaConfigFile_ = getDefaultInstance().getShaConfigFile();
        }

        private void clearGuiNewsCounter() {
            this.bitField0_ &= -8193;
            this.guiNewsCounter_ = 0;
        }

        private void clearFeatureFlags() {
            this.bitField0_ &= -16385;
            this.featureFlags_ = 0;
        }

        private void clearNetMonMetricsCount() {
            this.bitField0_ &= -32769;
            this.netMonMetricsCount_ = 0;
        }

        private void clearLastGuiNewsDate() {
            this.bitField0_ &= -65537;
            this.lastGuiNewsDate_ = getDefaultInstance().getLastGuiNewsDate();
        }

        private void clearManageDevicesUrl() {
            this.bitField0_ &= -131073;
            this.manageDevicesUrl_ = getDefaultInstance().getManageDevicesUrl();
        }

        private void clearShowAppStore() {
            this.bitField0_ &= -262145;
            this.showAppStore_ = false;
        }

        private void clearAllowInAppChat() {
            this.bitField0_ &= -524289;
            this.allowInAppChat_ = false;
        }

        // Static accessors through which the builder changes the private state of a message.
        public static void accessClearExpirationDate(UpdateInfoResult result) {
            result.clearExpirationDate();
        }

        public static void accessClearFeatureFlags(UpdateInfoResult result) {
            result.clearFeatureFlags();
        }

        public static void accessClearGuiNewsCounter(UpdateInfoResult result) {
            result.clearGuiNewsCounter();
        }

        public static void accessClearLastGuiNewsDate(UpdateInfoResult result) {
            result.clearLastGuiNewsDate();
        }

        public static void accessClearLicenseCount(UpdateInfoResult result) {
            result.clearLicenseCount();
        }

        public static void accessClearLoginFlags(UpdateInfoResult result) {
            result.clearLoginFlags();
        }

        public static void accessClearManageDevicesUrl(UpdateInfoResult result) {
            result.clearManageDevicesUrl();
        }

        public static void accessClearNetMonMetricsCount(UpdateInfoResult result) {
            result.clearNetMonMetricsCount();
        }

        public static void accessClearProductId(UpdateInfoResult result) {
            result.clearProductId();
        }

        public static void accessClearShaConfigFile(UpdateInfoResult result) {
            result.clearShaConfigFile();
        }

        public static void accessClearShaDataDownloadUri(UpdateInfoResult result) {
            result.clearShaDataDownloadUri();
        }

        public static void accessClearShowAppStore(UpdateInfoResult result) {
            result.clearShowAppStore();
        }

        public static void accessClearSrvMessTextId(UpdateInfoResult result) {
            result.clearSrvMessTextId();
        }

        public static void accessClearToken(UpdateInfoResult result) {
            result.clearToken();
        }

        public static void accessClearUpdateActionContentId(UpdateInfoResult result) {
            result.clearUpdateActionContentId();
        }

        public static void accessClearUpgradeSetupUrl(UpdateInfoResult result) {
            result.clearUpgradeSetupUrl();
        }

        public static void accessClearVersion(UpdateInfoResult result) {
            result.clearVersion();
        }

        public static void accessSetAllowInAppChat(UpdateInfoResult result, boolean value) {
            result.setAllowInAppChat(value);
        }

        public static void accessSetDownloadUri(UpdateInfoResult result, String value) {
            result.setDownloadUri(value);
        }

        public static void accessSetDownloadUriBytes(UpdateInfoResult result, ByteString value) {
            result.setDownloadUriBytes(value);
        }

        public static void accessSetError(UpdateInfoResult result, int value) {
            result.setError(value);
        }

        public static void accessSetExpirationDate(UpdateInfoResult result, String value) {
            result.setExpirationDate(value);
        }

        public static void accessSetExpirationDateBytes(UpdateInfoResult result, ByteString value) {
            result.setExpirationDateBytes(value);
        }

        public static UpdateInfoResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateInfoResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpdateInfoResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UpdateInfoResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
