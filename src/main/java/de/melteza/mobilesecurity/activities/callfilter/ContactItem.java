/*
 * Mutable value holder for a call-filter contact, with a permissions bit mask, a status, a
 * timestamp and an optional icon. BlockCall tests the ALLOW_REQUEST bit of a permissions value it
 * receives in its intent.
 */
package de.melteza.mobilesecurity.activities.callfilter;

import android.graphics.Bitmap;

public class ContactItem {

	/**
	 * Each ALLOW_ constant is its own bit, so permissions combine with | and are tested with &.
	 * For example, ALLOW_BLOCK_CALL | ALLOW_REQUEST is 0x11, and 0x11 & ALLOW_REQUEST is nonzero.
	 */
	public static int ALLOW_BLOCK_CALL = 0x00000001;
	public static int ALLOW_DEBLOCK_CALL = 0x00000002;
	public static int ALLOW_BLOCK_SMS = 0x00000004;
	public static int ALLOW_DEBLOCK_SMS = 0x00000008;
	public static int ALLOW_REQUEST = 0x00000010;
	
	/**
	 * STAT_ constants name two status values, though setStatus accepts any int.
	 */
	public static int STAT_NORMAL = 0;
	public static int STAT_REQUEST_SENT = 1;
	
	private long identifier;
	private String name;
	/**
	 * Bit mask combined from the ALLOW_ constants.
	 */
	private int permissions;
	private String displayNumber;
	private String phoneNumber;
	private int source;
	private long timestamp;
	private int status;
	private int flags; 
	private Bitmap icon;
	
	/**
	 * Package-private no-argument constructor that leaves every field at its default of zero or
	 * null.
	 */
	ContactItem() {}
	
	/**
	 * The parameters take status before timestamp, which is a different order from the field
	 * declarations, so check argument order at call sites.
	 */
	public ContactItem(long identifier, String name, int permissions,
			String displayNumber, String phoneNumber, int source, int status, long timestamp, int flags, Bitmap icon) {
		super();
		this.identifier = identifier;
		this.name = name;
		this.permissions = permissions;
		this.displayNumber = displayNumber;
		this.phoneNumber = phoneNumber;
		this.source = source;
		this.timestamp = timestamp;
		this.status = status;
		this.flags = flags;
		this.icon = icon;
	}

	public long getIdentifier() {
		return identifier;
	}

	public void setIdentifier(long identifier) {
		this.identifier = identifier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPermissions() {
		return permissions;
	}

	public void setPermissions(int permissions) {
		this.permissions = permissions;
	}

	public String getDisplayNumber() {
		return displayNumber;
	}

	public void setDisplayNumber(String displayNumber) {
		this.displayNumber = displayNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public int getSource() {
		return source;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public Bitmap getIcon() {
		return icon;
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}
}
