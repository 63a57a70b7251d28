/*
 * Builds the selector's tabs, one per list: personal (1), toddler (2) and teenager (3), leaving
 * out the personal tab while kidsguard is being configured. Each tab holds a SelectBlockedFragment
 * or a SelectProtectedFragment for its id, chosen by whether the launching intent carried a
 * lockedApps extra.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.materialdesign.GdTabsFragment;
import de.melteza.mobilesecurity.materialdesign.GdToolbarActivity;
import de.melteza.mobilesecurity.materialdesign.MaterialTab;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class SelectorFragment extends GdTabsFragment
{

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
       View v =  super.onCreateView( inflater, container, savedInstanceState );
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(getContext());


        // getExtras() is dereferenced, so the launching intent must carry extras; the launch from
        // SelectionFragment sends lockedApps, which selects the protected fragments.
        boolean useBlockedFragment =!getActivity().getIntent().getExtras().containsKey("lockedApps");

        // 1: personal default list, 2: toddler, 3: teenager
        int[] ids;
        if(preferences.isKidsguardConfiguring())
            ids = new int[] {
                    2,
                    3
            };
        else
            ids = new int[] {
                    1,
                    2,
                    3};
		((GdToolbarActivity) getActivity()).getSupportActionBar()
				.setDisplayHomeAsUpEnabled(true);

        // i runs from 1 and indexes ids[i-1]; for example, while kidsguard is being configured ids
        // is {2,3}, so two tabs are added, child and then teenager.
        for(int i = 1; i <= ids.length; i++)
        {
            MaterialTab.Builder builder = new MaterialTab.Builder(getContext());

            switch(ids[i-1])
            {
                case 1:

                    MobileSecurityPreferences mPreferences = new MobileSecurityPreferences(
                            getContext());
                    // The personal tab's title depends on the default-protection setting; the icon
                    // is the same either way.
                    if(mPreferences.isAppProtectedByDefault())
                        builder.setTitle(2131165517).setIcon(R.drawable.icon_shield_x);
                    else
                        builder.setTitle(2131165516).setIcon(R.drawable.icon_shield_x);
                    break;
                case 2: builder.setTitle(R.string.profile_child_title).setIcon(R.drawable.icon_player);break;
                case 3: builder.setTitle(R.string.profile_teenager_title).setIcon(R.drawable.icon_earphones);break;
            }
            if(useBlockedFragment)
                builder.setFragment(SelectBlockedFragment.newInstance(ids[i-1]));
            else
                builder.setFragment(SelectProtectedFragment.newInstance(ids[i-1]));

            addTab(builder.create());
        }
        setCustomTabView(R.layout.widget_tab_indicator, R.id.widget_tab_indicator_text, R.id.widget_tab_indicator_icon);
        setDistributeEvenly(false);


        return v;
    }
}
