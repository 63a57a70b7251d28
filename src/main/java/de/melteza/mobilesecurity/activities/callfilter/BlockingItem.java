/*
 * Holds one logged blocking entry built by the loader: its database id, the caller name, the phone
 * number, a timestamp string that the adapter parses as a long for display, and optional message
 * text.
 */
package de.melteza.mobilesecurity.activities.callfilter;

public class BlockingItem {

	private long id;
	private String name;
	private String phoneNumber;
	private String timestamp;
	private String message;
	
	/**
	 * Marker values that the loader compares with each stored number and name; a matching value is
	 * swapped for a localized hidden or unknown label before display.
	 */
	static public String HIDDEN_NUMBER = "";
	static public String UNKNOWN_NAME = "";
	
	public BlockingItem(long id, String name, String phoneNumber, String timestamp, String message) {
		super();
		this.id = id;
		this.name = name;
		this.phoneNumber = phoneNumber;
		this.timestamp = timestamp;
		this.message = message;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
}
