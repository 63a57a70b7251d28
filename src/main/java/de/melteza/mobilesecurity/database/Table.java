package de.melteza.mobilesecurity.database;

import java.lang.reflect.Field;
import java.util.ArrayList;

public abstract class Table {
	Column[] m_columns = null;

	protected Table(String tableName) {
		m_name = tableName;
	}

	/**
	 * Returns the array of Columns needed to create the table in the database. Can be extracted automatically by reflection, if you use the extractColumns method. Make sure, that publicly accessible
	 * Fields are only containing the column name of the database
	 */
	public abstract Column[] getColumns();

	/**
	 * Returns the table constraint string to create the table in the database by default an empty string ("")
	 */
	public String getTableContstraints() {
		return "";
	}

	/**
	 * The result is cached per Table instance after the first call, so later calls ignore clz.
	 */
	protected Column[] extractColumns(Class<?> clz) {
		if (m_columns != null)
			return m_columns;

		// getFields also returns public static fields, including inherited ones. Each field's
		// static value is read and used as the column name.
		Field[] fields = clz.getFields();
		ArrayList<Column> retList = new ArrayList<Column>(fields.length);

		for (Field field : fields) {
			try {
				if (!field.isAnnotationPresent(Column$Type.class)) {
					retList.add(new TextColumn(field.get(null).toString(), ""));
				} else {
					Column$Type columnTypeAnnotation = field.getAnnotation(Column$Type.class);
					Column$ColumnType type = columnTypeAnnotation.value();
					switch (type) {
					case TEXT:
						retList.add(new TextColumn(field.get(null).toString(), columnTypeAnnotation.defaults()));
						break;
					case INTEGER:
						retList.add(new IntColumn(field.get(null).toString(), columnTypeAnnotation.defaults()));
						break;
					case BLOB:
						retList.add(new BlobColumn(field.get(null).toString(), columnTypeAnnotation.defaults()));
						break;
					default:
						break;

					}
				}
			} catch (IllegalAccessException e) {
				// inaccessible fields are skipped
			}
		}

		return m_columns = retList.toArray(new Column[retList.size()]);
	}

	protected String getPrimaryKey() {
		// Every generated table gets this "id" column ahead of the declared ones.
		return "id integer primary key autoincrement ";
	}

	String m_name;

	public String[] getProjection() {
		Column[] cols = getColumns();
		String[] names = new String[cols.length];
		for (int i = 0; i < cols.length; i++) {
			names[i] = cols[i].getName();
		}

		return names;
	}

	public String getName() {
		return m_name;
	}

	/**
	 * For a table "t" with one column whose fragment is " a TEXT  ", the result is "create table t
	 * ( id integer primary key autoincrement ,  a TEXT  );".
	 */
	public String generateCreateCode() {
		Column[] cols = getColumns();
		StringBuilder sb = new StringBuilder(4 * 1024);

		sb.append("create table ");
		sb.append(getName()).append(" ( ");
		sb.append(getPrimaryKey());

		for (Column col : cols) {
			sb.append(", ").append(col.toString());
		}
		// Table constraints follow the last column with no separator in between, so a non-empty
		// value must begin with its own ", ".
		sb.append(getTableContstraints()).append(");");
		return sb.toString();
	}
}
