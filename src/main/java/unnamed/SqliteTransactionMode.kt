/*
 * Transaction commands: end, rollback, and three begin modes.
 */
package unnamed

public enum class SqliteTransactionMode {
    END,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED;
}
