/*
 * Shows one entry from the privacy store, either a hidden number or a hidden contact, with its
 * photo, name, numbers and status, and writes its suppress and remove options back through the
 * content resolver. loadContact queries the fragment's uri and builds a HiddenNumber when the row
 * has no "contact_id" column, or a HiddenContact otherwise. It then copies the entry's flags into
 * the fields and calls setContactPicture and updateContact. A DetailsContentObserver on the same
 * uri is registered in onResume and unregistered in onPause and onDestroy; onCreateView and
 * updateContact also call its onChange directly. Hiding goes through a one-time
 * ChangeAccountDialog until the warning preference is set, and cancelHide undoes the checkbox.
 */
package de.melteza.mobilesecurity.privacy;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.contacts.Contact;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.io.ByteArrayInputStream;

/**
 * Shows the details for a hidden number/hidden contact
 * 
 */
public class DetailSettings extends Fragment {

    /**
     * Tag used for the details view and the details fragment
     */
    public static final String TAG = "detail_settings";
    /**
     * Current fragment instance
     */
    static DetailSettings currentInstance;
    /**
     * Content uri of the shown entry, taken from the "uri" argument and used for the query, the
     * updates and the observer.
     */
    private Uri uri;
    private TextView hintView;
    private View separatorView;
    private Contact contact = null;
    private String contactName;
    private String phoneNumbersText;
    private String statusText;
    private Drawable contactPhoto;
    private Drawable defaultPhoto;
    private ImageView photoView;
    private TextView nameView;
    private TextView numbersView;
    private TextView statusView;
    /**
     * Local copies of the entry's flags, set by loadContact and written back by updateContact.
     */
    private boolean removeFromStore;
    private boolean suppressCommunication;
    /**
     * True while a ChangeAccountDialog opened by tryHide is pending. It is kept across recreation
     * through "dialog_shown".
     */
    private boolean dialogShown;

    private CheckBox suppressCheckBox;
    private CheckBox removeCheckBox;

    private ContentObserver contentObserver;

    private HiddenNumber hiddenNumber;
    private HiddenContact hiddenContact;
    private LinearLayout optionsLayout;
    private LinearLayout checkboxLayout;
    /**
     * Set by setContactPicture to true only for a non-null, non-empty name. onResume and onPause
     * reset it to false.
     */
    boolean hasName = false;

    /**
     * Before loadContact has run, both fields are null, so this returns false and
     * setContactPicture takes the hidden-number branch.
     */
    private boolean isHiddenContact() {
        return (hiddenNumber == null && hiddenContact != null);
    }
    public boolean isMMSContact()    {
        // An MMS contact is a hidden contact whose loaded Contact has a profile id above 0. It
        // stays false until contact has been fetched.
        return isHiddenContact() && contact != null && contact.getProfileId() > 0;
    }

    /**
     * Sets the contact picture
     */
    public void setContactPicture() {
        if (isHiddenContact()) {
            // is hidden contact
            Context context = getActivity();
            // When contact is null, the first call only fetches the contact, and the views get the
            // texts left from earlier. The name, photo, numbers and status are filled on the next
            // call, once contact is set.
            if (contact == null) {
                contact = hiddenContact.getContact(context);
            } else {
                contactName = contact.getDisplayName();

                byte[] photo = contact.getPhoto();
                // Decodes the stored photo bytes, falling back to the default photo when the
                // contact has none.
                contactPhoto = photo != null ? BitmapDrawable.createFromStream(new ByteArrayInputStream(photo), "")
                        : defaultPhoto;

                StringBuilder sbuf = new StringBuilder();
                // Each number ends with a newline. Two numbers give "n1\nn2\n".
                for (String number : contact.getPhoneNumbers(context)) {
                    sbuf.append(number).append("\n");
                }
                phoneNumbersText = sbuf.toString();

                // The status is only refreshed while the fragment is added. An MMS contact
                // overrides the hidden status with the encapsulated one.
                if (isAdded()) {
                    statusText = context.getString(R.string.hide_status);
                    if (isMMSContact()) {
                        statusText = context.getString(R.string.encapsulated_status);
                    }
                }
            }
            if (photoView != null) {
                photoView.setImageDrawable(contactPhoto);
            }
            if (nameView != null) {
                nameView.setText(contactName);
                hasName = (contactName != null) ? !contactName.equals("") : false;
            }
            if (numbersView != null) {
                numbersView.setText(phoneNumbersText);
            } else {
                MyLog.d(phoneNumbersText);
            }
            if (statusView != null) {
                statusView.setText(statusText);
            }

        } else {
            contactPhoto = defaultPhoto;
            // A hidden number uses the number itself as its name, or "" when no entry is loaded.
            contactName = (hiddenNumber != null) ? hiddenNumber.getNumber() : "";

            if (photoView != null) {
                photoView.setImageDrawable(contactPhoto);
            }
            if (nameView != null) {
                nameView.setText(contactName);
                hasName = (contactName != null) ? !contactName.equals("") : false;
            }
        }

        if (optionsLayout != null) {
            // The hide options apply only to hidden contacts, so they are gone for numbers.
            optionsLayout.setVisibility((isHiddenContact()) ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Tries to hide (or unhide) this contact, note the warning dialog on
     * hiding
     * 
     * @param hide
     *            whether or not to hide (true) or unhide (false)
     */
    public void tryHide(boolean hide) {

        // Hiding while the warning preference is unset opens the dialog at most once, guarded by
        // dialogShown, and returns without changing anything. Unhiding, or hiding after the
        // warning is set, stores the flag and writes it through updateContact.
        if (hide) {
            PrivacyPreferences settings = new PrivacyPreferences(getActivity());
            if (!settings.getHideWarningShown()) {
                if (!dialogShown) {

                    ChangeAccountDialog changeAccountDialog = new ChangeAccountDialog();
                    Bundle mArgs = new Bundle(1);
                    mArgs.putParcelable("uri", uri);

                    changeAccountDialog.setArguments(mArgs);
                    changeAccountDialog.show(getFragmentManager(), "dialog");
                    dialogShown = true;
                }
                return;
            } else {
                dialogShown = false;
            }
        }
        setRemoveFromStore(hide);
        updateContact();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreateView restore the flag so a recreated fragment does not open a second
        // dialog.
        outState.putBoolean("dialog_shown", dialogShown);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View returnView;
        returnView = inflater.inflate(R.layout.dlg_detail_settings, container, false);
        // Without READ_CONTACTS, the activity is finished and the inflated view is returned
        // unbound, before any fields are set.
        if (!PermissionsHelperActivity.isPermissionsGranted(getContext(), Manifest.permission.READ_CONTACTS)) {
            MyUtil.handleSecurityException(getContext(), Manifest.permission.READ_CONTACTS);
            getActivity().finish();
            return returnView;
        }
        if (container == null) {
            return null;
        }
        // The null argument means no Handler is given for delivering changes.
        contentObserver = new DetailsContentObserver(this, null);
        dialogShown = (savedInstanceState != null && savedInstanceState.getBoolean("dialog_shown")) ? true : false;

        if (defaultPhoto == null) {
            defaultPhoto = getResources().getDrawable(R.drawable.peopledetails_photo);
        }

        Bundle mArgs = getArguments();
        uri = (Uri) mArgs.getParcelable("uri");
        checkboxLayout = (LinearLayout) returnView.findViewById(R.id.privacy_controls);
        suppressCheckBox = (CheckBox) returnView.findViewById(R.id.suppress);
        removeCheckBox = (CheckBox) returnView.findViewById(R.id.remove);

        optionsLayout = (LinearLayout) returnView.findViewById(R.id.hide_options);

        // contact picture
        photoView = (ImageView) returnView.findViewById(R.id.photo);
        // These views get the cached texts from earlier loads, which are null on a first creation
        // until the entry is loaded.
        photoView.setImageDrawable(contactPhoto);

        // contact name
        nameView = (TextView) returnView.findViewById(R.id.name);

        nameView.setText(contactName);

        // contact numbers
        numbersView = (TextView) returnView.findViewById(R.id.numbers);
        numbersView.setText(phoneNumbersText);

        // contact status
        statusView = (TextView) returnView.findViewById(R.id.status);
        statusView.setText(statusText);

        hintView = (TextView) returnView.findViewById(R.id.privacy_controls_hint);
        separatorView = returnView.findViewById(R.id.privacy_controls_hint_separator);

        // Triggers an initial refresh right after the views are bound, without waiting for a
        // change on the uri.
        contentObserver.onChange(true);

        MobileSecurityPreferences settings = new MobileSecurityPreferences(getActivity());
        MyUtil.setAppFont(returnView, TypeFaces.getTypeFace(getActivity().getApplicationContext(), settings.getApplicationFont()));

        currentInstance = this;

        return returnView;
    }

    /**
     * Enables or disables the checkboxes, depending on the current profile type
     */
    public void checkCheckboxes() {

        MobileSecurityPreferences preferences = new MobileSecurityPreferences(getActivity());

        // Only the private profile type shows live checkboxes. Each box gets its stored state
        // before its new listener is attached.
        if (Profile.Types.PRIVATE.intValue() == preferences.getProfileType()) {
            suppressCheckBox.setChecked(isSuppressCommunication());
            suppressCheckBox.setOnCheckedChangeListener(new SuppressCheckedListener(this));

            removeCheckBox.setChecked(isRemoveFromStore());
            removeCheckBox.setOnCheckedChangeListener(new RemoveCheckedListener(this));

            optionsLayout.setVisibility((isHiddenContact()) ? View.VISIBLE : View.GONE);
        } else {
            // Every other profile type hides the options, the checkbox section, the hint and its
            // separator.
            optionsLayout.setVisibility(View.GONE);
            checkboxLayout.setVisibility(View.GONE); // hide whole section
            hintView.setVisibility(View.GONE);
            separatorView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        hasName = false;
        // Writes the current flags and refreshes before observing. With notifyForDescendants
        // false, only changes to this exact uri are reported.
        updateContact();
        getActivity().getContentResolver().registerContentObserver(uri, false, contentObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        hasName = false;
        // Also re-enables the checkboxes and hides the activity's progress indicator.
        setBusy(false);
        getActivity().getContentResolver().unregisterContentObserver(contentObserver);
    }

    /**
     * Sets whether or not to remove the contact from the address book
     * 
     * @param removeFromStore
     *            true if the contact must be removed from the address book
     */
    private void setRemoveFromStore(boolean removeFromStore) {
        this.removeFromStore = removeFromStore;
        // Keeps the checkbox in step with the flag, so a tryHide that skips the dialog also
        // updates the UI.
        removeCheckBox.setChecked(removeFromStore);
    }

    /**
     * Determines whether or not to remove the contact from the address book
     * 
     * @return true if the contact must be removed from the address book
     */
    final boolean isRemoveFromStore() {
        return removeFromStore;
    }

    /**
     * Sets whether or not to suppress communication with the contact
     * 
     * @param suppressCommunication
     *            true if the communication must be suppressed
     */
    protected void setSuppressCommunication(boolean suppressCommunication) {
        this.suppressCommunication = suppressCommunication;
    }

    /**
     * Determines whether or not to suppress communication with the contact
     * 
     * @return true if the communication must be suppressed
     */
    private boolean isSuppressCommunication() {
        return suppressCommunication;
    }

    /**
     * The suppress flag is always written. remove_from_store is only written for a hidden contact
     * whose stored value differs from the local one, and contact is then cleared so
     * setContactPicture fetches it again. For example, stored false and local true gives
     * remove_from_store=true and contact=null.
     */
    protected void updateContact() {
        ContentValues values = new ContentValues();
        values.put("suppress_communcation", isSuppressCommunication());
        if (isHiddenContact() && hiddenContact.isRemoveFromStore() != isRemoveFromStore()) {
            values.put("remove_from_store", isRemoveFromStore());
            contact = null;
        }

        // Save the values in the database
        if (getActivity() != null && getActivity().getContentResolver() != null) {
            // The observer is notified before the update call, and the provider update follows.
            if (contentObserver != null) {
                // ensure the visual bindings are triggered to update correctly
                contentObserver.onChange(true);
            }
            // No selection is passed, so the update applies to whatever the uri itself addresses.
            getActivity().getContentResolver().update(uri, values, null, null);
        }
    }

    /**
     * Sets whether or not to show the progress indicator
     * 
     * @param progress
     *            true if the indicator is to be shown
     */
    final void setBusy(boolean progress) {
        // Blocks changes to both options while progress is shown.
        removeCheckBox.setEnabled(!progress);
        suppressCheckBox.setEnabled(!progress);

        AppCompatActivity activity = (AppCompatActivity) getActivity();

        if (activity != null) {
            ((AppCompatActivity) getActivity()).setSupportProgressBarIndeterminateVisibility(progress);
        }
    }

    /**
     * Reloads the hidden number or hidden contact behind the uri
     */
    final void loadContact() {

        // re-query this, in case the database has changed and a new call/call
        // list entry has been inserted
        Cursor c = getActivity().getContentResolver().query(uri, null, null, null, null);

        // An empty result leaves the current entry and flags unchanged, but the views and the
        // write-back still run below.
        if (c.moveToFirst()) {
            // Rows without a "contact_id" column are hidden numbers, which never use removal from
            // the address book.
            if (c.getColumnIndex("contact_id") == -1) {
                hiddenNumber = new HiddenNumber(c);
                hiddenContact = null;
                removeFromStore = false;
                suppressCommunication = hiddenNumber.isSuppresCommuncation();

            } else {
                hiddenContact = new HiddenContact(c);
                hiddenNumber = null;
                removeFromStore = hiddenContact.isRemoveFromStore();
                suppressCommunication = hiddenContact.isSuppresCommunication();
            }
            c.close();
        }
        c.close();

        // Refreshes the views from the new entry first, then writes the flags back to the
        // provider.
        setContactPicture();

        updateContact();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (contentObserver != null)
            getActivity().getContentResolver().unregisterContentObserver(contentObserver);
    }

    /**
     * Callback for user cancelling the dialog
     */
    public void cancelHide() {
        // Undoes the checkbox change and clears the guard, so a later tryHide(true) can show the
        // dialog again.
        removeCheckBox.setChecked(false);
        dialogShown = false;
    }
}
