/*
 * Read access to a result's integer error code and whether it was set.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpBusiness$ClientLicensesResultOrBuilder extends MessageLiteOrBuilder {

	public abstract int getError();

	public abstract boolean hasError();
}
