/*
 * Writes AppInfection objects into the app_infection table through Room, which prepares
 * createQuery's INSERT and calls bind for each entity before running it. Nullable text columns
 * become SQL NULL, the three flags become 0 or 1, and the scan type is stored by its id.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.melteza.ikaruswrapper.scan.ScanType;
import de.melteza.mobilesecurity.scan.results.infection.AppInfection;
import de.melteza.mobilesecurity.scan.results.infection.Infection;

/**
 * Binds one AppInfection to the INSERT in createQuery. Parameter indices 1 to 9 must follow the order
 * of the column list there.
 */
public final class AppInfectionInsertAdapter extends EntityInsertionAdapter<AppInfection> {
    public AppInfectionInsertAdapter(RoomDatabase database) {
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

        // path has no null branch, unlike the text columns around it, so this adapter treats it as
        // required.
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
        // A missing scan type and a scan type without an id both end up as NULL in detected_by.
        Integer scanTypeId = scanType == null ? null : scanType.getId();
        if (scanTypeId == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindLong(8, scanTypeId.intValue());
        }

        sqlStatement.bindLong(9, entity.firstFound);
    }

    @Override
    protected final String createQuery() {
        // OR IGNORE makes SQLite skip a row whose insert would break a constraint, keeping the
        // stored row instead of raising an error.
        return "INSERT OR IGNORE INTO `app_infection` (`detection_name`,`detection_name_hash`,`path`,`category`,`malware`,`is_ignored`,`is_shown_to_user`,`detected_by`,`first_found`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
