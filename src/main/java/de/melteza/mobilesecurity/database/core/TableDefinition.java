/*
 * Describes one table as a name, a temporary flag and an ordered list of columns, and turns that
 * description into a CREATE TABLE statement. Columns are added one at a time with append, or
 * supplied whole through the constructor or setter. The SQL text and the comparison both depend on
 * the columns' own getSql and equals.
 */
package de.melteza.mobilesecurity.database.core;

import java.util.ArrayList;

public class TableDefinition {
	private String					name		= null;
	private boolean					temporary	= false;
	/**
	 * Every constructor and setColumns replace a null list with an empty one, so the methods below
	 * can loop over it without a null check.
	 */
	private ArrayList<ColumnDefinition>	columns		= null;

	public TableDefinition(String name) {
		this.name = name;
		columns = new ArrayList<ColumnDefinition>();
	}

	public TableDefinition(String name, boolean temporary) {
		this.name = name;
		this.temporary = temporary;
		columns = new ArrayList<ColumnDefinition>();
	}

	public TableDefinition(String name, boolean temporary, ArrayList<ColumnDefinition> columns) {
		this.name = name;
		this.temporary = temporary;
		this.columns = (columns == null ? new ArrayList<ColumnDefinition>() : columns);
	}

	public void append(ColumnDefinition column) {
		if (column != null) {
			columns.add(column);
		}
	}

	/**
	 * This takes a TableDefinition, so it overloads Object.equals rather than overriding it. Names
	 * match ignoring case, and columns must match position by position, so the same columns in a
	 * different order give false.
	 */
	public boolean equals(TableDefinition table) {
		boolean result = false;

		if (temporary == table.isTemporary() && name.toLowerCase().equalsIgnoreCase(table.getName().toLowerCase())) {
			if (columns.size() == table.getColumns().size()) {
				for (int i = 0; i < columns.size(); ++i) {
					if (!columns.get(i).equals(table.getColumns().get(i))) {
						return result;
					}
				}

				result = true;
			}
		}

		return result;
	}

	public boolean containsColumn(ColumnDefinition newColumn) {
		for (ColumnDefinition column : getColumns()) {
			if (newColumn.equals(column))
				return true;
		}

		return false;
	}

	/**
	 * Returns null when there are no columns; columns named a and b give "a, b".
	 */
	public String getColumnNamesCommaSeparated() {
		String columnNames = null;

		for (ColumnDefinition column : columns) {
			if (columnNames == null) {
				columnNames = column.getName();
			}
			else {
				columnNames += ", " + column.getName();
			}
		}

		return columnNames;
	}

	/**
	 * With saveMode and columns whose fragments are "id INTEGER" and "x TEXT", a table t yields "
	 * CREATE TABLE IF NOT EXISTS t (id INTEGER, x TEXT);". An empty column list throws instead.
	 */
	public String getSql(boolean saveMode) {
		if (columns.size() == 0) {
			throw new RuntimeException("Creating table without columns not allowed.");
		}

		String sql = " CREATE TABLE " + (saveMode ? "IF NOT EXISTS " : "") + name + " (", delim = "";
		boolean first = true;

		for (ColumnDefinition column : columns) {
			delim = first ? "" : ", ";
			sql += delim + column.getSql();
			first = false;
		}

		sql += ");";

		return sql;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isTemporary() {
		return temporary;
	}

	public void setTemporary(boolean temporary) {
		this.temporary = temporary;
	}

	/**
	 * Returns the field itself, so changes to the returned list change this definition.
	 */
	public ArrayList<ColumnDefinition> getColumns() {
		return columns;
	}

	public void setColumns(ArrayList<ColumnDefinition> columns) {
		this.columns = (columns == null ? new ArrayList<ColumnDefinition>() : columns);
	}
}
