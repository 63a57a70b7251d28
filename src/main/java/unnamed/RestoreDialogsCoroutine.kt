/*
 * Waits briefly, then shows a purchase dialog on the main thread through ShowDialogCoroutine.
 */
package unnamed

import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RestoreDialogsCoroutine(
    private val fragment: PurchasePlansFragment,
    private val showDialog: () -> Unit
) {

    suspend fun run(scope: CoroutineScope) {
        // Suspends the caller for 100 ms before anything is shown.
        delay(100)
        // Returns right after launching and does not wait for the dialog.
        scope.launch(Dispatchers.Main) {
            ShowDialogCoroutine(fragment, showDialog).run()
        }
    }
}
