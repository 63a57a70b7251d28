/*
 * Read-only view of one update-info result message. Each string field has a String getter and a
 * ByteString getter for its UTF-8 bytes. Every field also has a has method that reports whether it
 * was set, independent of its value.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpUpdate$UpdateInfoResultOrBuilder extends MessageLiteOrBuilder {
   String getDownloadUri();

   ByteString getDownloadUriBytes();

   int getError();

   String getExpirationDate();

   ByteString getExpirationDateBytes();

   int getGuiNewsCounter();

   int getLicenseCount();

   int getLoginFlags();

   int getProductId();

   String getShaConfigFile();

   ByteString getShaConfigFileBytes();

   String getShaDataDownloadUri();

   ByteString getShaDataDownloadUriBytes();

   int getSrvMessTextId();

   String getToken();

   ByteString getTokenBytes();

   int getUpdateActionContentId();

   String getUpgradeSetupUrl();

   ByteString getUpgradeSetupUrlBytes();

   String getVersion();

   ByteString getVersionBytes();

   /**
    * A has method returning false means the matching getter returns the field's default rather
    * than a received value; a field received with its default value reads the same through the
    * getter alone.
    */
   boolean hasDownloadUri();

   boolean hasError();

   boolean hasExpirationDate();

   boolean hasGuiNewsCounter();

   boolean hasLicenseCount();

   boolean hasLoginFlags();

   boolean hasProductId();

   boolean hasShaConfigFile();

   boolean hasShaDataDownloadUri();

   boolean hasSrvMessTextId();

   boolean hasToken();

   boolean hasUpdateActionContentId();

   boolean hasUpgradeSetupUrl();

   boolean hasVersion();
}
