package de.melteza.mobilesecurity.database;

/**
 * A INTEGER column of a Table; constraints (such as a DEFAULT clause) follow the type as written.
 */
public class IntColumn extends BaseColumn {

    public IntColumn(String name, String constraints) {
        super(name, constraints == null ? "" : constraints);
    }

    @Override
    public String getFieldType() {
        return "INTEGER";
    }
}
