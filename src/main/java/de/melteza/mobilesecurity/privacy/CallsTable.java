/*
 * Describes the calllog table of the privacy store. Its columns come from the string constants in
 * Columns and are cached in a static array that is built once under a lock. Constants annotated
 * INTEGER become integer columns, and the rest carry no type annotation.
 */
package de.melteza.mobilesecurity.privacy;

import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.database.Column$ColumnType;
import de.melteza.mobilesecurity.database.Column$Type;
import de.melteza.mobilesecurity.database.Table;

public class CallsTable extends Table {

    public static final String TABLE_NAME = "calllog";

    public CallsTable() {
        super(TABLE_NAME);
    }

    /**
     * Shared by all instances and filled on the first getColumns call.
     */
    private static Column[] columns = null;

    private static final Object lock = new Object();

    @Override
    public Column[] getColumns() {
        // The lock ensures that concurrent first callers build the array only once and all see the
        // same one.
        synchronized (lock){
            if (columns == null) {
                columns = extractColumns(Columns.class);
            }

            return columns;
        }
    }

    /**
     * Each value equals the matching Android CallLog.Calls column name, so a device call log row
     * copied into a Call keeps its keys.
     */
    public static class Columns {
        public static final String NUMBER = "number";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String TYPE = "type";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String DATE = "date";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String DURATION = "duration";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String NEW = "new";

        public static final String CACHED_NAME = "name";

        @Column$Type(Column$ColumnType.INTEGER)
        public static final String CACHED_NUMBER_TYPE = "numbertype";

        public static final String CACHED_NUMBER_LABEL = "numberlabel";

        public static final String IS_READ = "is_read";
    }
}
