/*
 * Describes the raw_contacts table through the shared Table code: columns come from reflecting
 * over RawContactTable$Columns, and the projection is computed once, then kept in a static field
 * shared by every instance.
 */
package de.melteza.mobilesecurity.contacts;

import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.database.Table;

public class RawContactTable extends Table {
    public static final String TABLE_NAME = "raw_contacts";

    private static String[] projection;

    @Override
    public String[] getProjection() {
        if (projection == null)
            projection = super.getProjection();

        return projection;
    }

    public RawContactTable() {
        super(TABLE_NAME);
    }

    @Override
    public Column[] getColumns() {
        return extractColumns(RawContactTable$Columns.class);
    }

}
