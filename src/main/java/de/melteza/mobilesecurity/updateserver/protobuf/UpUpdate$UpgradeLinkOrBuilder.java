/*
 * Declares the read view shared by the upgrade link message and its builder: four text fields,
 * each readable as a String or as UTF-8 bytes, plus a presence check for each field.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpUpdate$UpgradeLinkOrBuilder extends MessageLiteOrBuilder {
    String getLinkName();

    ByteString getLinkNameBytes();

    String getLinkValue();

    ByteString getLinkValueBytes();

    String getTextName();

    ByteString getTextNameBytes();

    String getTextValue();

    ByteString getTextValueBytes();

    boolean hasLinkName();

    boolean hasLinkValue();

    boolean hasTextName();

    boolean hasTextValue();
}
