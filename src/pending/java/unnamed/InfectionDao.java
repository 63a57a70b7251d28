package unnamed;

import de.melteza.mobilesecurity.scan.results.infection.AppInfection;
import de.melteza.mobilesecurity.scan.results.infection.FileInfection;

import java.util.List;

/**
 * Room access for the app_infection and file_infection tables. Each write runs its task through
 * DatabaseUtil.runBlocking, so callers wait until it has finished. Reads pass the flag pair (true,
 * false) and writes pass (false, true).
 */
public final class InfectionDao implements InfectionStore {
    public final RoomDatabase database;
    public final AppInfectionInsertAdapter appInfectionInsertAdapter;
    public final FileInfectionInsertAdapter fileInfectionInsertAdapter;
    public final AppInfectionDeleteAdapter appInfectionDeleteAdapter;
    public final FileInfectionDeleteAdapter fileInfectionDeleteAdapter;
    public final AppInfectionUpdateAdapter appInfectionUpdateAdapter;
    public final FileInfectionUpdateAdapter fileInfectionUpdateAdapter;

    public InfectionDao(RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;
        this.appInfectionInsertAdapter = new AppInfectionInsertAdapter(7);
        this.fileInfectionInsertAdapter = new FileInfectionInsertAdapter(7);
        this.appInfectionDeleteAdapter = new AppInfectionDeleteAdapter(6);
        this.fileInfectionDeleteAdapter = new FileInfectionDeleteAdapter(6);
        this.appInfectionUpdateAdapter = new AppInfectionUpdateAdapter(6);
        this.fileInfectionUpdateAdapter = new FileInfectionUpdateAdapter(6);
    }

    @Override
    public final List<FileInfection> getAllFileInfections() {
        MultiTaskFunction query = new MultiTaskFunction(22, (byte) 0);
        return (List) DatabaseUtil.runBlocking(this.database, true, false, query);
    }

    @Override
    public final void insertAppInfection(AppInfection infection) {
        // Insert, update and delete differ only in the last AppInfectionTask argument.
        AppInfectionTask task = new AppInfectionTask(this, infection, 2);

        DatabaseUtil.runBlocking(this.database, false, true, task);
    }

    @Override
    public final void deleteAppInfection(AppInfection infection) {
        // Throws NullPointerException for a null infection before any task is built.
        infection.getClass();
        AppInfectionTask task = new AppInfectionTask(this, infection, 0);

        DatabaseUtil.runBlocking(this.database, false, true, task);
    }

    @Override
    public final List<AppInfection> getAllAppInfections() {
        MultiTaskFunction query = new MultiTaskFunction(23, (byte) 0);
        return (List) DatabaseUtil.runBlocking(this.database, true, false, query);
    }

    @Override
    public final void deleteFileInfection(FileInfection infection) {
        // Throws NullPointerException for a null infection before any task is built.
        infection.getClass();
        FileInfectionTask task = new FileInfectionTask(this, infection, 0);

        DatabaseUtil.runBlocking(this.database, false, true, task);
    }

    @Override
    public final void insertFileInfection(FileInfection infection) {
        FileInfectionTask task = new FileInfectionTask(this, infection, 2);

        DatabaseUtil.runBlocking(this.database, false, true, task);
    }

    @Override
    public final void updateAppInfection(AppInfection infection) {
        infection.getClass();

        AppInfectionTask task = new AppInfectionTask(this, infection, 1);

        DatabaseUtil.runBlocking(this.database, false, true, task);
    }

    @Override
    public final LiveData getAppInfectionsFlow() {
        MultiTaskFunction query = new MultiTaskFunction(20, (byte) 0);
        // Room reruns the query whenever it reports a change to this table. The name must match
        // the table the adapters write.
        String[] tables = new String[]{"app_infection"};
        return this.database.getInvalidationTracker().createLiveData(tables, false, query);
    }

    @Override
    public final LiveData getFileInfectionsFlow() {
        MultiTaskFunction query = new MultiTaskFunction(21, (byte) 0);
        // Room reruns the query whenever it reports a change to this table. The name must match
        // the table the adapters write.
        String[] tables = new String[]{"file_infection"};
        return this.database.getInvalidationTracker().createLiveData(tables, false, query);
    }

    @Override
    public final void updateFileInfection(FileInfection infection) {
        infection.getClass();

        FileInfectionTask task = new FileInfectionTask(this, infection, 1);

        DatabaseUtil.runBlocking(this.database, false, true, task);
    }
}
