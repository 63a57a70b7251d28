/*
 * Base for concrete column kinds: it stores a name and a constraint string (empty unless given)
 * and leaves the SQL type to subclasses; toString renders " name type constraints ", the fragment
 * Table joins into its create statement.
 */
package de.melteza.mobilesecurity.database;

public abstract class BaseColumn implements Column {

    private String name;
    private String constraints;

    public BaseColumn(String name) {
        this.name = name;
        this.constraints = "";

    }

    protected BaseColumn(String name, String constraints) {
        this.name = name;
        this.constraints = constraints;
    }

    public String getConstraints() {
        return constraints;
    }

    public abstract String getFieldType();

    @Override
    public String getName() {
        return name;
    }

    public String toString() {
        return String.format(" %s %s %s ", getName(), getFieldType(), getConstraints());
    }
}
