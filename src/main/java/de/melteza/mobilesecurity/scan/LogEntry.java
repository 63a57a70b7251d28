package de.melteza.mobilesecurity.scan;

import android.content.Context;
import android.text.TextUtils;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.logs.ExpandableListItem;

import java.util.Date;

/**
 * One row of the older version's log (the reports table): when it happened, whether it warns or
 * reports an infection, its message id with the id's data (messageExtra), its status bits and the
 * profile it belongs to. The log list expands it in place, so it keeps its row heights too.
 */
public class LogEntry extends ExpandableListItem {

	private long tableId = -1;
	private Date date;
	private boolean warning;
	private boolean infected;
	private int messageId;
	private String messageExtra = "";
	private String message = "";
	private int status;
	private String profile;

	/**
	 * An entry of now, for the caller to fill and store.
	 */
	public LogEntry(Context context) {
		this(new Date(), -1, -1);
	}

	public LogEntry(Date date, int collapsedHeight, int expandedHeight) {
		super(collapsedHeight);
		this.date = date;
		setExpandedHeight(expandedHeight);
	}

	public long getTableId() {
		return tableId;
	}

	public void setTableId(long tableId) {
		this.tableId = tableId;
	}

	public Date getDate() {
		return date;
	}

	public boolean getWarning() {
		return warning;
	}

	public void setWarning() {
		warning = true;
	}

	public boolean getInfected() {
		return infected;
	}

	public void setInfected() {
		infected = true;
	}

	public int getMessageId() {
		return messageId;
	}

	public void setMessageID(int messageId) {
		this.messageId = messageId;
	}

	public String getMessageExtra() {
		return messageExtra;
	}

	public void setMessageExtra(String messageExtra) {
		this.messageExtra = messageExtra;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getProfile() {
		return profile;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	/**
	 * The icon of the list row and the detail view: infection, warning or a plain entry.
	 */
	public int getImage() {
		if (infected) {
			return R.drawable.ic_error;
		}
		return warning ? R.drawable.ic_warning : R.drawable.ic_shield_outline;
	}

	/**
	 * The layout shown when the row expands: entries 27 and 28 offer their two buttons, every
	 * other entry shows its detail.
	 */
	public int getExpandedLayoutId() {
		return (messageId == 27 || messageId == 28) ? R.layout.fragment_logs_expanded_no_unallowed : R.layout.fragment_logs_detail;
	}

	/**
	 * The entry's text. Entries that carry data are written out from it: -1 a cancelled scan, 3 an
	 * app checked on install (its label), 4 the signature update (the new version), 16 a failed diff
	 * update (a fixed text), 11 a finished scan
	 * ("job|apps|files|malware|pups|runtime|details|signature time|"), 12 an infected
	 * app ("M or P|label|detection|package|version|"). The others were logged with their text as
	 * the extra (the notification's text, a link), or with a stored message. detailed adds a
	 * finished scan's findings.
	 */
	public String getMessage(Context context, boolean detailed) {
		String extra = messageExtra == null ? "" : messageExtra;
		String[] fields = extra.split("\\|", -1);
		switch (messageId) {
			case -1:
				return context.getString(R.string.log_scan_cancelled);
			case 3:
				return context.getString(R.string.log_app_checked, extra);
			case 4:
				return context.getString(R.string.log_signatures_updated, extra);
			case 16:
				return context.getString(R.string.log_signature_update_failed);
			case 11:
				if (fields.length >= 5) {
					String text = context.getString(R.string.log_scan_finished, fields[1], fields[2], fields[3], fields[4]);
					if (detailed && fields.length >= 7 && !TextUtils.isEmpty(fields[6])) {
						text += "\n" + context.getString(R.string.log_scan_details, fields[6]);
					}
					return text;
				}
				break;
			case 12:
				if (fields.length >= 3) {
					return context.getString("M".equals(fields[0]) ? R.string.log_app_malware : R.string.log_app_pup, fields[1], fields[2]);
				}
				break;
			default:
				break;
		}
		if (!TextUtils.isEmpty(extra)) {
			return extra;
		}
		if (!TextUtils.isEmpty(message)) {
			return message;
		}
		return context.getString(R.string.log_event, messageId);
	}
}
