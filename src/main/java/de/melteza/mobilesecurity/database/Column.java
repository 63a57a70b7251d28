/*
 * Name, SQL type and constraint text read when creating or upgrading tables.
 */
package de.melteza.mobilesecurity.database;

public interface Column {
    public String getFieldType();

    public String getName();

    public String getConstraints();
}
