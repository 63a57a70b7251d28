/*
 * Read-only view of the identifier message: an int value and a text component, each with a
 * presence check, and the component also as raw UTF-8 bytes.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpUpdate$ComputerIdOrBuilder extends MessageLiteOrBuilder
{
	boolean hasValue();

	int getValue();

	boolean hasComponent();

	String getComponent();

	ByteString getComponentBytes();
}
