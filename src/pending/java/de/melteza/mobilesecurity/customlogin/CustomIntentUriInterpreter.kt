package de.melteza.mobilesecurity.customlogin

import android.net.Uri

import de.melteza.mobilesecurity.launcher.login.LoginUriParser
import de.melteza.mobilesecurity.launcher.login.intent.IntentResult
import de.melteza.mobilesecurity.launcher.login.intent.LoginData

class CustomIntentUriInterpreter {

    fun getUserData(uri: Uri): IntentResult {
        val customUriParsingResult = LoginUriParser().getDecryptedUserData(uri)

        // Both parts must be non-empty; if either is missing the result is empty rather than a
        // partial login.
        return when (customUriParsingResult.first.isNotEmpty() && customUriParsingResult.second.isNotEmpty()) {
            true -> IntentResult(LoginData(customUriParsingResult.first, customUriParsingResult.second))
            false -> IntentResult.empty()
        }
    }
}
