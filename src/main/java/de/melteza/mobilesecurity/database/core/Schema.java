package de.melteza.mobilesecurity.database.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The tables of the older version's database (reports.db), as its DAOs read and write them. Column
 * order matters: DatabaseHelper's default rows and several "INSERT OR REPLACE ... SELECT" statements
 * give their values by position, and every table starts with the id column (DatabaseHelper cuts
 * "id, " off the front of the column list).
 */
public class Schema {

	private static final String INTEGER = "INTEGER";
	private static final String TEXT = "TEXT";
	private static final String REAL = "REAL";

	private static final Map<String, TableDefinition> tables = new LinkedHashMap<String, TableDefinition>();

	static {
		table("reports", text("date"), integer("warning"), integer("infection"), text("msg"), integer("msg_id"),
				text("msg_extra"), integerDefault("status", "0"), text("profile"));

		table("profiles", text("profile"), integer("type"), text("name"), integer("permissions"), text("scan_config"),
				text("applock_config"), text("antitheft_config"), text("antiphishing_config"), text("callfilter_config"),
				text("privacy_config"));
		table("scanconfig", text("configuration"), integer("permissions"), integer("autoscan"), integer("scanperiod"),
				integer("scantype"), integer("oninstall"), integer("batterysaver"), integer("pluggedonly"),
				integer("autoupdate"), text("updateperiod"), integer("updateonlywlan"));
		table("applockconfig", text("configuration"), integer("permissions"), integer("enabled"), integer("denydefault"),
				integer("protectdefault"), text("password"), text("email"), text("question"), text("customquestion"),
				text("answer"));
		table("antitheftconfig", text("configuration"), integer("permissions"), integer("locate"), integer("wipe"),
				integer("ring"), integer("mute"), integer("lock"), integer("setpwd"), integer("simlock"),
				integer("simlocate"), text("password"), text("phone"), text("email"));
		table("antiphishingconfig", text("configuration"), integer("permissions"), text("permit"), text("block"),
				integer("enabled"), integer("wlanonly"));
		table("callfilterconfig", text("configuration"), integer("permissions"), text("incoming"), text("outgoing"),
				integer("unknown"));

		callList("incomingwhitelist", false);
		callList("incomingblacklist", true);
		callList("outgoingwhitelist", false);
		callList("outgoingblacklist", true);
		table("logblockings", text("configuration"), text("name"), text("phonenumber"), integer("messagetype"),
				integer("direction"), integer("timestamp"), text("smstext"));
		table("filtergroup", text("name"), text("configuration"), integer("starttime"), integer("endtime"),
				text("schedule"), integer("activated"), integer("incoming"), integer("outgoing"), integer("sms"),
				integer("blacklist"), integer("telephone"), integer("location"), integer("anonymus"));
		table("filterlist", text("name"), text("displaynumber"), text("phonenumber"), integer("messagetypes"),
				integer("permissions"), integer("status"), integer("groupid"));

		table("protectedapps", text("configuration"), text("name"), text("identifier"), text("packageurl"),
				integer("permissions"), integer("lockmode"), integer("installmode"), integer("status"),
				integer("hashcode"), integer("timeunlocked"));
		table("lockedlocations", text("name"), text("schedule"), integer("starttime"), integer("endtime"),
				text("profiletype"), integer("active"), integer("location"));
		table("locations", text("address"), real("longitude"), real("latitude"), integer("radius"));

		table("eula", text("name"), integer("language"), text("content"), text("content_type"));
		table("mdmrequests", integer("type"), text("identifier"), integer("action"), text("queued"), integer("status"),
				text("sent"), text("profile"));
		table("mdmpolicies", integer("policy_id"), text("profile_name"), text("etag"));
		table("mdmpolicyitems", integer("policy_id"), integer("root_allowed"), integer("minimum_os_version"),
				integer("password_strength"), integer("camera_allowed"), integer("clipboard_allowed"),
				integer("factory_reset_allowed"), integer("microphone_allowed"), integer("mock_locations_allowed"),
				integer("usb_mediaplayer_allowed"));
		table("mdmpolicyreaction_item", integer("policy_id"), integer("phone_type"), integer("require_encryption"),
				text("wlan_ssid"), text("wlan_password"), integer("wlan_encryption"), integer("profile_id"));
	}

	private Schema() {
	}

	private static void table(String name, ColumnDefinition... columns) {
		TableDefinition table = new TableDefinition(name);
		table.append(new ColumnDefinition("id", INTEGER, true, true, true));
		for (ColumnDefinition column : columns) {
			table.append(column);
		}
		tables.put(name.toLowerCase(Locale.US), table);
	}

	/**
	 * The call filter's number lists; a blacklist also keeps the text replied to a blocked caller.
	 */
	private static void callList(String name, boolean blacklist) {
		ColumnDefinition[] columns = { text("configuration"), text("name"), text("displaynumber"), text("phonenumber"),
				integer("messagetypes"), integer("permissions"), text("timepattern"), integer("starttime"),
				integer("endtime"), integer("status"), text("replytext") };
		table(name, Arrays.copyOf(columns, blacklist ? columns.length : columns.length - 1));
	}

	private static ColumnDefinition text(String name) {
		return new ColumnDefinition(name, TEXT);
	}

	private static ColumnDefinition integer(String name) {
		return new ColumnDefinition(name, INTEGER);
	}

	private static ColumnDefinition integerDefault(String name, String defaultValue) {
		return new ColumnDefinition(name, INTEGER, true, false, false, defaultValue);
	}

	private static ColumnDefinition real(String name) {
		return new ColumnDefinition(name, REAL);
	}

	/**
	 * Every table of the database, in creation order.
	 */
	public static Collection<TableDefinition> getTableDefinitions() {
		return Collections.unmodifiableCollection(new ArrayList<TableDefinition>(tables.values()));
	}

	/**
	 * The table of that name (any case), or null if the database has none.
	 */
	public static TableDefinition getTableDefinition(String tableName) {
		return tables.get(tableName.toLowerCase(Locale.US));
	}

	/**
	 * The table's column names joined with ", ", starting with "id".
	 */
	public static String getCommaSeparatedColumnNames(String tableName) {
		return getTableDefinition(tableName).getColumnNamesCommaSeparated();
	}
}
