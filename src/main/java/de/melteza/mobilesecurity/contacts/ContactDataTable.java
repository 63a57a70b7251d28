/*
 * Describes the "contacts_data" table for the database layer. Its columns come from the public
 * string constants of Columns, and the nineteen data and sync columns are marked as blobs. The
 * projection is worked out once and then reused.
 */
package de.melteza.mobilesecurity.contacts;

import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.database.Column$ColumnType;
import de.melteza.mobilesecurity.database.Column$Type;
import de.melteza.mobilesecurity.database.Table;

public class ContactDataTable extends Table {

	/**
	 * This field is static, so the cached projection is shared by every instance and computed by
	 * whichever instance calls getProjection first.
	 */
	private static String[] projection;

	@Override
	public String[] getProjection() {
		if (projection == null) {
			projection = super.getProjection();
		}
		return projection;
	}

	public static final String TABLE_NAME = "contacts_data";

	public ContactDataTable() {
		super(TABLE_NAME);
	}

	@Override
	public Column[] getColumns() {
		// Columns are derived from the nested Columns class rather than listed here.
		return extractColumns(Columns.class);
	}

	/**
	 * Only the data and sync columns carry a BLOB type annotation; the first five constants have
	 * none.
	 */
	public static class Columns {

		public static final String IS_PRIMARY = "is_primary";

		public static final String IS_SUPER_PRIMARY = "is_super_primary";

		public static final String MIMETYPE = "mimetype";

		public static final String RAW_CONTACT_ID = "raw_contact_id";

		public static final String DATA_VERSION = "data_version";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA1 = "data1";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA2 = "data2";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA3 = "data3";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA4 = "data4";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA5 = "data5";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA6 = "data6";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA7 = "data7";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA8 = "data8";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA9 = "data9";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA10 = "data10";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA11 = "data11";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA12 = "data12";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA13 = "data13";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA14 = "data14";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String DATA15 = "data15";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String SYNC1 = "data_sync1";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String SYNC2 = "data_sync2";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String SYNC3 = "data_sync3";

		@Column$Type(Column$ColumnType.BLOB)
		public static final String SYNC4 = "data_sync4";

	}
}
