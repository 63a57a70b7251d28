/*
 * Describes one SQL column (name, type, nullability, primary key, autoincrement, default) and
 * renders it as a column clause through getSql. Each constructor rejects an empty name or type;
 * shorter constructors leave the flags at nullable, no key, no autoincrement and an empty default.
 * Setters can change any field later, and the equals overload compares two definitions
 * case-insensitively.
 */
package de.melteza.mobilesecurity.database.core;

import android.text.TextUtils;

public class ColumnDefinition {

    private String name;

    private String type;

    private boolean nullable = true;

    private boolean primaryKey = false;

    private boolean autoIncrement = false;

    /**
     * An empty string means no DEFAULT clause; null is stored as "" here so equals never meets a
     * null default.
     */
    private String defaultValue = "";


    /**
     * TextUtils.isEmpty is true for both null and "", so neither gets through.
     */
    public ColumnDefinition(String name, String type) {
        if (TextUtils.isEmpty(name))
            throw new RuntimeException("Column name can't be empty");
        if (TextUtils.isEmpty(type))
            throw new RuntimeException("Column type can't be empty");

        this.name = name;
        this.type = type;
    }

    public ColumnDefinition(String name, String type, boolean nullable) {
        if (TextUtils.isEmpty(name))
            throw new RuntimeException("Column name can't be empty");
        if (TextUtils.isEmpty(type))
            throw new RuntimeException("Column type can't be empty");

        this.name = name;
        this.type = type;
        this.nullable = nullable;
    }

    public ColumnDefinition(String name, String type, boolean nullable, boolean primaryKey, boolean autoIncrementBool) {
        if (TextUtils.isEmpty(name))
            throw new RuntimeException("Column name can't be empty");
        if (TextUtils.isEmpty(type))
            throw new RuntimeException("Column type can't be empty");

        this.name = name;
        this.type = type;
        this.nullable = nullable;
        this.primaryKey = primaryKey;
        this.autoIncrement = autoIncrementBool;
    }

    public ColumnDefinition(String name,
                            String type,
                            boolean nullable,
                            boolean primaryKey,
                            boolean autoIncrementBool,
                            String defaultValue) {
        if (TextUtils.isEmpty(name))
            throw new RuntimeException("Column name can't be empty");
        if (TextUtils.isEmpty(type))
            throw new RuntimeException("Column type can't be empty");

        this.name = name;
        this.type = type;
        this.nullable = nullable;
        this.primaryKey = primaryKey;
        this.autoIncrement = autoIncrementBool;
        // A null default becomes "", the same as leaving it out.
        this.defaultValue = defaultValue == null ? "" : defaultValue;
    }

    /**
     * This takes a ColumnDefinition, so it overloads rather than overrides Object.equals, and
     * hash-based collections still compare by identity. Name, type and default are compared
     * ignoring case, autoIncrement is not compared at all, and a null argument throws
     * NullPointerException.
     */
    public boolean equals(ColumnDefinition other) {
        return other.name.equalsIgnoreCase(name)
                && other.type.equalsIgnoreCase(type)
                && other.nullable == nullable
                && other.primaryKey == primaryKey
                && other.defaultValue.equalsIgnoreCase(defaultValue);
    }

    /**
     * Returns the sql string to create this column
     */
    public String getSql() {
        // Clauses are appended in a fixed order: for example, "id", "INTEGER", not nullable,
        // primary key and autoincrement give "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL", and
        // "count", "INTEGER" with default "0" gives "count INTEGER DEFAULT 0". The default is
        // inserted verbatim, so a text default has to carry its own quotes.
        return name + " "
                    + type
                    + (primaryKey ? " PRIMARY KEY" : "")
                    + (autoIncrement ? " AUTOINCREMENT" : "")
                    + (!nullable ? " NOT NULL" : "")
                    + (TextUtils.isEmpty(defaultValue) ? "" : " DEFAULT " + defaultValue);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }

    public boolean isAutoIncrement() {
        return autoIncrement;
    }

    public void setAutoIncrement(boolean autoIncrement) {
        this.autoIncrement = autoIncrement;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Null is stored as "", matching the six-argument constructor.
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue == null ? "" : defaultValue;
    }
}
