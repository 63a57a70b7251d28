package de.melteza.mobilesecurity.privacy;

import de.melteza.mobilesecurity.database.Column$ColumnType;
import de.melteza.mobilesecurity.database.Column$Type;
import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.database.Table;

/**
 * The "hidden_numbers" table of PrivacyDB: numbers the user hides that belong to no contact.
 */
class HiddenNumberTable extends Table {

    public static final String TABLE_NAME = "hidden_numbers";

    HiddenNumberTable() {
        super(TABLE_NAME);
    }

    @Override
    public Column[] getColumns() {
        return extractColumns(Columns.class);
    }

    public static class Columns {
        public static final String NUMBER = "number";

        @Column$Type(value = Column$ColumnType.INTEGER, defaults = "DEFAULT 0")
        public static final String SUPPRESS_COMMUNICATION = "suppress_communcation";
    }
}
