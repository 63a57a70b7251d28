/*
 * SQL storage types a Column$Type annotation can choose between.
 */
package de.melteza.mobilesecurity.database;

public enum Column$ColumnType {
        TEXT, INTEGER, BLOB
    }
