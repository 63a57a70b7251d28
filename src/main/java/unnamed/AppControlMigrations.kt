package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Upgrades of app-control-db to schema version 4. Version 3 held `protected-apps` and
 * ManagedProtectedApps (packageName, hashcode, name, isProtected, isUnlocked); the earlier ones are
 * not on record, so the first step rebuilds `protected-apps` from its package names alone.
 */
object AppControlMigrations {
    /** 1 to 2: `protected-apps` gets its version-3 shape; every kept app starts locked. */
    @JvmField
    val migration1 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `protected-apps-new` (`appPackageName` TEXT NOT NULL, `isUnlocked` INTEGER NOT NULL, PRIMARY KEY(`appPackageName`))")
            db.execSQL("INSERT OR IGNORE INTO `protected-apps-new` (`appPackageName`, `isUnlocked`) SELECT `appPackageName`, 0 FROM `protected-apps`")
            db.execSQL("DROP TABLE `protected-apps`")
            db.execSQL("ALTER TABLE `protected-apps-new` RENAME TO `protected-apps`")
        }
    }

    /** 2 to 3: the table of managed apps is added. */
    @JvmField
    val migration2 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `ManagedProtectedApps` (`packageName` TEXT NOT NULL, `hashcode` INTEGER NOT NULL, `name` TEXT NOT NULL, `isProtected` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
        }
    }

    /** 3 to 4: managed apps moved to managed-app-control-db, which the next settings sync fills. */
    @JvmField
    val migration3 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `ManagedProtectedApps`")
        }
    }
}
