package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An app the management service allows on a managed device (the profile's allowed apps).
 */
@Entity(tableName = "ManagedProtectedApps")
data class ManagedApp(@PrimaryKey val packageName: String)
