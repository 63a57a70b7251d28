/*
 * Read-only accessors for a purchase-data string, also available as raw bytes, plus a check for
 * whether it was set.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UpLogin$SamsungInAppOrBuilder extends MessageLiteOrBuilder
{
  public abstract String getPurchaseData();

  public abstract ByteString getPurchaseDataBytes();

  public abstract boolean hasPurchaseData();
}
