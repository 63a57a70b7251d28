/*
 * Read-only view of an update-info message with six fields. Each field has a has-method that tells
 * whether it was set, and each text field also comes as raw UTF-8 bytes.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpUpdate$UpdateInfoOrBuilder extends MessageLiteOrBuilder {
      boolean hasUsername();

               String getUsername();

               ByteString getUsernameBytes();

      boolean hasPassword();

               String getPassword();

               ByteString getPasswordBytes();

      boolean hasComponent();

               String getComponent();

               ByteString getComponentBytes();

      boolean hasLanguage();

               String getLanguage();

               ByteString getLanguageBytes();

      boolean hasComputerId();

               /**
                * This is the only numeric field, so it has no byte-form accessor.
                */
               int getComputerId();

      boolean hasCurrentVersion();

               String getCurrentVersion();

               ByteString getCurrentVersionBytes();
}
