/*
 * Read-only view of the RegisterResult fields, implemented by UpLogin$RegisterResult: has-methods
 * report presence, and each string field has both a String getter and a UTF-8 ByteString getter.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UpLogin$RegisterResultOrBuilder
	extends MessageLiteOrBuilder
{
	boolean hasError();
	int getError();
	boolean hasUsername();
	String getUsername();
	ByteString getUsernameBytes();
	boolean hasPassword();
	String getPassword();
	ByteString getPasswordBytes();
	/**
	 * The repeated field has no has-method; a count of 0 means the list is empty.
	 */
	List<UpLogin$FtpLogin> getFtpLoginList();
	UpLogin$FtpLogin getFtpLogin(int i);
	int getFtpLoginCount();
	boolean hasExpirationDate();
	String getExpirationDate();
	ByteString getExpirationDateBytes();
	boolean hasAboPrice();
	String getAboPrice();
	ByteString getAboPriceBytes();
	boolean hasAboText();
	String getAboText();
	ByteString getAboTextBytes();
}
