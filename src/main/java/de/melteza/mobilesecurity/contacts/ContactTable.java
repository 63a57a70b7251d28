package de.melteza.mobilesecurity.contacts;

import de.melteza.mobilesecurity.database.Column$ColumnType;
import de.melteza.mobilesecurity.database.Column$Type;
import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.database.Table;

/**
 * The "contacts" table of the privacy database. Its columns are those of ContactsContract.Contacts
 * that a contact keeps, so ContactStore reads the provider with this projection and a Contact
 * moves between the provider and the privacy database.
 */
public class ContactTable extends Table {

    public static final String TABLE_NAME = "contacts";

    private static String[] projection;

    public ContactTable() {
        super(TABLE_NAME);
    }

    @Override
    public String[] getProjection() {
        if (projection == null) {
            projection = super.getProjection();
        }
        return projection;
    }

    @Override
    public Column[] getColumns() {
        return extractColumns(Columns.class);
    }

    public static class Columns {
        @Column$Type(Column$ColumnType.INTEGER)
        public static final String CONTACT_ID = "_id";

        public static final String DISPLAY_NAME = "display_name";

        public static final String LOOKUP_KEY = "lookup";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String STARRED = "starred";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String TIMES_CONTACTED = "times_contacted";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String LAST_TIME_CONTACTED = "last_time_contacted";

        public static final String CUSTOM_RINGTONE = "custom_ringtone";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String SEND_TO_VOICEMAIL = "send_to_voicemail";
    }
}
