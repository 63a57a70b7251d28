/*
 * Removes FileInfection rows from file_infection via Room, which prepares createQuery's SQL and
 * calls bind per entity; the single placeholder gets the entity's path, the only column matched.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.melteza.mobilesecurity.scan.results.infection.FileInfection;
import de.melteza.mobilesecurity.scan.results.infection.Infection;

public final class FileInfectionDeleteAdapter extends EntityDeletionOrUpdateAdapter<FileInfection> {
    public FileInfectionDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(SupportSQLiteStatement sqlStatement, FileInfection genericEntity) {
        Infection entity = (FileInfection) genericEntity;
        // getClass throws NullPointerException on null, so both arguments must be non-null.
        sqlStatement.getClass();
        entity.getClass();

        sqlStatement.bindString(1, entity.path);
    }

    @Override
    protected final String createQuery() {
        return "DELETE FROM `file_infection` WHERE `path` = ?";
    }
}
