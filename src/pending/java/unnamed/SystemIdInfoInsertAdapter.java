/*
 * Writes SystemIdInfo rows. The statement is INSERT OR REPLACE, so in SQLite a row that conflicts
 * on a unique key is replaced. Parameters 1 to 3 take the work spec id, the generation and the
 * system id, in the column order of the SQL.
 */
package unnamed;

public final class SystemIdInfoInsertAdapter extends AbstractConverter {
    @Override
    public final void writeEntry(SqlStatement statement, Object value) {
        SystemIdInfo systemIdInfo = (SystemIdInfo) value;
        statement.bindText(1, systemIdInfo.workSpecId);
        statement.bindInt(2, systemIdInfo.generation);
        statement.bindInt(3, systemIdInfo.systemId);
    }

    @Override
    public final String getKey() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }

    public SystemIdInfoInsertAdapter(int value) {
        super(value);
    }
}
