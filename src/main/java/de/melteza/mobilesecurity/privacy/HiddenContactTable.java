package de.melteza.mobilesecurity.privacy;

import de.melteza.mobilesecurity.database.Column$ColumnType;
import de.melteza.mobilesecurity.database.Column$Type;
import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.database.Table;

/**
 * The "hidden_contact" table of PrivacyDB: the contacts the user hides, by lookup key and contact
 * id (the provider's contact id, or PrivacyDB's own row id once the contact is removed from the
 * store).
 */
class HiddenContactTable extends Table {

    public static final String TABLE_NAME = "hidden_contact";

    HiddenContactTable() {
        super(TABLE_NAME);
    }

    @Override
    public Column[] getColumns() {
        return extractColumns(Columns.class);
    }

    public static class Columns {
        public static final String LOOKUP_KEY = "lookup_key";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String CONTACT_ID = "contact_id";

        @Column$Type(value = Column$ColumnType.INTEGER, defaults = "DEFAULT 0")
        public static final String SUPPRESS_COMMUNICATION = "suppress_communcation";

        @Column$Type(value = Column$ColumnType.INTEGER, defaults = "DEFAULT 0")
        public static final String REMOVE_FROM_STORE = "remove_from_store";

        @Column$Type(value = Column$ColumnType.INTEGER, defaults = "DEFAULT 0")
        public static final String SOURCE = "source";
    }
}
