/*
 * Read-only view of the update-info result message, shared by the message and its builder. Each of
 * the six fields has a has* presence check and a getter; each text field also has a *Bytes form
 * that returns the raw UTF-8 bytes.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpUpdate$CommonUpdateInfoResultOrBuilder extends MessageLiteOrBuilder
{
	boolean hasError();

	int getError();

	boolean hasVersion();

	String getVersion();

	ByteString getVersionBytes();

	boolean hasConfigFile();

	String getConfigFile();

	ByteString getConfigFileBytes();

	boolean hasDownloadUri();

	String getDownloadUri();

	ByteString getDownloadUriBytes();

	boolean hasShaDataDownloadUri();

	String getShaDataDownloadUri();

	ByteString getShaDataDownloadUriBytes();

	boolean hasShaConfigFile();

	String getShaConfigFile();

	ByteString getShaConfigFileBytes();
}
