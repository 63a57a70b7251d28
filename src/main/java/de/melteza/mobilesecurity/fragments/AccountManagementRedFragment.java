/*
 * Shows a purchase form for an account extension, prefilled from a RequestExtensionData parcel
 * passed in through newInstance. onCreate unpacks that parcel and at once shows a dialog carrying
 * the extension's query text. onCreateView builds the form and fills it from the same data. The
 * buy button leads to OCL_buy, which checks the required fields and hands the stored credentials
 * and form values to a TaskBuy that gets this fragment as its listener. onServerStatus turns every
 * status it receives into an error dialog.
 */
package de.melteza.mobilesecurity.fragments;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserver.TaskBuy;
import de.melteza.mobilesecurity.updateserver.dialog.ServerDialog;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.updateserver.util.RequestExtensionData;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;

public class AccountManagementRedFragment extends Fragment implements ServerStatusListener {

    /**
     * Parcel read from the "RED" argument in onCreate. It stays null when no arguments were given;
     * then the dialog message is empty and the form is not prefilled.
     */
    private RequestExtensionData extensionData;

    /**
     * Factory that puts the extension data into the arguments bundle under "RED", the same key
     * onCreate looks for. Arguments, unlike constructor parameters, are kept when the system
     * recreates the fragment.
     */
    public static AccountManagementRedFragment newInstance(RequestExtensionData extensionData) {
        AccountManagementRedFragment amrf = new AccountManagementRedFragment();
        Bundle args = new Bundle();
        args.putParcelable("RED", extensionData);
        amrf.setArguments(args);
        return amrf;
    }

    /**
     * Every code goes to the same error dialog: codes from the TaskBuy this fragment is handed to,
     * and the local -4 that OCL_buy uses for incomplete input.
     */
    @Override
    public void onServerStatus(int status, Bundle data) {
        ServerDialog.showErrorDialog(getActivity(), this, status);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is an AppCompatActivity with a support action bar; the up arrow is
        // enabled unconditionally.
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        // Arguments are read before the dialog is built because the dialog's message comes from
        // extensionData.
        if (getArguments() != null) {
            if (getArguments().containsKey("RED")) {
                extensionData = getArguments().getParcelable("RED");
            }
        }
        
        CancelListener onCancelListener = new CancelListener(this);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // The dialog gets the title with the app name substituted, the extension query (an empty
        // string without data) and a button label. ConfirmListener and CancelListener both receive
        // this fragment.
        DialogFragment dialog = GDDialogFragment.newInstance(getActivity(),
                MyUtil.getStringAppNameReplaced(getActivity(),R.string.fragment_accountmanagement_red_title),
                extensionData != null ? extensionData.getQuery() : "",
                getActivity().getString(R.string.accountmanagement_fragment_dialog_Button_Text), new ConfirmListener(this), onCancelListener);
        // Cancelable, so the back key can dismiss it. It is shown through the activity's fragment
        // manager under the tag "DIALOG_TAG".
        dialog.setCancelable(true);
        dialog.show(fm, "DIALOG_TAG");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accountmanagement_red, container, false);
        ((Button) view.findViewById(R.id.fragment_accountmanagement_red_buy_Button)).setOnClickListener(new BuyClickListener(this));
        Spinner spinner = (Spinner)view.findViewById(R.id.fragment_accountmanagement_red_Spinner_Address);
        // The spinner entries come from the same salutation array that OCL_buy indexes, so the
        // selected position maps straight back to the string that is sent.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.fragment_accountmanagement_salutation, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Prefill from the extension data, trimming each value. The ..._City field receives
        // getPlz() and the ..._Place field receives getCity(); OCL_buy reads them back in the same
        // pairing, as zip and city.
        if(extensionData != null){
        	((TextView)view.findViewById(R.id.fragment_accountmanagement_red_Message_text)).setText(extensionData.getMessage().trim());
        	((EditText)view.findViewById(R.id.fragment_accountmanagement_red_Edittext_FirstName)).setText(extensionData.getFirstName().trim());
        	((EditText)view.findViewById(R.id.fragment_accountmanagement_red_Edittext_SurName)).setText(extensionData.getSurname().trim());
        	((EditText)view.findViewById(R.id.fragment_accountmanagement_red_Edittext_Street)).setText(extensionData.getStreet().trim());
        	((EditText)view.findViewById(R.id.fragment_accountmanagement_red_Edittext_City)).setText(extensionData.getPlz().trim());
        	((EditText)view.findViewById(R.id.fragment_accountmanagement_red_Edittext_Place)).setText(extensionData.getCity().trim());
        	((EditText)view.findViewById(R.id.fragment_accountmanagement_red_Edittext_Mail)).setText(extensionData.getMail().trim());
        	((EditText)view.findViewById(R.id.fragment_accountmanagement_red_Edittext_Phone)).setText(extensionData.getPhone().trim());
        }

        // The buy button and the scroll area are capped at the given dimensions only when MyUtil's
        // checks for this activity return true.
        if (MyUtil.restrictButtonWidth(getActivity())) MyUtil.setButtonWidth(view, R.id.fragment_accountmanagement_red_buy_Button, R.dimen.button_width);
        if (MyUtil.restrictDialogLayoutWidth(getActivity())) MyUtil.setDialogLayoutWidth(view, R.id.fragment_accountmanagement_red_Scrollview, R.dimen.desired_edittext_width);


        return view;
    }

    /**
     * Handler for the buy button, reached through BuyClickListener. It reads every field fresh
     * from the current view, so onCreateView must already have run.
     */
    public void OCL_buy() {
        String firstname = ((EditText) getView().findViewById(R.id.fragment_accountmanagement_red_Edittext_FirstName)).getText().toString();
        String surname =  ((EditText) getView().findViewById(R.id.fragment_accountmanagement_red_Edittext_SurName)).getText().toString();
        String street =  ((EditText) getView().findViewById(R.id.fragment_accountmanagement_red_Edittext_Street)).getText().toString();
        String zip =  ((EditText) getView().findViewById(R.id.fragment_accountmanagement_red_Edittext_City)).getText().toString();
        String city =  ((EditText) getView().findViewById(R.id.fragment_accountmanagement_red_Edittext_Place)).getText().toString();
        String mail =  ((EditText) getView().findViewById(R.id.fragment_accountmanagement_red_Edittext_Mail)).getText().toString();
        String phone =  ((EditText) getView().findViewById(R.id.fragment_accountmanagement_red_Edittext_Phone)).getText().toString();
        // The spinner position indexes the salutation array directly; for example, position 1
        // yields the array's second entry.
        String salutation = getResources().getStringArray(R.array.fragment_accountmanagement_salutation) [((Spinner) getView().findViewById(R.id.fragment_accountmanagement_red_Spinner_Address)).getSelectedItemPosition()];

        // Every field except the phone number is required. A value made only of spaces counts as
        // empty, but the untrimmed text is what gets sent.
        if(!firstname.trim().equals("") && !surname.trim().equals("") && !street.trim().equals("") && !zip.trim().equals("") && !city.trim().equals("") && !mail.trim().equals("")){
        	BasePreferences basePrefs = new BasePreferences(getActivity());
        	// The stored account credentials are decrypted from BasePreferences and sent ahead of
        	// the form values.
        	String user = basePrefs.getDecryptedUsername();
        	String pass = basePrefs.getDecryptedPassword();
            TaskBuy task = new TaskBuy(getActivity(), this);
            // Twelve strings in a fixed order: user, password, first name, surname, street, zip,
            // city, salutation, mail, phone, the extension's success value and an empty final
            // string. TaskBuy reads them by this position.
            task.execute(user,pass,firstname, surname, street, zip, city,salutation,mail, phone,extensionData.getSuccess(),"");
        }else{        	
        	// -4 is a local code for incomplete input and goes through the same error dialog as
        	// server results.
        	onServerStatus(-4, null);
        }
    }
}
