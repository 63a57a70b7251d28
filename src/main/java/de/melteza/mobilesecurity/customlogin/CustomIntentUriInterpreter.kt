/*
 * Turns a custom deep-link Uri into login data. DeepLinkParser returns a pair, and it is wrapped
 * as LoginData only when both parts are non-empty; otherwise an empty IntentResult is returned.
 */
package de.melteza.mobilesecurity.customlogin

import android.net.Uri

import de.melteza.mobilesecurity.launcher.login.intent.IntentResult
import de.melteza.mobilesecurity.launcher.login.intent.LoginData
import unnamed.DeepLinkParser

class CustomIntentUriInterpreter {

    fun getUserData(uri: Uri): IntentResult {
        val customUriParsingResult = DeepLinkParser().getDecryptedUserData(uri)

        return when (customUriParsingResult.first.isNotEmpty() && customUriParsingResult.second.isNotEmpty()) {
            true -> IntentResult(LoginData(customUriParsingResult.first, customUriParsingResult.second))
            false -> IntentResult.empty()
        }
    }
}
