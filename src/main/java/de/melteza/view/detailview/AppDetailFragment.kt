/*
 * Shows details for the app named in the navigation arguments: icon, name, package, install and
 * update dates, version, and its permission groups split into granted and not granted lists.
 * onCreate checks on the IO dispatcher whether the control database has a row for the package and
 * stores the result in isListed. onCreateView builds the binding. onViewCreated fills the fields
 * and wires the buttons, and onResume checks again that the package is installed and rebuilds the
 * permission lists. isListed and the account state together set the protect button's label, icon
 * and enabled state. Whether the PIN dialog is showing, and the text typed into it, are saved with
 * the instance state so the dialog can be reopened after recreation.
 */
package de.melteza.view.detailview

import de.melteza.mobilesecurity.R
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

import de.melteza.AppControlPreferences
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.protection.database.b2c.AppControlDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.Date

import unnamed.AppControlDao
import unnamed.InstalledAppsLoader
import unnamed.AppDetailBinding
import unnamed.AppDetailClickListener
import unnamed.AppDetailPresenter
import unnamed.AppInfoLoader
import unnamed.DetailArgs
import unnamed.PinCheckClickListener
import unnamed.DialogHost
import unnamed.LazyDependency
import unnamed.PermissionGroups
import unnamed.PermissionListAdapter
import unnamed.PermissionType
import unnamed.UnlockClickListener

class AppDetailFragment : Fragment() {
    /**
     * Created in onCreate, so it exists before onViewCreated and onResume. Both reach the package
     * source and this fragment through it.
     */
    lateinit var presenter: AppDetailPresenter
    /**
     * Set only in onViewCreated, and only when the navigation argument is non-null. While it is
     * null, onResume skips the permission lists.
     */
    var packageName: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses a safe call, so work
     * outside that window leaves the views untouched.
     */
    var binding: AppDetailBinding? = null
    /**
     * The last PIN dialog shown. onSaveInstanceState reads its isShowing state, and AuthCallback
     * dismisses it after a successful unlock.
     */
    var dialog: AlertDialog? = null
    /**
     * Built in onCreate from requireActivity, so it needs an attached activity.
     */
    lateinit var packageUtils: DialogHost
    /**
     * True when the control database holds a row for the package. It stays false until the IO
     * lookup in onCreate finishes, and resetRegistration sets it back to false.
     */
    var isListed = false

    /**
     * Each dependency is resolved on its first .value access. Callers cast the result to a
     * concrete type, for example database to AppControlDatabase, so a mismatch throws
     * ClassCastException at that use site.
     */
    val appInfoLoader = lazy(LazyDependency(this, 0))
    val database = lazy(LazyDependency(this, 1))
    val featureFlags = lazy(LazyDependency(this, 2))
    val licenseStatus = lazy(LazyDependency(this, 3))
    val listenerFactory = lazy(LazyDependency(this, 4))
    val uiState = lazy(LazyDependency(this, 5))
    val repository = lazy(LazyDependency(this, 6))
    val appPrefs = lazy(LazyDependency(this, 7))

    /**
     * packageName here may be null. The database lookup treats null as the empty string, and
     * onViewCreated then skips filling the fields.
     */
    val navArgs: DetailArgs by navArgs()
    /**
     * Mirrors the PIN field on every text change. It is saved under DIALOG_PIN_ENTERED so that a
     * reopened dialog can restore the typed text.
     */
    var pinEntered = ""

    /**
     * Called by AuthCallback after the package's row has been deleted. It clears the flag and
     * redraws the button in the same step, so the label matches the database.
     */
    fun resetRegistration() {
        isListed = false
        updateRegisterButton()
    }

    /**
     * The divider is tinted only for the not granted list. If the drawable cannot be loaded, no
     * decoration is added.
     */
    fun addDivider(view: RecyclerView, active: Boolean) {
        ContextCompat.getDrawable(requireContext(), R.drawable.app_detail_divider)?.let {
            if (!active) {
                it.setTint(requireContext().getColor(R.color.app_detail_divider_inactive))
            }
            view.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply { setDrawable(it) })
        }
    }

    /**
     * Used when the package is not installed in onViewCreated, or when it has gone by the time of
     * onResume.
     */
    fun navigateBack() { findNavController().navigate(R.id.action_appDetailFragment_to_AppListFragment, null) }

    /**
     * Builds and shows the dialog. The result is kept in dialog, whose isShowing state is saved on
     * configuration change. A null enteredPin leaves the field empty.
     */
    fun showPinDialog(appPackage: String, appLabel: String, enteredPin: String?) {
        val builder = MaterialAlertDialogBuilder(requireActivity())
        builder.setTitle(getString(R.string.app_detail_pin_title))
        builder.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_app_detail_pin))
        val dialogView = requireActivity().layoutInflater.inflate(R.layout.dialog_app_detail_pin, binding?.root, false)
        val pinInput = dialogView.findViewById<TextInputEditText>(R.id.edit_app_detail_pin)
        val pinHint = dialogView.findViewById<AppCompatTextView>(R.id.text_pin_hint)
        // The watcher is attached before setText, so a restored PIN is copied into pinEntered at
        // once. In the other order, pinEntered would stay empty after recreation until the next
        // edit, and a second save would lose the text.
        pinInput.doAfterTextChanged { pinEntered = it.toString() }
        enteredPin?.let { pinInput.setText(it) }
        builder.setView(dialogView)
        // PinCheckClickListener gets the input field itself, not the pinEntered copy.
        builder.setPositiveButton(R.string.app_detail_pin_confirm, PinCheckClickListener(this, appPackage, pinInput))
        // A null listener means the button only dismisses the dialog.
        builder.setNegativeButton(R.string.cancel, null)
        val biometricsButton = dialogView.findViewById<AppCompatImageButton>(R.id.image_button_biometrics)
        // The unlock button is shown only when biometric unlock is enabled, and the hint text
        // changes with it. Otherwise it is removed from layout.
        if ((featureFlags.value as AppControlPreferences).isBiometricsEnabled()) {
            pinHint.text = getText(R.string.app_detail_pin_or_biometrics)
            biometricsButton.visibility = View.VISIBLE
            biometricsButton.setOnClickListener(UnlockClickListener(this, appLabel, appPackage, 0))
        } else {
            biometricsButton.visibility = View.GONE
        }
        // show() builds and displays the dialog in one call. The returned instance is kept so its
        // isShowing state can be saved.
        dialog = builder.show()
    }

    /**
     * The label and icon follow isListed. The enabled state depends only on the account state. For
     * example, isListed true with an unregistered account shows the unprotect label on a disabled
     * button. requireContext is reached only when the binding exists.
     */
    fun updateRegisterButton() {
        if (isListed) {
            binding?.protectButton?.let { it.text = getString(R.string.app_detail_unprotect) }
            binding?.protectButton?.let { it.icon = requireContext().getDrawable(R.drawable.ic_app_detail_unprotect) }
        } else {
            binding?.protectButton?.let { it.text = getString(R.string.app_detail_protect) }
            binding?.protectButton?.let { it.icon = requireContext().getDrawable(R.drawable.ic_app_detail_protect) }
        }
        // The account state is read on each call, so a change in it shows only at the next
        // refresh.
        binding?.let {
            (it.protectButton as MaterialButton).isEnabled =
                (licenseStatus.value as SecurePreferences).getAccountState() == AccountState.REGISTERED
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The presenter is created before any view exists. It wraps the repository dependency,
        // cast to InstalledAppsLoader.
        presenter = AppDetailPresenter(this, repository.value as InstalledAppsLoader)
        packageUtils = DialogHost(requireActivity())
        // The database lookup runs on the IO dispatcher. isListed is then written on the main
        // thread and the button refreshed if a view exists. A null package argument is looked up
        // as the empty string.
        lifecycleScope.launch(Dispatchers.IO) {
            val dao: AppControlDao = (database.value as AppControlDatabase).getAppControlDao()
            val packageName: String? = navArgs.packageName
            // Only whether a row exists matters; its contents are not read.
            val listed = dao.getByPackageName(packageName ?: "") != null
            launch(Dispatchers.Main) {
                isListed = listed
                updateRegisterButton()
            }
        }
        // A first creation has a null bundle. Only a recreation whose saved flag is true reopens
        // the dialog.
        if (bundle != null && bundle.getBoolean("IS_DIALOG_SHOWN")) {
            lifecycleScope.launch(Dispatchers.IO) {
                // The dialog is rebuilt on the main thread 100 ms after this onCreate, not
                // restored by the framework. PinDialogCoroutine reads the package and name from
                // the binding text at that moment and the PIN from the bundle.
                delay(100)
                launch(Dispatchers.Main) {
                    PinDialogCoroutine(this@AppDetailFragment, bundle).run()
                }
            }
        }
    }

    /**
     * Looks up each required child in a fixed order. id always holds the ID of the view being
     * checked, so the first failed lookup falls out of the nested ifs to the throw with that
     * view's name. Some lookups, such as the card, info layout, scroll view, titles and version
     * rows, only check that the view is present and are not stored in the binding.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val root: View = layoutInflater.inflate(R.layout.fragment_app_detail, viewGroup, false)
        var id: Int = R.id.app_detail_card
        if (ViewBindings.findChildViewById<MaterialCardView>(root, id) != null) {
            id = R.id.button_app_info
            val appInfoButton: MaterialButton? = ViewBindings.findChildViewById<MaterialButton>(root, id)
            if (appInfoButton != null) {
                id = R.id.button_protect
                val protectButton: MaterialButton? = ViewBindings.findChildViewById<MaterialButton>(root, id)
                if (protectButton != null) {
                    id = R.id.button_uninstall
                    val uninstallButton: MaterialButton? = ViewBindings.findChildViewById<MaterialButton>(root, id)
                    if (uninstallButton != null) {
                        // A layout whose root is not a ConstraintLayout throws ClassCastException
                        // here, before any binding is built.
                        val constraintLayout: ConstraintLayout = root as ConstraintLayout
                        id = R.id.granted_section
                        val grantedSection: LinearLayout? = ViewBindings.findChildViewById<LinearLayout>(root, id)
                        if (grantedSection != null) {
                            id = R.id.app_detail_icon
                            val appIcon: AppCompatImageView? = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                            if (appIcon != null) {
                                id = R.id.info_layout
                                if (ViewBindings.findChildViewById<LinearLayoutCompat>(root, id) != null) {
                                    id = R.id.not_granted_section
                                    val notGrantedSection: LinearLayout? = ViewBindings.findChildViewById<LinearLayout>(root, id)
                                    if (notGrantedSection != null) {
                                        id = R.id.permissions_card
                                        val permissionsCard: MaterialCardView? = ViewBindings.findChildViewById<MaterialCardView>(root, id)
                                        if (permissionsCard != null) {
                                            id = R.id.recycler_granted
                                            val grantedList: RecyclerView? = ViewBindings.findChildViewById<RecyclerView>(root, id)
                                            if (grantedList != null) {
                                                id = R.id.recycler_not_granted
                                                val notGrantedList: RecyclerView? = ViewBindings.findChildViewById<RecyclerView>(root, id)
                                                if (notGrantedList != null) {
                                                    id = R.id.scroll_app_detail
                                                    if (ViewBindings.findChildViewById<NestedScrollView>(root, id) != null) {
                                                        id = R.id.text_app_name
                                                        val appName: TextView? = ViewBindings.findChildViewById<TextView>(root, id)
                                                        if (appName != null) {
                                                            id = R.id.text_app_package
                                                            val packageText: TextView? = ViewBindings.findChildViewById<TextView>(root, id)
                                                            if (packageText != null) {
                                                                id = R.id.text_granted_title
                                                                if (ViewBindings.findChildViewById<MaterialTextView>(root, id) != null) {
                                                                    id = R.id.text_install_date
                                                                    val installDate: TextView? = ViewBindings.findChildViewById<TextView>(root, id)
                                                                    if (installDate != null) {
                                                                        id = R.id.text_last_update
                                                                        val lastUpdate: TextView? = ViewBindings.findChildViewById<TextView>(root, id)
                                                                        if (lastUpdate != null) {
                                                                            id = R.id.text_last_update_title
                                                                            if (ViewBindings.findChildViewById<TextView>(root, id) != null) {
                                                                                id = R.id.text_not_granted_title
                                                                                if (ViewBindings.findChildViewById<MaterialTextView>(root, id) != null) {
                                                                                    id = R.id.app_detail_permissions_title
                                                                                    if (ViewBindings.findChildViewById<MaterialTextView>(root, id) != null) {
                                                                                        id = R.id.text_version
                                                                                        val versionText: TextView? = ViewBindings.findChildViewById<TextView>(root, id)
                                                                                        if (versionText != null) {
                                                                                            id = R.id.version_row
                                                                                            if (ViewBindings.findChildViewById<LinearLayoutCompat>(root, id) != null) {
                                                                                                id = R.id.version_title_row
                                                                                                if (ViewBindings.findChildViewById<LinearLayoutCompat>(root, id) != null) {
                                                                                                    // The binding is built only after every check has
                                                                                                    // passed. The returned view is the same root that
                                                                                                    // was inflated.
                                                                                                    binding = AppDetailBinding(
                                                                                                        constraintLayout,
                                                                                                        appInfoButton,
                                                                                                        protectButton,
                                                                                                        uninstallButton,
                                                                                                        grantedSection,
                                                                                                        appIcon,
                                                                                                        notGrantedSection,
                                                                                                        permissionsCard,
                                                                                                        grantedList,
                                                                                                        notGrantedList,
                                                                                                        appName,
                                                                                                        packageText,
                                                                                                        installDate,
                                                                                                        lastUpdate,
                                                                                                        versionText
                                                                                                    )
                                                                                                    return constraintLayout
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName reports the full resource name
        // of that view.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them after its view is destroyed, for
        // example while it sits on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The package is read from the text that onViewCreated wrote, not from navArgs.
        val appId = binding?.packageNameText?.text.toString()
        try {
            // The result is discarded; the call only detects NameNotFoundException. If the app was
            // uninstalled while the fragment was paused, it navigates back and skips the rest.
            presenter.repository.packageSource.getPackageInfo(PackageManager.GET_ACTIVITIES, appId)
        } catch (e: PackageManager.NameNotFoundException) {
            navigateBack()
            return
        }
        packageName?.let { pkg ->
            val service = appInfoLoader.value as AppInfoLoader
            val fragment = presenter.fragment
            // Maps each permission type to whether it is granted, and the map is split by value.
            // For example, {A=true, B=false} gives granted {A} and not granted {B}, so both
            // sections are shown.
            val permissions = PermissionGroups.getPermissionGroupStates(pkg, service.packageQuery, service.policyService, service.systemService) as Map<PermissionType, Boolean>
            val grantedList = permissions.filterValues { it }.keys
            val notGrantedList = permissions.filterValues { !it }.keys
            // When both sets are empty the whole card is hidden. Otherwise each section is shown
            // or hidden on its own.
            if (grantedList.isEmpty() && notGrantedList.isEmpty()) {
                fragment.binding?.permissionsCard?.visibility = View.GONE
            } else {
                if (grantedList.isEmpty()) {
                    fragment.binding?.activeSection?.visibility = View.GONE
                } else {
                    fragment.binding?.activeSection?.visibility = View.VISIBLE
                    fragment.binding?.activeList?.let {
                        // Both the layout manager and the adapter are set again on every resume,
                        // so the lists follow the current permission state.
                        it.setHasFixedSize(true)
                        it.layoutManager = LinearLayoutManager(fragment.requireContext())
                    }
                    fragment.binding?.activeList?.adapter = PermissionListAdapter(
                        grantedList, true, fragment.requireContext()
                    )
                    // Passing true leaves the divider untinted.
                    fragment.binding?.let { fragment.addDivider(it.activeList, true) }
                }
                if (notGrantedList.isEmpty()) {
                    fragment.binding?.inactiveSection?.visibility = View.GONE
                } else {
                    fragment.binding?.inactiveSection?.visibility = View.VISIBLE
                    fragment.binding?.inactiveList?.let {
                        it.setHasFixedSize(true)
                        it.layoutManager = LinearLayoutManager(fragment.requireContext())
                    }
                    fragment.binding?.inactiveList?.adapter = PermissionListAdapter(
                        notGrantedList, false, fragment.requireContext()
                    )
                    // Passing false tints the divider with the inactive color.
                    fragment.binding?.let { fragment.addDivider(it.inactiveList, false) }
                }
            }
            // The uninstall button gets a different listener depending on whether DEVICE_ADMIN is
            // in the granted set. It is reassigned on each resume, so it follows the current
            // grant.
            if (grantedList.contains(PermissionType.DEVICE_ADMIN)) {
                fragment.binding?.uninstallButton?.setOnClickListener(AppDetailClickListener(fragment, 0))
            } else {
                fragment.binding?.uninstallButton?.setOnClickListener(AppDetailClickListener(fragment, 2))
            }
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // The flag is false when the dialog is null or dismissed. onCreate reads it, and
        // PinDialogCoroutine reads the PIN key.
        bundle.putBoolean("IS_DIALOG_SHOWN", dialog?.isShowing == true)
        // The PIN text is saved even when no dialog is showing. It is read back only when the flag
        // is true.
        bundle.putString("DIALOG_PIN_ENTERED", pinEntered)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // With a null argument the fields stay unfilled, but the buttons below are still refreshed
        // and wired.
        val appId = navArgs.packageName
        if (appId != null) {
            packageName = appId
            val service = appInfoLoader.value as AppInfoLoader
            var isInstalled = false
            try {
                // Probes whether the package is installed. isInstalled stays false if
                // NameNotFoundException is thrown.
                presenter.repository.packageSource.getPackageInfo(PackageManager.GET_ACTIVITIES, appId)
                isInstalled = true
            } catch (e: PackageManager.NameNotFoundException) {}
            val fragment = presenter.fragment
            if (isInstalled) {
                val loader = service.packageQuery
                val icon: Drawable = loader.packageManager.getApplicationIcon(appId)
                // The dates come from the PackageInfo timestamps, in milliseconds since the epoch,
                // formatted with the shared AppInfoLoader.dateFormat. A null versionName is shown
                // as empty text.
                val packageInfo: PackageInfo = loader.getPackageInfo(PackageManager.GET_META_DATA, appId)
                val name = loader.getApplicationInfo(0, appId).loadLabel(loader.packageManager).toString()
                val version = packageInfo.versionName ?: ""
                val format = AppInfoLoader.dateFormat
                val installed = format.format(Date(packageInfo.firstInstallTime))
                val updated = format.format(Date(packageInfo.lastUpdateTime))
                fragment.binding?.appIcon?.setImageDrawable(icon)
                fragment.binding?.appName?.text = name
                fragment.binding?.packageNameText?.text = appId
                fragment.binding?.installDate?.text = installed
                fragment.binding?.updateDate?.text = updated
                fragment.binding?.versionText?.text = version
            } else {
                // Navigation is only requested here. Execution continues with the button setup
                // below.
                fragment.navigateBack()
            }
        }
        // isListed may still be false if the IO lookup has not finished. The onCreate coroutine
        // refreshes the button again when it completes.
        updateRegisterButton()
        // The protect and action buttons share one listener class and differ only in the index
        // passed.
        binding?.protectButton?.setOnClickListener(AppDetailClickListener(this, 1))
        binding?.actionButton?.setOnClickListener(AppDetailClickListener(this, 5))
        // The installed apps list is searched for the navigation package. The uninstall button is
        // made visible only when the app is found without SYSTEM_APP. This code never hides the
        // button, so otherwise it keeps its layout visibility.
        val pkgInfo = (repository.value as InstalledAppsLoader).getInstalledApps()
            .firstOrNull { it.packageName == navArgs.packageName }
        if (pkgInfo != null) {
            val perms = pkgInfo.permissions
            if (!perms.contains(PermissionType.SYSTEM_APP)) {
                binding?.uninstallButton?.visibility = View.VISIBLE
            }
        }
    }
}
