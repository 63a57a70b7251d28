/*
 * Shows a debug screen with the device's security state: whether RootBeer considers the device
 * rooted, a breakdown per check, and whether the app runs in a work profile. Dagger injects the
 * dependencies before the view exists. onCreateView inflates the binding, onViewCreated fills it,
 * and onDestroyView drops it. Every UI write goes through the nullable binding, so writes made
 * after the view is destroyed do nothing.
 */
package de.melteza.mobilesecurity.debugmode.business

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.scottyab.rootbeer.RootBeer
import dagger.android.support.DaggerFragment
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.databinding.FragmentDebugFlavorBinding
import de.melteza.mobilesecurity.mdm.data.ProfileDetector
import java.lang.reflect.Modifier
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LogCategory
import unnamed.logDebug
import unnamed.logError

class FlavorDebugFragment : DaggerFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentDebugFlavorBinding? = null

    @Inject
    lateinit var remoteRepository: RemoteRepository

    @Inject
    lateinit var securePreferences: SecurePreferences

    @Inject
    lateinit var profileDetector: ProfileDetector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDebugFlavorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment no longer refers to views of the
        // torn-down hierarchy.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the root labels and the detailed list first, then the work profile label.
        setupRootDetectionView()
        // Sets the state of work profile
        binding?.tvWorkProfile?.text = "Work Profile: ${profileDetector.isWorkProfile()}"
        binding?.btnSendAppList?.setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
            }
        }
    }

    /**
     * Colours the overall label with the error or success colour and makes a tap on it show or
     * hide the detailed list. It then fills that list. Each RootBeer call here and in
     * setDetailedRootedState builds a new instance, so the checks run once for the overall state
     * and again per method.
     */
    @SuppressLint("SetTextI18n")
    private fun setupRootDetectionView() {
        // Overall state
        if (RootBeer(requireContext()).isRooted) {
            binding?.tvRootedState?.text = "Overall: rooted"
            binding?.tvRootedState?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.error
                )
            )
        } else {
            binding?.tvRootedState?.text = "Overall: not rooted"
            binding?.tvRootedState?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.success
                )
            )
        }

        // Click listener on overall state toggles the detailed states
        binding?.tvRootedState?.setOnClickListener {
            // Any state other than VISIBLE, GONE or INVISIBLE, becomes VISIBLE. The binding is
            // read at tap time, so a tap after onDestroyView changes nothing.
            if (this@FlavorDebugFragment.binding?.llDetailedRootState?.visibility == View.VISIBLE) {
                this@FlavorDebugFragment.binding?.llDetailedRootState?.visibility = View.GONE
            } else {
                this@FlavorDebugFragment.binding?.llDetailedRootState?.visibility = View.VISIBLE
            }

        }
        // Rows are appended to the detailed layout after whatever it already holds.
        setDetailedRootedState()
    }

    //Find all public methods returning boolean via Reflection
    // and invoke them, to check overall rootedState
    @SuppressLint("SetTextI18n")
    private fun setDetailedRootedState() {
        val rootBeerObj = RootBeer(requireContext())
        // getMethods lists public methods, inherited ones included. For example, Object.equals
        // returns boolean but takes an argument, so invoking it with no arguments throws and ends
        // in the catch below.
        val methods = RootBeer::class.java.methods
        for (member in methods) {
            val methodReturnType = member.returnType.name
            // Matching "boolean" without case accepts both the primitive boolean and
            // java.lang.Boolean return types.
            if (methodReturnType.contains("boolean", ignoreCase = true)) {
                if (Modifier.isPublic(member.modifiers)) {
                    // Native library checks are skipped
                    if (member.name.contains("nativelibrary", ignoreCase = true)) {
                        // Any method whose name contains "nativelibrary" is skipped by name,
                        // whatever its signature.
                        continue
                    }
                    logDebug(
                        LogCategory.TEST,
                        FlavorDebugFragment::class.java,
                        "Members" + member.name
                    )
                    try {
                        // A null result from a Boolean-returning method fails this cast and is
                        // handled by the catch.
                        val hasSuBinary = member.invoke(rootBeerObj) as Boolean
                        // Builds one TextView per successful check, so the list grows with each
                        // matching method.
                        val tvValue = TextView(requireContext())
                        if (hasSuBinary) {
                            tvValue.text = "${member.name} - rooted"
                            tvValue.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.error
                                )
                            )
                        } else {
                            tvValue.text = "${member.name} - not rooted"
                            tvValue.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.success
                                )
                            )
                        }
                        binding?.llDetailedRootState?.addView(tvValue)

                    } catch (e: Exception) {
                        // A failing check is only logged. The loop continues with the remaining
                        // methods and adds no row for this one.
                        logError(
                            LogCategory.TEST,
                            FlavorDebugFragment::class.java,
                            "Reflection error for rooted check: ${e.message}"
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds a fresh instance with no arguments. Dependencies arrive through injection when it
         * attaches.
         */
        fun newInstance(): Fragment {
            return FlavorDebugFragment()
        }
    }
}
