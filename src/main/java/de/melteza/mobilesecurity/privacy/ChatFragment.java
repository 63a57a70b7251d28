/*
 * Shows the SMS conversation of one thread as a list and sends new text messages to a recipient
 * picked from a spinner. onCreateView builds the views and restores the draft text.
 * onActivityCreated reads the "uri" argument, takes the thread id from it and wires the spinner
 * and the send button. onResume hides the list and starts a ChatLoadRunnable on a new thread. The
 * loader callbacks query that thread's messages for the current addresses, refill the spinner and
 * show the list. sendMessage sends the input through SmsManager and registers an SmsSentReceiver
 * for the "SENT" broadcasts.
 */
package de.melteza.mobilesecurity.privacy;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.privacy.provider.PrivacyContentProvider;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.ArrayList;

public class ChatFragment extends ListFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Recipient addresses, used twice: as selection arguments in onCreateLoader and as the spinner
     * entries in onLoadFinished. onActivityCreated resets this to an empty array.
     */
    String[] addresses;
    String displayName;
    Drawable defaultPhoto;
    Drawable placeholderIcon;
    Drawable smsSentIcon;
    Drawable smsFailedIcon;
    ChatCursorAdapter messageAdapter;
    private ArrayAdapter<String> addressAdapter;
    /**
     * Parsed from the fragment's uri in onActivityCreated and used by onCreateLoader to pick the
     * SMS uri.
     */
    int threadId;
    EditText messageInput;
    ImageButton sendButton;
    Spinner recipientSpinner;
    Uri uri;
    TextView headerText;

    /**
     * Static, so the draft outlives this fragment instance and is shared by every instance;
     * onCreateView copies it into the input field.
     */
    public static String savedText = "";

    private View contentView;
    private View progressView;
    /**
     * Current visibility state; setListShown(boolean, boolean) only acts when the requested state
     * differs from this one.
     */
    private boolean listShown;

    public ChatFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View returnView = inflater.inflate(R.layout.dlg_chat, container, false);
        BasePreferences settings = new BasePreferences(getActivity());
        MyUtil.setAppFont(returnView, TypeFaces.getTypeFace(getActivity().getApplicationContext(),settings.getApplicationFont()));
        progressView = returnView.findViewById(R.id.text_progress);
        contentView = returnView.findViewById(R.id.linearLayout_text);
        sendButton = (ImageButton) returnView.findViewById(R.id.sendMmsButton);
        messageInput = (EditText) returnView.findViewById(R.id.messageInput);
       TaskIcon taskIco = new TaskIcon(getActivity());
       taskIco.removeAllCustomNotifications();
        messageInput.addTextChangedListener(new ChatTextWatcher(this));
        headerText = (TextView) returnView.findViewById(R.id.header_text);
        // A restored non-empty draft replaces savedText, while an empty one keeps the static draft
        // already held.
        if (savedInstanceState != null) {
            String tempSmsText = savedInstanceState.getString("m_smsText");
            if (messageInput != null && !tempSmsText.equals("")) {
                savedText = tempSmsText;
            }

        }
        messageInput.setText(savedText);
        recipientSpinner = (Spinner) returnView.findViewById(R.id.recipientSpinner);
        // The spinner stays hidden, but sendMessage still reads its selected item as the
        // recipient.
        recipientSpinner.setVisibility(View.GONE);

        // Loaded only when unset, so a recreated view in the same instance keeps the existing
        // drawable.
        if (defaultPhoto == null) {
            defaultPhoto = getResources().getDrawable(R.drawable.peopledetails_photo);
        }
        smsSentIcon = getResources().getDrawable(R.drawable.ic_sms_sent_dark);
        smsFailedIcon = getResources().getDrawable(R.drawable.ic_sms_sent_failed_dark);
        return returnView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
            // Stored under "m_smsText", the key that onCreateView reads back after recreation.
            outState.putString("m_smsText", messageInput.getText().toString());
        super.onSaveInstanceState(outState);
    }

    @Override
     public void onActivityCreated(Bundle aSavedInstanceState) {
        super.onActivityCreated(aSavedInstanceState);

        uri = (Uri) getArguments().get("uri");

        messageAdapter = new ChatCursorAdapter(this, getActivity(),
                null);

        // extract threadId from the second-to-last path segment of the uri
        int tmp = uri.getPathSegments().size() - 2;
        // The thread id is the second-to-last path segment. For a uri with the segments [a, 42,
        // b], the size is 3 and the index is 1, giving threadId 42. A non-numeric segment throws
        // NumberFormatException.
        threadId = Integer.parseInt(uri.getPathSegments().get(tmp));

            FragmentActivity activity = getActivity();

        if (activity != null) {
            addresses = new String[0];

            // initialize spinner
            addressAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item);

            recipientSpinner.setAdapter(addressAdapter);
            recipientSpinner.setSelection(0);

            // Stays disabled until onLoadFinished has filled the spinner with recipients.
            sendButton.setEnabled(false);

            sendButton.setOnClickListener(new SendClickListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // Drops the old adapter and switches to the progress view before the background load
        // starts.
        setListAdapter(null);
        setListShown(false);
        final AppCompatActivity masterActivity = (AppCompatActivity) getActivity();

        new Thread(new ChatLoadRunnable(this, masterActivity)).start();
    }

    /**
     * Disables the button and the input for the whole send. Only the empty-text branch turns them
     * back on here.
     */
    final void sendMessage() {
        sendButton.setEnabled(false);
        messageInput.setEnabled(false);

        String smsText = messageInput.getText().toString();

        SmsManager smsManager = SmsManager.getDefault();
        // divideMessage splits the text into parts that each fit one SMS. The part count decides
        // between single and multipart sending below.
        ArrayList<String> message = smsManager.divideMessage(smsText);

        String sendTo = recipientSpinner.getSelectedItem().toString();

        // The empty check comes after the split and the recipient lookup. Empty input only shows a
        // toast and re-enables the controls.
        if (messageInput.getText().length() == 0) {
            Toast.makeText(
                    getActivity(), getActivity().getString(R.string.enter_message), Toast.LENGTH_SHORT)
                    .show();
            sendButton.setEnabled(true);
            messageInput.setEnabled(true);
        } else {

            // Intents for sent-status messages
            SmsSentReceiver smsSentReceiver = new SmsSentReceiver(this, sendTo, smsText);
            // The receiver is told the recipient and the text, and it listens for the plain "SENT"
            // action that the PendingIntent below broadcasts.
            getActivity().registerReceiver(smsSentReceiver, new IntentFilter("SENT"));

            // Request code 0 and flags 0 are used. The same PendingIntent is reused for every
            // part.
            PendingIntent sentPI = PendingIntent.getBroadcast(getActivity(), 0, new Intent(
                    "SENT"), 0);
            // For a text split into 3 parts, the list holds sentPI three times, so one "SENT"
            // broadcast can arrive per part.
            if (message.size() > 1) {
                ArrayList<PendingIntent> sentIntents = new ArrayList<>(
                        message.size());
                for (int i = 0; i < message.size(); i++) {
                    sentIntents.add(sentPI);
                }
                smsManager.sendMultipartTextMessage(sendTo, null, message,
                        sentIntents, null);
            } else {
                smsManager.sendTextMessage(sendTo, null, smsText, sentPI, null);
            }
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects the thread's rows whose address matches one of the addresses, with one
        // placeholder per entry built by MyUtil.buildInPlaceholders and the addresses as
        // arguments, oldest first.
        CursorLoader mCursorLoader = new CursorLoader(getActivity(),
                PrivacyContentProvider.getSMSUri(threadId),
                null,
                String.format("address in ( %s )",
                        MyUtil.buildInPlaceholders(addresses.length)),
                addresses,
                "date ASC ");
        return mCursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // fill spinner;
        addressAdapter.clear();
        // Notifications are turned off while adding so the spinner is refreshed once by
        // notifyDataSetChanged, not once per address.
        addressAdapter.setNotifyOnChange(false);
        for (String address : addresses) {
            addressAdapter.add(address);
        }
        addressAdapter.setNotifyOnChange(true);
        addressAdapter.notifyDataSetChanged();
        sendButton.setEnabled(true);
        // The raw cursor is wrapped in a ChatCursorWrapper bound to this fragment. swapCursor
        // hands back the previous cursor without closing it.
        messageAdapter.swapCursor(new ChatCursorWrapper(this, data));

        setListAdapter(messageAdapter);

        // The list should now be shown.

        setListShown(true);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's cursor reference when the loader's data is no longer valid.
        messageAdapter.swapCursor(null);
    }

    /**
     * Switches between the fragment's own progress and content views instead of the ListFragment
     * defaults. The content is made INVISIBLE rather than GONE, so it keeps its layout space while
     * loading.
     */
    public void setListShown(boolean shown, boolean animate) {
        if (listShown != shown) {
            listShown = shown;
            if (shown) {
                if (animate) {
                    progressView
                            .startAnimation(AnimationUtils.loadAnimation(
                                    getActivity(), android.R.anim.fade_out));
                    contentView.startAnimation(AnimationUtils.loadAnimation(
                            getActivity(), android.R.anim.fade_in));
                }
                progressView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            } else {
                if (animate) {
                    progressView.startAnimation(AnimationUtils.loadAnimation(
                            getActivity(), android.R.anim.fade_in));
                    contentView.startAnimation(AnimationUtils.loadAnimation(
                            getActivity(), android.R.anim.fade_out));
                }
                progressView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setListShown(boolean shown) {
        // The single-argument form always animates, while setListShownNoAnimation passes false.
        setListShown(shown, true);
    }

    @Override
    public void setListShownNoAnimation(boolean shown) {
        setListShown(shown, false);
    }
}
