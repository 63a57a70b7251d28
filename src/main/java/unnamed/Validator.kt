package unnamed

import android.util.Patterns
import de.melteza.AppControlPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import java.util.regex.Pattern

/**
 * What app control's set-up checks and saves: the app-control settings ([first]), the account
 * store that keeps the recovery e-mail address ([second]) and the pattern an e-mail address must
 * match. Other files name it ValidatorHolder.
 */
class Validator(@JvmField val first: AppControlPreferences, @JvmField val second: SecurePreferences) {
    @JvmField
    val pattern: Pattern = Patterns.EMAIL_ADDRESS
}
