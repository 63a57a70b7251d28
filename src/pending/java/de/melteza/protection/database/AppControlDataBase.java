/*
 * Room database holding the protected and managed app tables, handed out as one process-wide
 * instance. Companion.getDatabase builds it on the first call with both migrations registered and
 * stores it in the volatile static field; later calls return the stored instance.
 */
package de.melteza.protection.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import de.melteza.protection.database.dao.ProtectedAppDao;
import de.melteza.protection.database.dao.ManagedAppDao;

import k.a0.d.q_2;

public abstract class AppControlDataBase extends RoomDatabase
{
    private static volatile AppControlDataBase instance;
    public static final Companion companion = new Companion();

    public abstract ProtectedAppDao getProtectedAppDao();

    public abstract ManagedAppDao getManagedAppDao();

    public static final AppControlDataBase getInstance()
    {
        return instance;
    }

    public static final void setInstance(AppControlDataBase appControlDataBase)
    {
        instance = appControlDataBase;
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public final AppControlDataBase getDatabase(Context context)
        {
            // Double-checked: the check without the lock skips locking once the instance exists,
            // and the check repeated under the lock stops two threads that both saw null from
            // building two databases.
            if (AppControlDataBase.getInstance() == null)
            {
                synchronized (q_2.b(AppControlDataBase.class))
                {
                    if (AppControlDataBase.getInstance() == null)
                    {
                        // Passing the application context keeps the long-lived instance from
                        // referencing a short-lived caller such as an activity.
                        RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), AppControlDataBase.class, "app-control-db");
                        builder.addMigrations(AppControlMigrations.getFirstMigration(), AppControlMigrations.getSecondMigration());
                        builder.e();
                        AppControlDataBase.setInstance((AppControlDataBase) builder.build());
                    }
                }
            }
            return AppControlDataBase.getInstance();
        }
    }
}
