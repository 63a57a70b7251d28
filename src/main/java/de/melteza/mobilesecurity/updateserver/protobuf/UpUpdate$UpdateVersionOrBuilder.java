/*
 * Read-only accessors implemented by UpUpdate$UpdateVersion. Each of its five text fields has a
 * presence check, a String getter and a ByteString getter that returns the field's raw UTF-8
 * bytes.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpUpdate$UpdateVersionOrBuilder extends MessageLiteOrBuilder {
    String getComponent();

    ByteString getComponentBytes();

    String getCurrentVersion();

    ByteString getCurrentVersionBytes();

    String getLanguage();

    ByteString getLanguageBytes();

    String getPassword();

    ByteString getPasswordBytes();

    String getUsername();

    ByteString getUsernameBytes();

    boolean hasComponent();

    boolean hasCurrentVersion();

    boolean hasLanguage();

    boolean hasPassword();

    boolean hasUsername();
}
