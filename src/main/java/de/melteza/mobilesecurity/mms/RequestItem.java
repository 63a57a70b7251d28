/*
 * Holds one user request for the management server: what it concerns, which item, which action and
 * where it stands. The TYPE_ constants give the kind of request and NEW to SENDING give its
 * status. The remaining constants are action codes grouped by tens, one group per type. The
 * constructor fixes label, type, identifier and action; the timestamps and status are set
 * afterwards. QueueManager.push stores type, identifier and action.
 */
package de.melteza.mobilesecurity.mms;

import java.util.Date;

public class RequestItem {

	/**
	 * Values for type, the first argument of the constructor.
	 */
	public static final int TYPE_PROFILE = 0;
	public static final int TYPE_CONFIG = 1;
	public static final int TYPE_APP = 2;
	public static final int TYPE_URL = 3;
	public static final int TYPE_PHONE = 4;
	/**
	 * Status values. An item starts at 0 (NEW) because status is never set by the constructor.
	 */
	public static final int NEW = 0;
	public static final int SENT = 1;
	public static final int REPLIED = 2;
	public static final int REJECTED = 3;
	public static final int SENDING = 4;
	/**
	 * Action codes: SELECT for profiles, 20s for configuration changes, 30s for calls, 40s for
	 * messages, 50s for URLs and 60s for apps.
	 */
	public static final int SELECT = 10;
	public static final int ACTIVATE = 20;
	public static final int MODIFY_PASSWORD = 21;
	public static final int MODIFY_EMAIL = 22;
	public static final int MODIFY_PHONE = 23;
	public static final int MODIFY_QUESTION = 24;
	public static final int MODIFY_CUSTOM_QUESTION = 25;
	public static final int MODIFY_ANSWER = 26;
	public static final int CALL_DIAL = 30;
	public static final int CALL_RECEIVE = 31;
	public static final int MESSAGE_SEND = 40;
	public static final int MESSAGE_RECEIVE = 41;
	public static final int URL_PERMIT = 50;
	public static final int URL_BLOCK = 51;
	public static final int APP_LOCK = 60;
	public static final int APP_BLOCK = 61;
	public static final int APP_UNLOCK = 62;
	public static final int APP_DEBLOCK = 63;
	
	public RequestItem(int type, String label, String identifier, int action) {
		this.label = label;
		this.type = type;
		this.identifier = identifier;
		this.action = action;
	}
	
	/**
	 * Set by the constructor but never read by this class, since it has no getter.
	 */
	private String label;
	private int type;
	private String identifier;
	private int action;
	/**
	 * queued, sent and replied stay null until set explicitly; nothing here orders them or checks
	 * them against status.
	 */
	private Date queued;
	private Date sent;
	private Date replied;
	private int status;
	
	public int getType() {
		return type;
	}

	public String getIdentifier() {
		return identifier;
	}

	public int getAction() {
		return action;
	}

	public Date getQueued() {
		return queued;
	}

	public void setQueued(Date queued) {
		this.queued = queued;
	}

	public Date getSent() {
		return sent;
	}

	public void setSent(Date sent) {
		this.sent = sent;
	}

	public Date getReplied() {
		return replied;
	}

	public void setReplied(Date replied) {
		this.replied = replied;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}	
}
