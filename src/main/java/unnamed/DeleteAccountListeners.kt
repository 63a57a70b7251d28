package unnamed

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment
import de.melteza.mobilesecurity.util.MSAVersionProvider
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/** The confirmation box enables the delete button (SettingsToggleListener's case 1, split out). */
class DeleteConfirmToggleListener(private val binding: DeleteAccountBinding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.deleteButton.isEnabled = isChecked
    }
}

/** The delete button sends the account's deletion (DispatchingClickListener's case 10, split out). */
class DeleteAccountClickListener(private val fragment: DeleteAccountFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val presenter = fragment.accountDeleter
        val preferences = presenter.preferences
        // The fallback string is sent as the version when no version name can be read.
        val versionName = MSAVersionProvider(presenter.context).getMSAVersionName().ifEmpty { "No Version Name Found" }
        presenter.useCase.execute(
            Dispatchers.IO, Dispatchers.Main,
            ExternalDeleteAccountRequest(preferences.getUsername(), preferences.getPassword(), versionName),
            DeleteAccountCallback(presenter),
        )
    }
}

/**
 * The deletion's answer (ResultCallback kind 7 with DispatchingHandler's default case and kind 7,
 * split out): only a successful response whose body has result code 0 counts as deleted; another
 * status is an error, which is logged and shown as a failed deletion.
 */
class DeleteAccountCallback(private val presenter: DeleteAccountPresenter) : ResponseCallback<Response<ExternalDeleteAccountResponse>> {
    override fun onSuccess(result: Response<ExternalDeleteAccountResponse>) {
        if (result.raw().isSuccessful) {
            val response = result.body()
            presenter.fragment.showDeleteDialog(response != null && response.getResultCode() == 0)
        } else {
            onError(Exception("Request returned " + result.raw().code))
        }
    }

    override fun onError(error: Throwable) {
        logError(LogCategory.AUTH, DeleteAccountPresenter::class.java, error.message ?: "")
        presenter.fragment.showDeleteDialog(false)
    }
}

/** The result dialog's button: after a deletion the screen closes, so that its onDestroy clears the account. */
class DeleteConfirmListener(private val deleteSuccess: Boolean, private val fragment: DeleteAccountFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (deleteSuccess) {
            fragment.requireActivity().finish()
        }
    }
}
