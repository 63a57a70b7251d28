/*
 * Holds one contact entry of a filter group: ids, type and flag integers plus name, display number
 * and number strings, with getters and setters for every field except the contact type. Equality
 * is decided by the number string alone.
 */
package de.melteza.mobilesecurity.activities.filter;

public class FilterGroupContact {

	private int id = 0;
	private int status = 0;
	private int permissions = 0;
	private int messageType = 0;
	private int contactType = 0;

	private String name = "";
	private String displayNumber = "";
	private String number = "";

	public FilterGroupContact(int id, int contactType, String name, String displayNumber, String number, int status, int permissions, int messageType) {
		this.id = id;
		this.contactType = contactType;
		this.status = status;
		this.permissions = permissions;
		this.messageType = messageType;
		this.name = name;
		this.displayNumber = displayNumber;
		this.number = number;
	}

	/**
	 * Entries built here keep id and contactType at 0 until setmId is called; contactType has no
	 * setter.
	 */
	public FilterGroupContact(String name, String displayNumber, String number, int messageType, int permissions, int status) {
		this.name = name;
		this.displayNumber = displayNumber;
		this.number = number;
		this.messageType = messageType;
		this.permissions = permissions;
		this.status = status;
	}

	/**
	 * Two contacts are equal exactly when their number strings are equal, so name, id and flags
	 * are ignored: contacts named A and B with the same number match. A null or non-contact
	 * argument gives false, and this.number must not be null or the comparison throws.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean areequal = false;
		if ((obj == null) || (!(obj instanceof FilterGroupContact))) {
			return areequal;
		} else {
			FilterGroupContact tempObj = (FilterGroupContact) obj;
			if (this.number.equals(tempObj.getNumber())) {
				areequal = true;
			}
		}
		return areequal;
	}

	public int getId() {
		return id;
	}

	public void setmId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setmName(String name) {
		this.name = name;
	}

	public String getDisplayNumber() {
		return displayNumber;
	}

	public void setmDisplayNumber(String displayNumber) {
		this.displayNumber = displayNumber;
	}

	public String getNumber() {
		return number;
	}

	public void setmNumber(String number) {
		this.number = number;
	}

	public int getMessageType() {
		return messageType;
	}

	public void setmMessageType(int messageType) {
		this.messageType = messageType;
	}

	public int getPermissions() {
		return permissions;
	}

	public void setmPermissions(int permissions) {
		this.permissions = permissions;
	}

	public int getStatus() {
		return status;
	}

	public void setmStatus(int status) {
		this.status = status;
	}
}
