/*
 * Builds a tabbed debug screen. onCreateView inflates the layout and keeps its TabLayout and
 * ViewPager2 as a pair. onViewCreated fills a DebugPage list, hands it to a DebugOverviewAdapter
 * and lets a TabLayoutMediator label each tab from the same list, so list order is tab order.
 * After the tabs are wired, a stored flag decides whether the user may stay; without it the screen
 * leaves and opens the password screen.
 */
package de.melteza.mobilesecurity.debugmode.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.melteza.mobilesecurity.R
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.debugmode.antitheft.AntiTheftDebugFragment
import de.melteza.mobilesecurity.debugmode.appcontrol.AppControlDebugFragment
import de.melteza.mobilesecurity.debugmode.business.FlavorDebugFragment as RootCheckFragment
import javax.inject.Inject
import unnamed.BaseLoginFragment
import unnamed.DebugModeFragment
import unnamed.DebugOverviewAdapter
import unnamed.DebugPage
import unnamed.ErrorLog
import unnamed.PreferenceKey
import unnamed.ProductFlavor
import unnamed.TextInputFragment
import unnamed.ViewLookup
import unnamed.WorkQueryFragment as WorkManagerDebugFragment

class DebugOverviewFragment : BaseLoginFragment() {
    /**
     * Holds the tab strip (first) and the pager (second) found in onCreateView. It is null before
     * that and after onDestroy, so onViewCreated reaches the views only through a safe call.
     */
    private var binding: Pair<TabLayout, ViewPager2>? = null

    @Inject
    lateinit var commonPreferences: SecurePreferences

    /**
     * Shared by the adapter and the tab mediator: pager position n shows tabs[n], and the tab at n
     * takes its name and icon from that same entry.
     */
    private val tabs = ArrayList<DebugPage>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_debug_overview, container, false)
        val tabLayoutId = R.id.tab_layout
        // If the tab layout is missing, the resource name of its id is reported and null is
        // returned, so the fragment gets no view; the pager below is checked the same way.
        val tabLayout = ViewLookup.findChildViewById(rootView, tabLayoutId) as TabLayout? ?: return null.also {
            ErrorLog.report(
                "Missing required view with ID: ${ rootView.resources.getResourceName(
                    tabLayoutId
                )}"
            )
        }
        val pagerId = R.id.view_pager
        val viewPager2 = ViewLookup.findChildViewById(rootView, pagerId) as ViewPager2? ?: return null.also {
            ErrorLog.report(
                "Missing required view with ID: ${ rootView.resources.getResourceName(
                    pagerId
                )}"
            )
        }

        binding = Pair(tabLayout, viewPager2)

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first so that building the view again on the same fragment instance does not
        // append a second set of pages.
        tabs.clear()
        tabs.add(
            DebugPage(
                "General",
                DebugModeFragment().also {
                    it.arguments = Bundle()
                },
                R.drawable.hamburger,
            )
        )
        // The root check page is added only when GOOGLE_FREEMIUM's flavorString equals
        // "googleFreemium". With it there are six pages and Work Manager is at position 5; without
        // it there are five and Work Manager is at 4.
        if (ProductFlavor.GOOGLE_FREEMIUM.flavorString == "googleFreemium") {
            tabs.add(
                DebugPage(
                    "googleFreemium",
                    RootCheckFragment(),
                    R.drawable.baseline_android_24,
                )
            )
        }
        tabs.add(
            DebugPage(
                "Anti Theft",
                AntiTheftDebugFragment().also {
                    it.arguments = Bundle()
                },
                R.drawable.allclear,
            )
        )
        tabs.add(
            DebugPage(
                "App Control",
                AppControlDebugFragment().also {
                    it.arguments = Bundle()
                },
                R.drawable.appcontrol,
            )
        )
        tabs.add(
            DebugPage(
                "Web Protection",
                TextInputFragment().also {
                    it.arguments = Bundle().apply {
                        putBoolean("key_WebProtectionDebugFragment_is_debug", false)
                    }
                },
                R.drawable.appprotect,
            )
        )

        tabs.add(
            DebugPage(
                "Work Manager",
                WorkManagerDebugFragment(),
                R.drawable.baseline_settings_24,
            )
        )

        binding?.let {
            val viewPager = it.second
            viewPager.adapter = DebugOverviewAdapter(this, tabs)

            // Attaching creates one tab per adapter page and runs this block for each position.
            TabLayoutMediator(it.first, viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabs[position].name
                tab.setIcon(tabs[position].icon)
            }.attach()
        }

        // The flag is read with a default of false, so a missing key counts as not authenticated.
        if (!commonPreferences.getPreferences().getBoolean(
                PreferenceKey.DEBUG_AUTHENTICATED.key,
                false)
        ) {
            // The overview is popped before the password screen is opened, so going back from the
            // password screen does not land here again.
            NavigationHelper.findNavController(this).popBackStack()
            NavigationHelper.findNavController(this).navigate(R.id.passwordFragment, null)
        }
    }
}
