/*
 * Shows a screen for deleting the account and wipes the app once deletion succeeds. The view wires
 * a confirmation checkbox and the delete button to listeners, while onCreate builds the presenter
 * from the fragment, its context, the preferences and the auth holder. showDeleteDialog shows a
 * success or failure message and records the outcome, but the wipe itself waits until onDestroy so
 * the dialog is seen first. For a licensed account the wipe first unregisters through the remote
 * service handler; in every case it then removes the anti-theft device admin and clears all app
 * user data.
 */
package de.melteza.mobilesecurity.license.deleteaccount

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver
import de.melteza.mobilesecurity.R
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import de.melteza.mobile.encryptedpreferences.SecurePreferences as AppControlRepository
import unnamed.AuthClientHolder
import unnamed.BaseLoginFragment
import unnamed.DeleteConfirmListener
import unnamed.DeleteAccountClickListener
import unnamed.DeleteAccountPresenter
import unnamed.LogCategory
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler as MdmReportHandler
import de.melteza.mobile.alib_permissions.controller.PermissionHandler as PermissionHelper
import unnamed.DeleteConfirmToggleListener
import unnamed.DeleteAccountBinding
import unnamed.logError

class DeleteAccountFragment : BaseLoginFragment() {

    @Inject
    lateinit var updateManagerService: AuthClientHolder

    @Inject
    lateinit var commonPreferences: AppControlRepository

    @Inject
    lateinit var remoteServiceHandler: MdmReportHandler

    @Inject
    lateinit var permissionHandler: PermissionHelper

    /**
     * Set in onCreateView; stays null until the view has been created.
     */
    private var binding: DeleteAccountBinding? = null
    lateinit var accountDeleter: DeleteAccountPresenter
    /**
     * Written only by showDeleteDialog; when it is true as onDestroy runs, the whole app is wiped.
     */
    private var deleteSuccessful: Boolean = false
    private var deleteDialog: AlertDialog? = null

    // region Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.fragment_delete, container, false)
        val binding = DeleteAccountBinding.bind(layout)

        // resolve the data usage text
        binding.dataUsageText.text =
                resources.getString(R.string.x_delete_dataUsage, commonPreferences.getUsername())

        // add the checker and the click listener for the button
        binding.checkBoxConfirm.setOnCheckedChangeListener(DeleteConfirmToggleListener(binding))
        binding.deleteButton.setOnClickListener(DeleteAccountClickListener(this))

        this.binding = binding
        return binding.primary
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView, so accountDeleter is already set by the time the view
        // and its listeners exist.
        accountDeleter = DeleteAccountPresenter(
            this,
            requireContext(),
            commonPreferences,
            updateManagerService
        )

        // check if dialog was visible before
        if (savedInstanceState != null && savedInstanceState.getBoolean("IS_DELETE_DIALOG_SHOWN")) {
            // Waits 100 ms off the main thread, then switches to Main, because the dialog has to
            // be built and shown on the UI thread.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(100.milliseconds)
                launch(Dispatchers.Main) {
                    showDeleteDialog(savedInstanceState.getBoolean("IS_DELETE_SUCCESSFUL"))
                }

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("IS_DELETE_DIALOG_SHOWN", deleteDialog?.isShowing == true)
        // Always stores false, whatever the outcome was, so a dialog restored after recreation
        // shows the failure message and does not set up the wipe.
        outState.putBoolean("IS_DELETE_SUCCESSFUL", false)
    }

    override fun onDestroy() {
        // make sure to first show the success dialog
        // and afterwards trigger the account deletion in onDestroy
        if (deleteSuccessful) {
            // Runs only after a success dialog, since deleteSuccessful is set when that dialog is
            // created.
            deleteAccount()
        }

        super.onDestroy()
    }

    // region General Methods
    fun showDeleteDialog(deleteSuccess: Boolean) {
        // Stored before the dialog is built, so onDestroy knows whether to wipe even if the dialog
        // is never confirmed.
        deleteSuccessful = deleteSuccess

        val dialogMessage = if (deleteSuccess) {
            getString(R.string.x_delete_dialog_msgSuccess)
        } else {
            getString(R.string.x_delete_dialog_msgFailed)
        }

        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.x_deleteAccountButtonText)
            setMessage(dialogMessage)
            setPositiveButton(R.string.x_ok, DeleteConfirmListener(deleteSuccess, this@DeleteAccountFragment))
        }

        deleteDialog = builder.create()
        deleteDialog?.show()
    }

    private fun deleteAccount() {
        try {
            // Once the fragment is detached the context is null, and nothing is deleted.
            val context = context
            if (context != null) {
                // The licence's state as the account store keeps it; an unlicensed account only
                // clears local data.
                val isLicensed = commonPreferences.getAccountState().isPremiumActive()

                if (isLicensed) {
                    // let the remote service handler run on the IO dispatcher
                    remoteServiceHandler.unregisterClient(Dispatchers.IO) { clearAppData(context) }
                } else {
                    clearAppData(context)
                }
            }
        }catch (e: Exception) {
            // Any exception is printed and logged under AUTH, and the app then stays as it was,
            // without being wiped.
            e.printStackTrace()
            logError(LogCategory.AUTH, DeleteAccountFragment::class.java, "Could not reset the app.")
        }
    }

    private fun clearAppData(context: Context) {
        // the injected permission handler must be available here
        permissionHandler

        // disable device admin for antitheft
        val antiTheftAdminReceiver = AntiTheftDeviceAdminReceiver.getComponentName(context)
        val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // The admin is removed only if it is currently active; removing an inactive admin would be
        // pointless.
        if (dpm.isAdminActive(antiTheftAdminReceiver)) {
            dpm.removeActiveAdmin(antiTheftAdminReceiver)
        }

        // delete the app data
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The system deletes all of this app's data and kills its process, so nothing after this
        // call in the app can be relied on to run.
        am.clearApplicationUserData()
    }
    // endregion
}
