package de.melteza.mobilesecurity.privacy;

import de.melteza.mobilesecurity.database.Column$ColumnType;
import de.melteza.mobilesecurity.database.Column$Type;
import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.database.Table;

/**
 * The "mms_organisation" table of PrivacyDB. An organisation of a device-management contact
 * (contact.item.Organisation).
 */
class MmsOrganisationTable extends Table {

    public static final String TABLE_NAME = "mms_organisation";

    MmsOrganisationTable() {
        super(TABLE_NAME);
    }

    @Override
    public Column[] getColumns() {
        return extractColumns(Columns.class);
    }

    public static class Columns {
        @Column$Type(Column$ColumnType.INTEGER)
        public static final String SOURCE_ID = "source_id";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String PROFILE_ID = "profile_id";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String ORGANISATION_ID = "organisation_id";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String TYPE = "type";

        public static final String NAME = "name";
    }
}
