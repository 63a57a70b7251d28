/*
 * Read-only view of three optional text fields, recipient, subject and body, each readable as
 * String or raw ByteString, with a presence check.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpCommon$SendMailOrBuilder extends MessageLiteOrBuilder {
    String getBody();

    ByteString getBodyBytes();

    String getRecipient();

    ByteString getRecipientBytes();

    String getSubject();

    ByteString getSubjectBytes();

    boolean hasBody();

    boolean hasRecipient();

    boolean hasSubject();
}
