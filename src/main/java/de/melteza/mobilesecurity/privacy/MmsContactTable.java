package de.melteza.mobilesecurity.privacy;

import de.melteza.mobilesecurity.database.Column$ColumnType;
import de.melteza.mobilesecurity.database.Column$Type;
import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.database.Table;

/**
 * The "mms_contact" table of PrivacyDB. A contact the device management sends (mms.json ...
 * contact.Item), by profile and source id; ContactProxy replaces its rows, ContactDeleter drops
 * them.
 */
class MmsContactTable extends Table {

    public static final String TABLE_NAME = "mms_contact";

    MmsContactTable() {
        super(TABLE_NAME);
    }

    @Override
    public Column[] getColumns() {
        return extractColumns(Columns.class);
    }

    @Override
    public String getTableContstraints() {
        return ", UNIQUE ( profile_id, source_id ) ON CONFLICT REPLACE ";
    }

    public static class Columns {
        @Column$Type(Column$ColumnType.INTEGER)
        public static final String SOURCE_ID = "source_id";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String PROFILE_ID = "profile_id";

        public static final String FIRST_NAME = "first_name";

        public static final String LAST_NAME = "last_name";

        public static final String MIDDLE_NAME = "middle_name";

        public static final String NAME_PREFIX = "name_prefix";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String VISIBILITY = "visibility";
    }
}
