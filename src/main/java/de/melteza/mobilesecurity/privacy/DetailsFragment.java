/*
 * Hosts the detail screen for one privacy entry, given as a "uri" argument, as tabs or embedded
 * fragments, and marks that entry's messages and calls as read. onCreateView checks READ_CONTACTS
 * and then calls setupTabs. It also queries the uri to collect the entry's numbers: the single
 * number of a hidden number, or every phone number of a hidden contact. Those numbers then set the
 * read flags in the SMS and call tables. The "title" extra of the activity's intent and the
 * layout's containers decide whether DetailSettings is a tab or an embedded fragment, and whether
 * the chat and call tabs are added. The active tab tag is saved and reselected after recreation.
 */
package de.melteza.mobilesecurity.privacy;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.materialdesign.GdTabsFragment;
import de.melteza.mobilesecurity.materialdesign.MaterialTab;
import de.melteza.mobilesecurity.privacy.provider.PrivacyContentProvider;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.List;

/**
 * Fragment to display contact details
 * 
 */
public class DetailsFragment extends GdTabsFragment {
    /**
     * Passed unchanged as the "uri" argument to every child fragment built in setupTabs.
     */
    private Uri contactUri;

    public DetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no container, no view is built and nothing is marked as read.
        if (container == null) {
            return null;
        }

        View returnView = super.onCreateView(inflater, container, savedInstanceState);
        if (!PermissionsHelperActivity.isPermissionsGranted(getContext(), Manifest.permission.READ_CONTACTS)) {
            MyUtil.handleSecurityException(getContext(), Manifest.permission.READ_CONTACTS);
            getActivity().finish();
        } else {
            contactUri = (Uri) getArguments().get("uri");
            setupTabs(savedInstanceState, returnView);

            FragmentActivity activity = getActivity();
            Cursor c = activity.getContentResolver().query(contactUri, null, null, null, null);
            // Stays empty when the query returns no row, which skips both read updates.
            String[] numbers = new String[]{};

            if (c.moveToFirst()) {
                // Same distinction as in DetailSettings: rows without "contact_id" are hidden
                // numbers.
                if (c.getColumnIndex("contact_id") == -1) {
                    numbers = new String[]{new HiddenNumber(c).getNumber()};
                } else {
                    List<String> tempNumbers = new HiddenContact(c).getContact(activity).getPhoneNumbers(activity);
                    numbers = tempNumbers.toArray(new String[tempNumbers.size()]);
                }
            }
            c.close();

            // mark the messages as read
            if (numbers.length > 0) {
                ContentValues cv = new ContentValues(1);
                cv.put("read", 1);
                String nums = MyUtil.buildInPlaceholders(numbers.length);
                // Sets read=1 on SMS rows whose address is one of the numbers. The same
                // placeholders and arguments are reused below for the calls, matched on their
                // number column and setting is_read.
                activity.getContentResolver().update(
                        PrivacyContentProvider.getSMSUri(0), cv,
                        String.format("address in ( %s )", nums), numbers);

                ContentValues cv2 = new ContentValues(1);
                cv2.put("is_read", 1);
                activity.getContentResolver().update(PrivacyContentProvider.getCallsUri(0), cv2,
                        String.format("number in ( %s )", nums), numbers);
            }
        }
        return returnView;
    }

    private void setupTabs(Bundle savedInstanceState, View rootView) {
        Bundle args = new Bundle();
        args.putParcelable("uri", contactUri);
        Intent i = getActivity().getIntent();
        // A non-empty title switches to the embedded-settings layout without chat and call tabs.
        String title = i.getExtras().getString("title");

        // When the layout has no fragment_detail_settings container, settings becomes a tab. When
        // the container exists and there is no title, DetailSettings replaces that container's
        // content instead.
        if (rootView.findViewById(R.id.fragment_detail_settings) == null) {
            addTab(new MaterialTab.Builder(getContext()).setTag(DetailSettings.TAG).setTitle(R.string.detail_setting_title)
                    .setFragment(Fragment.instantiate(getContext(), DetailSettings.class.getName(), args)).create());
        } else if(TextUtils.isEmpty(title)){
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_detail_settings, Fragment.instantiate(getActivity(), DetailSettings.class.getName(), args), DetailSettings.TAG);
            fragmentTransaction.commit();
        }

        // Without a title, chat and call-log tabs follow. With a title, DetailSettings goes into
        // fragment_settings, so a layout lacking fragment_detail_settings then gets both a
        // settings tab and an embedded copy.
        if(TextUtils.isEmpty(title)) {
            addTab(new MaterialTab.Builder(getContext()).setTag(DetailSettings.TAG).setTitle(R.string.details_chat)
                    .setFragment(Fragment.instantiate(getContext(), ChatFragment.class.getName(), args)).create());

            addTab(new MaterialTab.Builder(getContext()).setTag(CallLogFragment.class.getSimpleName()).setTitle(R.string.details_calls)
                    .setFragment(Fragment.instantiate(getContext(), CallLogFragment.class.getName(), args)).create());

        }else{
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_settings, Fragment.instantiate(getActivity(), DetailSettings.class.getName(), args), DetailSettings.TAG);
            fragmentTransaction.commit();
        }


        // Restores the tab whose tag onSaveInstanceState stored under "tab".
        if (savedInstanceState != null && savedInstanceState.containsKey("tab")) {
            selectTab(savedInstanceState.getString("tab"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves the active tab's tag for setupTabs to reselect after recreation.
        savedInstanceState.putString("tab", getActiveTabTag().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
