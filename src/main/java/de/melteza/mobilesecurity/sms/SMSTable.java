package de.melteza.mobilesecurity.sms;

import de.melteza.mobilesecurity.database.Column$ColumnType;
import de.melteza.mobilesecurity.database.Column$Type;
import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.database.Table;

/**
 * The "sms" table of the privacy database. Its column names are those of the system SMS provider,
 * so SMSStore queries content://sms with this projection and the rows move between both stores.
 */
public class SMSTable extends Table {

    public static final String TABLE_NAME = "sms";

    private static String[] projection;

    public SMSTable() {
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
        public static final String ADDRESS = "address";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String DATE = "date";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String DATE_SENT = "date_sent";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String READ = "read";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String STATUS = "status";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String TYPE = "type";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String SEEN = "seen";

        public static final String BODY = "body";

        public static final String SUBJECT = "subject";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String LOCKED = "locked";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String THREAD_ID = "thread_id";
    }
}
