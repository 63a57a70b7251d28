/*
 * Reopens the PIN dialog using the package and name shown on screen and the saved PIN text.
 */
package de.melteza.view.detailview

import android.os.Bundle

class PinDialogCoroutine(private val fragment: AppDetailFragment, private val bundle: Bundle) {
    fun run() {
        fragment.showPinDialog(fragment.binding?.packageNameText?.text.toString(),
            fragment.binding?.appName?.text.toString(), bundle.getString("DIALOG_PIN_ENTERED"))
    }
}
