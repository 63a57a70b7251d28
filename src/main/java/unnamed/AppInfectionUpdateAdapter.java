/*
 * Rewrites an existing app_infection row from an AppInfection through Room, which prepares
 * createQuery's UPDATE and calls bind for each entity. Parameters 1 to 9 set every column in the
 * same order and with the same null, boolean and scan-type handling as the insert adapter.
 * Parameter 10 repeats path to pick the row, so a changed path cannot be written this way.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.melteza.ikaruswrapper.scan.ScanType;
import de.melteza.mobilesecurity.scan.results.infection.AppInfection;
import de.melteza.mobilesecurity.scan.results.infection.Infection;

public final class AppInfectionUpdateAdapter extends EntityDeletionOrUpdateAdapter<AppInfection> {
    public AppInfectionUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(SupportSQLiteStatement sqlStatement, AppInfection genericEntity) {
        Infection entity = (AppInfection) genericEntity;
        // getClass throws NullPointerException on null, so both arguments must be non-null.
        sqlStatement.getClass();
        entity.getClass();

        String detectionName = entity.detectionName;
        if (detectionName == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, detectionName);
        }

        String detectionNameHash = entity.detectionNameHash;
        if (detectionNameHash == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, detectionNameHash);
        }

        sqlStatement.bindString(3, entity.path);
        String category = entity.category;
        if (category == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, category);
        }

        sqlStatement.bindLong(5, (long) (entity.isMalware() ? 1 : 0));
        sqlStatement.bindLong(6, (long) (entity.isIgnored() ? 1 : 0));
        sqlStatement.bindLong(7, (long) (entity.isShownToUser() ? 1 : 0));
        ScanType scanType = entity.getScanType();
        // A null scan type or a null id stores NULL in detected_by.
        Integer scanTypeId = scanType == null ? null : scanType.getId();
        if (scanTypeId == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindLong(8, scanTypeId.intValue());
        }

        sqlStatement.bindLong(9, entity.firstFound);
        // WHERE clause key
        sqlStatement.bindString(10, entity.path);
    }

    @Override
    protected final String createQuery() {
        // OR REPLACE makes SQLite delete rows that would clash with a constraint and then apply
        // the update, instead of failing.
        return "UPDATE OR REPLACE `app_infection` SET `detection_name` = ?,`detection_name_hash` = ?,`path` = ?,`category` = ?,`malware` = ?,`is_ignored` = ?,`is_shown_to_user` = ?,`detected_by` = ?,`first_found` = ? WHERE `path` = ?";
    }
}
