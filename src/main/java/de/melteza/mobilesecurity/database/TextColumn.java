package de.melteza.mobilesecurity.database;

/**
 * A TEXT column of a Table; constraints (such as a DEFAULT clause) follow the type as written.
 */
public class TextColumn extends BaseColumn {

    public TextColumn(String name, String constraints) {
        super(name, constraints == null ? "" : constraints);
    }

    @Override
    public String getFieldType() {
        return "TEXT";
    }
}
