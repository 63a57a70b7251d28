/*
 * Exposes one ProgramBindings interface over two statement targets: kind 0 wraps an Android
 * SQLiteProgram, and any other kind wraps a StatementDelegate. Each method switches on kind and
 * casts the target at call time, so a target of the wrong type fails on first use with a
 * ClassCastException. ProgramBindings puts the value before the index for blobs and doubles, so
 * the SQLiteProgram branch swaps them into its index-first order. Only kind 0 closes its target in
 * close.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class StatementBinder implements ProgramBindings {
    public final int kind;
    public final Closeable target;

    /**
     * Kind 0 needs a SQLiteProgram target and any other value a StatementDelegate; nothing is
     * checked here.
     */
    public StatementBinder(Closeable closeable, int i) {
        this.kind = i;
        this.target = closeable;
    }

    private final void noOp() {
    }

    @Override // unnamed.ProgramBindings
    public void clearBindings() {
        switch (this.kind) {
            case 0:
                ((SQLiteProgram) this.target).clearBindings();
                break;
            default:
                ((StatementDelegate) this.target).clearBindings();
                break;
        }
    }

    @Override // unnamed.ProgramBindings
    public final void bindString(int i, String str) {
        int i2 = this.kind;
        Closeable closeable = this.target;
        switch (i2) {
            case 0:
                ((SQLiteProgram) closeable).bindString(i, str);
                break;
            default:
                ((StatementDelegate) closeable).bindString(i, str);
                break;
        }
    }

    @Override // unnamed.ProgramBindings
    public final void close() {
        // For other kinds, close leaves the target as it is.
        switch (this.kind) {
            case 0:
                ((SQLiteProgram) this.target).close();
                break;
            default:
                break;
        }
    }

    @Override // unnamed.ProgramBindings
    public final void bindLong(int i, long j) {
        int i2 = this.kind;
        Closeable closeable = this.target;
        switch (i2) {
            case 0:
                ((SQLiteProgram) closeable).bindLong(i, j);
                break;
            default:
                ((StatementDelegate) closeable).bindLong(i, j);
                break;
        }
    }

    @Override // unnamed.ProgramBindings
    public final void bindBlob(byte[] bArr, int i) {
        int i2 = this.kind;
        Closeable closeable = this.target;
        switch (i2) {
            case 0:
                ((SQLiteProgram) closeable).bindBlob(i, bArr);
                break;
            default:
                ((StatementDelegate) closeable).bindBlob(bArr, i);
                break;
        }
    }

    @Override // unnamed.ProgramBindings
    public final void bindDouble(double d, int i) {
        int i2 = this.kind;
        Closeable closeable = this.target;
        switch (i2) {
            case 0:
                ((SQLiteProgram) closeable).bindDouble(i, d);
                break;
            default:
                ((StatementDelegate) closeable).bindDouble(d, i);
                break;
        }
    }

    @Override // unnamed.ProgramBindings
    public final void bindNull(int i) {
        int i2 = this.kind;
        Closeable closeable = this.target;
        switch (i2) {
            case 0:
                ((SQLiteProgram) closeable).bindNull(i);
                break;
            default:
                ((StatementDelegate) closeable).bindNull(i);
                break;
        }
    }
}
