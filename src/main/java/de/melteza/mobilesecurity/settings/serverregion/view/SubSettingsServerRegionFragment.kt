/*
 * Lets the user pick the update server region from a radio group and stores it as one of the
 * strings in R.array.update_region_values. Index 0 of that array is the fallback for the automatic
 * choice, and indexes 1 to 9 belong to the nine named regions. showCurrentRegion and
 * setUpdateServerRegion must map each index to the same button in both directions.
 */
package de.melteza.mobilesecurity.settings.serverregion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerFragment
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.databinding.FragmentSettingsServerRegionBinding
import de.melteza.mobilesecurity.submodulesupport.ModulePreferences
import javax.inject.Inject

/**
 * Settings screen to choose the update server region.
 * The chosen region is stored in the injected [ModulePreferences].
 */
class SubSettingsServerRegionFragment : DaggerFragment() {
    @Inject
    lateinit var modulePreferences: ModulePreferences

    private var binding : FragmentSettingsServerRegionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsServerRegionBinding.inflate(inflater, container, false)

        // Puts the info icon on the left of the info text at its intrinsic size.
        binding?.settingsServerRegionInfo?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info, 0, 0, 0)

        // The listener is attached before showCurrentRegion runs, so checking the stored region's
        // button also fires setUpdateServerRegion and writes the same value back. A stored value
        // matching none of indexes 1 to 9 checks the automatic button and so is saved as
        // regionValues[0], unless that button was already checked.
        binding?.settingsServerRegionRadioGroup?.setOnCheckedChangeListener { _, checkedId -> setUpdateServerRegion(checkedId) }
        showCurrentRegion()

        return binding?.root
    }

    private fun showCurrentRegion() {
        val preferenceValue = modulePreferences.getUpdateServerRegion()
        val regionValues = resources.getStringArray(R.array.update_region_values)

        // Matching is plain string equality on the array entries. The array order is not
        // alphabetical: for example, a stored regionValues[6] checks the Australia button.
        when (preferenceValue) {
            regionValues[1] -> binding?.settingsServerRegionAfrica?.toggle()
            regionValues[2] -> binding?.settingsServerRegionAsia?.toggle()
            regionValues[3] -> binding?.settingsServerRegionChina?.toggle()
            regionValues[4] -> binding?.settingsServerRegionIndia?.toggle()
            regionValues[5] -> binding?.settingsServerRegionJapan?.toggle()
            regionValues[6] -> binding?.settingsServerRegionAustralia?.toggle()
            regionValues[7] -> binding?.settingsServerRegionEurope?.toggle()
            regionValues[8] -> binding?.settingsServerRegionNorthAmerica?.toggle()
            regionValues[9] -> binding?.settingsServerRegionSouthAmerica?.toggle()
            else -> binding?.settingsServerRegionAutomatic?.toggle()
        }
    }

    private fun setUpdateServerRegion(buttonId: Int) {
        val regionValues = resources.getStringArray(R.array.update_region_values)
        // Any id other than the nine region buttons, including the automatic button, yields
        // regionValues[0].
        val serverRegionValue = when (buttonId) {
            R.id.settings_server_region_africa -> regionValues[1]
            R.id.settings_server_region_asia -> regionValues[2]
            R.id.settings_server_region_australia -> regionValues[6]
            R.id.settings_server_region_china -> regionValues[3]
            R.id.settings_server_region_europe -> regionValues[7]
            R.id.settings_server_region_india -> regionValues[4]
            R.id.settings_server_region_japan -> regionValues[5]
            R.id.settings_server_region_north_america -> regionValues[8]
            R.id.settings_server_region_south_america -> regionValues[9]
            else -> regionValues[0]
        }
        modulePreferences.setUpdateServerRegion(serverRegionValue)
    }
}
