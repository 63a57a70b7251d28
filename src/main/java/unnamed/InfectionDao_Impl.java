package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.melteza.ikaruswrapper.scan.ScanType;
import de.melteza.mobilesecurity.scan.results.infection.AppInfection;
import de.melteza.mobilesecurity.scan.results.infection.FileInfection;
import de.melteza.mobilesecurity.scan.results.infection.Infection;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access for the app_infection and file_infection tables. Each write runs in a transaction of
 * its own, so callers wait until it has finished.
 */
public final class InfectionDao_Impl implements InfectionDao {
    public final RoomDatabase database;
    public final AppInfectionInsertAdapter appInfectionInsertAdapter;
    public final FileInfectionInsertAdapter fileInfectionInsertAdapter;
    public final AppInfectionDeleteAdapter appInfectionDeleteAdapter;
    public final FileInfectionDeleteAdapter fileInfectionDeleteAdapter;
    public final AppInfectionUpdateAdapter appInfectionUpdateAdapter;
    public final FileInfectionUpdateAdapter fileInfectionUpdateAdapter;

    public InfectionDao_Impl(RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;
        this.appInfectionInsertAdapter = new AppInfectionInsertAdapter(roomDatabase);
        this.fileInfectionInsertAdapter = new FileInfectionInsertAdapter(roomDatabase);
        this.appInfectionDeleteAdapter = new AppInfectionDeleteAdapter(roomDatabase);
        this.fileInfectionDeleteAdapter = new FileInfectionDeleteAdapter(roomDatabase);
        this.appInfectionUpdateAdapter = new AppInfectionUpdateAdapter(roomDatabase);
        this.fileInfectionUpdateAdapter = new FileInfectionUpdateAdapter(roomDatabase);
    }

    @Override
    public final List<FileInfection> getAllFileInfections() {
        return queryFileInfections("SELECT * from file_infection ORDER BY detection_name ASC");
    }

    @Override
    public final void insertAppInfection(AppInfection infection) {
        // Insert, update and delete differ only in the adapter they run in the transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            appInfectionInsertAdapter.insert(infection);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAppInfection(AppInfection infection) {
        // Throws NullPointerException for a null infection before any transaction starts.
        infection.getClass();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            appInfectionDeleteAdapter.handle(infection);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List<AppInfection> getAllAppInfections() {
        return queryAppInfections("SELECT * from app_infection ORDER BY detection_name ASC");
    }

    @Override
    public final void deleteFileInfection(FileInfection infection) {
        // Throws NullPointerException for a null infection before any transaction starts.
        infection.getClass();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            fileInfectionDeleteAdapter.handle(infection);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertFileInfection(FileInfection infection) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            fileInfectionInsertAdapter.insert(infection);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAppInfection(AppInfection infection) {
        infection.getClass();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            appInfectionUpdateAdapter.handle(infection);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final LiveData<List<AppInfection>> getAppInfectionsFlow() {
        // Room reruns the query whenever it reports a change to this table. The name must match
        // the table the adapters write.
        String[] tables = new String[]{"app_infection"};
        return this.database.getInvalidationTracker().createLiveData(tables, false,
                () -> queryAppInfections("SELECT * from app_infection ORDER BY detection_name ASC"));
    }

    @Override
    public final LiveData<List<FileInfection>> getFileInfectionsFlow() {
        // Room reruns the query whenever it reports a change to this table. The name must match
        // the table the adapters write.
        String[] tables = new String[]{"file_infection"};
        return this.database.getInvalidationTracker().createLiveData(tables, false,
                () -> queryFileInfections("SELECT * from file_infection ORDER BY detection_name ASC"));
    }

    @Override
    public final LiveData<List<Infection>> getAllInfections() {
        // Both tables are watched, so a change to either reruns both queries. App infections come
        // first.
        String[] tables = new String[]{"app_infection", "file_infection"};
        return this.database.getInvalidationTracker().createLiveData(tables, false, () -> {
            List<Infection> infections = new ArrayList<>(queryAppInfections("SELECT * from app_infection ORDER BY detection_name ASC"));
            infections.addAll(queryFileInfections("SELECT * from file_infection ORDER BY detection_name ASC"));
            return infections;
        });
    }

    @Override
    public final LiveData<List<Infection>> getIgnoredInfections() {
        String[] tables = new String[]{"app_infection", "file_infection"};
        return this.database.getInvalidationTracker().createLiveData(tables, false, () -> {
            List<Infection> infections = new ArrayList<>(queryAppInfections("SELECT * from app_infection WHERE is_ignored = 1 ORDER BY detection_name ASC"));
            infections.addAll(queryFileInfections("SELECT * from file_infection WHERE is_ignored = 1 ORDER BY detection_name ASC"));
            return infections;
        });
    }

    @Override
    public final void updateFileInfection(FileInfection infection) {
        infection.getClass();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            fileInfectionUpdateAdapter.handle(infection);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Rows come back in the query's order. The cursor is closed in finally, even if a read throws.
     */
    private List<AppInfection> queryAppInfections(String sql) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            ArrayList<AppInfection> infections = new ArrayList<>();
            while (cursor.moveToNext()) {
                Row row = new Row(cursor);
                infections.add(new AppInfection(row.detectionName, row.detectionNameHash, row.path, row.category, row.malware, row.ignored, row.shownToUser, row.scanType, row.firstFound));
            }
            return infections;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Same mapping as the app_infection query, but each row becomes a FileInfection.
     */
    private List<FileInfection> queryFileInfections(String sql) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            ArrayList<FileInfection> infections = new ArrayList<>();
            while (cursor.moveToNext()) {
                Row row = new Row(cursor);
                infections.add(new FileInfection(row.detectionName, row.detectionNameHash, row.path, row.category, row.malware, row.ignored, row.shownToUser, row.scanType, row.firstFound));
            }
            return infections;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** The columns of one row of either table. */
    private static final class Row {
        final String detectionName;
        final String detectionNameHash;
        final String path;
        final String category;
        final boolean malware;
        final boolean ignored;
        final boolean shownToUser;
        final ScanType scanType;
        final long firstFound;

        Row(Cursor cursor) {
            int detectionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detection_name");
            int detectionNameHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detection_name_hash");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int malwareIndex = CursorUtil.getColumnIndexOrThrow(cursor, "malware");
            int ignoredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_ignored");
            int shownToUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_shown_to_user");
            int detectedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detected_by");
            int firstFoundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_found");
            detectionName = cursor.isNull(detectionNameIndex) ? null : cursor.getString(detectionNameIndex);
            detectionNameHash = cursor.isNull(detectionNameHashIndex) ? null : cursor.getString(detectionNameHashIndex);
            // path and first_found are read without a null check. The other text columns become
            // null when they are NULL.
            path = cursor.getString(pathIndex);
            category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
            // Integer flags become booleans: any nonzero value reads as true.
            malware = cursor.getInt(malwareIndex) != 0;
            ignored = cursor.getInt(ignoredIndex) != 0;
            shownToUser = cursor.getInt(shownToUserIndex) != 0;
            Integer detectedBy = cursor.isNull(detectedByIndex) ? null : cursor.getInt(detectedByIndex);
            // A NULL detected_by stays null. A value that valueById does not recognise falls back
            // to APPLICATION_SCAN.
            ScanType type = detectedBy == null ? null : ScanType.Companion.valueById(detectedBy);
            if (detectedBy != null && type == null) {
                type = ScanType.APPLICATION_SCAN;
            }
            scanType = type;
            firstFound = cursor.getLong(firstFoundIndex);
        }
    }
}
