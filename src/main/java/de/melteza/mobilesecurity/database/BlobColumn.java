package de.melteza.mobilesecurity.database;

/**
 * A BLOB column of a Table; constraints (such as a DEFAULT clause) follow the type as written.
 */
public class BlobColumn extends BaseColumn {

    public BlobColumn(String name, String constraints) {
        super(name, constraints == null ? "" : constraints);
    }

    @Override
    public String getFieldType() {
        return "BLOB";
    }
}
