/*
 * Declares the read view of the upgrade links message and its builder: component and language,
 * each as String or UTF-8 bytes, with presence checks.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpUpdate$UpgradeLinksOrBuilder extends MessageLiteOrBuilder {
    String getComponent();

    ByteString getComponentBytes();

    String getLanguage();

    ByteString getLanguageBytes();

    boolean hasComponent();

    boolean hasLanguage();
}
