package de.melteza.mobilesecurity.privacy;

import de.melteza.mobilesecurity.database.Column$ColumnType;
import de.melteza.mobilesecurity.database.Column$Type;
import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.database.Table;

/**
 * The "mms_contact_profile" table of PrivacyDB. A device-management profile whose contacts are
 * written (mdmsettings.Profile).
 */
class MmsContactProfileTable extends Table {

    public static final String TABLE_NAME = "mms_contact_profile";

    MmsContactProfileTable() {
        super(TABLE_NAME);
    }

    @Override
    public Column[] getColumns() {
        return extractColumns(Columns.class);
    }

    public static class Columns {
        @Column$Type(Column$ColumnType.INTEGER)
        public static final String PROFILE_ID = "profile_id";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String ENABLED = "enabled";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String TYPE = "type";

        public static final String NAME = "name";
    }
}
