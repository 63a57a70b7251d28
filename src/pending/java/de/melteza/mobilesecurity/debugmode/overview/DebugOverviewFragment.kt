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
import unnamed.AntiTheftDebugFragment
import unnamed.AppControlDebugFragment
import unnamed.AppControlRepository
import unnamed.BaseLoginFragment
import unnamed.DebugModeFragment
import unnamed.DebugOverviewAdapter
import unnamed.DebugPage
import unnamed.ErrorLog
import unnamed.FreemiumCheck
import unnamed.MultiTypeHolder
import unnamed.NavigationHelper
import unnamed.PreferenceKey
import unnamed.RootCheckFragment
import unnamed.TextInputFragment
import unnamed.ViewLookup
import unnamed.WorkManagerDebugFragment

class DebugOverviewFragment : BaseLoginFragment() {
    private var binding: MultiTypeHolder? = null

    /**
     * Must be assigned before onViewCreated runs, or the read below throws.
     */
    lateinit var commonPreferences: AppControlRepository

    private val tabs = ArrayList<DebugPage>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_debug_overview, container, false)
        val imageId = R.id.tab_layout
        // Returning null leaves the fragment without a view, so onViewCreated is not called. The
        // missing ID is reported by its resource name first.
        val tabLayout = ViewLookup.findChildViewById(rootView, imageId) as TabLayout? ?: return null.also {
            ErrorLog.report(
                "Missing required view with ID: ${ rootView.resources.getResourceName(
                    imageId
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

        binding = MultiTypeHolder(
            rootView as ConstraintLayout,
            tabLayout,
            viewPager2,
            17
        )

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tab positions follow insertion order. The adapter and the mediator share this list, so
        // each page matches its tab title and icon. The conditional tab below shifts every later
        // position by one when present.
        tabs.add(
            DebugPage(
                name = "General",
                fragment = DebugModeFragment().also {
                    it.arguments = Bundle()
                },
                iconId = R.drawable.hamburger,
            )
        )
        if (FreemiumCheck.isEnabled()) {
            tabs.add(
                DebugPage(
                    name = "googleFreemium",
                    fragment = RootCheckFragment(),
                    iconId = R.drawable.baseline_android_24,
                )
            )
        }
        tabs.add(
            DebugPage(
                name = "Anti Theft",
                fragment = AntiTheftDebugFragment().also {
                    it.arguments = Bundle()
                },
                iconId = R.drawable.allclear,
            )
        )
        tabs.add(
            DebugPage(
                name = "App Control",
                fragment = AppControlDebugFragment().also {
                    it.arguments = Bundle()
                },
                iconId = R.drawable.appcontrol,
            )
        )
        tabs.add(
            DebugPage(
                name = "Web Protection",
                fragment = TextInputFragment().also {
                    it.arguments = Bundle().apply {
                        putBoolean("key_WebProtectionDebugFragment_is_debug", false)
                    }
                },
                iconId = R.drawable.appprotect,
            )
        )

        tabs.add(
            DebugPage(
                name = "Work Manager",
                fragment = WorkManagerDebugFragment(),
                iconId = R.drawable.baseline_settings_24,
            )
        )

        binding?.let {
            val viewPager = it.secondary as ViewPager2
            // The adapter has to be set before attach(), which throws if the ViewPager2 has none.
            viewPager.adapter = DebugOverviewAdapter(this, tabs)

            // The casts rely on what onCreateView passed to MultiTypeHolder. primary must be the
            // TabLayout and secondary the ViewPager2.
            TabLayoutMediator(it.primary as TabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabs[position].name
                tab.setIcon(tabs[position].iconId)
            }.attach()
        }

        // A missing flag counts as not authenticated. The overview is popped before navigating, so
        // it is not left on the back stack beneath the password screen.
        if (!commonPreferences.getPreferences().getBoolean(
                PreferenceKey.DEBUG_AUTHENTICATED.key,
                false)
        ) {
            NavigationHelper.findNavController(this).popBackStack()
            NavigationHelper.findNavController(this).navigate(R.id.passwordFragment, null)
        }
    }
}
