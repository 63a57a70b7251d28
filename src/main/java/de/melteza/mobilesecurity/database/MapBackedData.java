package de.melteza.mobilesecurity.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import de.melteza.mobilesecurity.util.MyLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility Class for Database Entities
 * 
 * You can set/get values from the inner map by set and get. The toContentValues method converts the data fields into ContentValues.
 * 
 */
public abstract class MapBackedData implements Serializable {
	private static final long serialVersionUID = 1204650956085060636L;
	Map<String, Object> m_values = new HashMap<String, Object>();

	public MapBackedData() {
	}

	/**
	 * Every cursor column is copied under its name. A column that getString rejects with
	 * SQLiteException is stored as a blob instead.
	 */
	public MapBackedData(Cursor cur) {
		int cnt = cur.getColumnCount();
		for (int i = 0; i < cnt; i++) {
			String colName = cur.getColumnName(i);
			try {
				m_values.put(colName, cur.getString(i));
			} catch (SQLiteException ex) {
				m_values.put(colName, cur.getBlob(i));
			} catch (IllegalStateException ex) {
				MyLog.e(ex);
			}
		}
	}

	/**
	 * Returns the ContentValues from the current instance
	 */
	public ContentValues toContentValues() {
		ContentValues val = new ContentValues();

		// Only fields listed by getDataFields are written. Null or absent values are skipped.
		// Values of any type other than String, byte[], Long or Integer are logged and dropped.
		for (String field : getDataFields()) {
			Object value = m_values.get(field);
			if (value == null)
				continue;
			if (value instanceof String)
				val.put(field, (String) value);
			else if (value instanceof byte[])
				val.put(field, (byte[]) value);
			else if (value instanceof Long)
				val.put(field, (Long) value);
			else if (value instanceof Integer)
				val.put(field, (Integer) value);
			else
				Log.println(Log.ASSERT, "GDATA/DATABASE", "Unknown data type");
		}

		return val;
	}

	protected abstract String[] getDataFields();

	protected void set(String field, Object obj) {
		m_values.put(field, obj);
	}

	protected Object get(String field) {
		Object obj = null;
		if (!m_values.containsKey(field))
			return null;
		obj = m_values.get(field);
		return obj;

	}

	/**
	 * Returns "" both for a missing field and for a null value.
	 */
	protected String getString(String field) {
		Object obj = get(field);
		return obj == null ? "" : obj.toString();
	}

	/**
	 * Returns null when the key is absent or its value is null. A String such as "42" is parsed, and a non-numeric
	 * value throws NumberFormatException.
	 */
	protected Long getLong(String field) {
		Object obj;
		if (!m_values.containsKey(field))
			return null;

		obj = m_values.get(field);
		return obj == null ? null : (obj instanceof Long ? (Long) obj : Long.valueOf(Long.parseLong(obj.toString())));

	}

	protected Integer getInt(String field) {
		Object obj;
		if (!m_values.containsKey(field))
			return null;

		obj = m_values.get(field);
		// Same rule as getLong. A value outside the int range throws NumberFormatException.
		return obj == null ? null : (obj instanceof Integer ? (Integer) obj : Integer.valueOf(Integer.parseInt(obj.toString())));

	}

	protected byte[] getBlob(String field) {
		byte[] ret = null;
		Object obj;

		if (!m_values.containsKey(field))
			return null;

		obj = get(field);

		if (obj instanceof byte[]) {
			ret = (byte[]) obj;
		} else if (obj instanceof String) {
			String tmp = (String) obj;
			// Strings are converted with the platform default charset.
			ret = tmp.getBytes();
		}

		return ret;
	}
}
