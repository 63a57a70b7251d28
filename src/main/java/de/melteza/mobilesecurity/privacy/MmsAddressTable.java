package de.melteza.mobilesecurity.privacy;

import de.melteza.mobilesecurity.database.Column$ColumnType;
import de.melteza.mobilesecurity.database.Column$Type;
import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.database.Table;

/**
 * The "mms_address" table of PrivacyDB. An address of a device-management contact
 * (contact.item.Address).
 */
class MmsAddressTable extends Table {

    public static final String TABLE_NAME = "mms_address";

    MmsAddressTable() {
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
        public static final String ADDRESS_ID = "address_id";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String TYPE = "type";

        public static final String STREET = "street";

        public static final String POST_OFFICE_BOX = "post_office_box";

        public static final String POSTCODE = "postcode";

        public static final String CITY = "city";

        public static final String NEIGHBOURHOOD = "neighbourhood";

        public static final String STATE = "state";

        public static final String COUNTRY = "country";
    }
}
