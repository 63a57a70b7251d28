/*
 * Handles the biometric prompt's result. On success it deletes the package's control database row,
 * resets the fragment's listed state and dismisses the PIN dialog.
 */
package de.melteza.view.detailview

import android.view.View

import com.google.android.material.snackbar.Snackbar

import de.melteza.protection.database.b2c.AppControlDatabase

import kotlinx.coroutines.runBlocking

import androidx.biometric.BiometricPrompt

class AuthCallback(private val view: View, private val fragment: AppDetailFragment, private val packageName: String) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // A tap on the negative button shows nothing. Any other error shows its message in a
        // snackbar.
        if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            Snackbar.make(view, errString, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val presenter = fragment.presenter
        val database = fragment.database.value as AppControlDatabase
        // Forces the loader's lazy initialization
        fragment.appInfoLoader.value
        // runBlocking waits for the delete to finish, so resetRegistration and the dismissal run
        // only after the row is gone.
        runBlocking { database.getAppControlDao().deleteByPackageName(packageName) }
        presenter.fragment.resetRegistration()
        // If no dialog was ever shown, dialog is null and nothing is dismissed.
        fragment.dialog?.dismiss()
    }
}
