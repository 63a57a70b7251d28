/*
 * Builds the store file path from the owner's name: for the name "settings" it returns
 * filesDir/datastore/settings.preferences_pb.
 */
package unnamed

import android.content.Context
import java.io.File

class PreferencesFileProvider(
        private val applicationContext: Context, private val owner: DataStoreNameProvider) : (() -> File) {
    override operator fun invoke(): File =
            File(applicationContext.applicationContext.filesDir, "datastore/" + owner.name + ".preferences_pb")
}
