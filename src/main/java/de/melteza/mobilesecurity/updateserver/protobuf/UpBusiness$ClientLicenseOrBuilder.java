/*
 * Read access to a license's integer type and count, with has-methods telling whether each was
 * set.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpBusiness$ClientLicenseOrBuilder extends MessageLiteOrBuilder {

	public abstract int getCount();

	public abstract int getType();

	public abstract boolean hasCount();

	public abstract boolean hasType();
}
