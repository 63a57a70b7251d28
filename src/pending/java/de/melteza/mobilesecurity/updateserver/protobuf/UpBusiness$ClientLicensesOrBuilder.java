package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access to a license collection: an indexed, counted list of license messages, plus a server
 * id readable as text or raw bytes, with a presence check.
 */
public interface UpBusiness$ClientLicensesOrBuilder extends MessageLiteOrBuilder {

	public abstract UpBusiness$ClientLicense getLicenses(int index);

	public abstract int getLicensesCount();

	public abstract List<UpBusiness$ClientLicense> getLicensesList();

	public abstract String getServerId();

	public abstract ByteString getServerIdBytes();

	public abstract boolean hasServerId();
}
