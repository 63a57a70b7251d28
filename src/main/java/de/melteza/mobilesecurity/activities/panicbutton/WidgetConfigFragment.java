/*
 * Drives the screen that creates or edits a panic-button home-screen widget: its title, its colour
 * and its list of panic actions. onCreateView picks add mode (widgetId 0) or edit mode from the
 * activity extras. initViews then loads or creates the static panicProfile, and on the first
 * add-mode run the action wizard opens. The static panicProfile and firstRun are shared with the
 * list adapter and outlive fragment recreation; onDestroy clears them unless the activity is only
 * changing configuration. Saving writes the title and colour index to profilesDb, returns the
 * widget id to the launcher in add mode, and restarts MiniCallWidgetService.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.callfilter.ContactItem;
import de.melteza.mobilesecurity.contacts.NumberPicker;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;

public class WidgetConfigFragment extends Fragment {

    /**
     * Action of the app-wide broadcast that endWizard sends.
     */
    public static final String FINISH_ACTION = "FINISH";
    /**
     * Static, so it outlives fragment recreation. While it is true, initViews loads or creates the
     * profile. It is cleared only after the wizard opens in add mode, and resetState sets it
     * again.
     */
    private static boolean firstRun = true;
    private static int numberPickerRequestCode = 1;
    /**
     * Profile being edited. It is static so the adapter and a recreated fragment see the same one,
     * and it stays null until initViews sets it.
     */
    static PanicProfile panicProfile;
    int appWidgetId;
    Context context;
    EditText titleEdit, contentEdit, headerEdit, contactEdit;
    PanicProfilesDB profilesDb;
    Spinner typeSpinner;
    PanicAction selectedAction;
    private Button addButton;
    private LinearLayout colorContainer;
    private ArrayList<Integer> colors;
    private View dialogView;
    private ImageButton contactButton;
    WidgetConfigFragment$PanicActionListAdapter actionAdapter;
    private TextView headerLabel, typeLabel, descriptionLabel, contactLabel;
    /**
     * Index into colors, not a colour value. The profile stores it as it is, and it is compared
     * with swatch positions.
     */
    int selectedColor = 0;
    private DialogFragment dialog;
    /**
     * Id of the action shown in the dialog; it stays 0 until an existing action is opened.
     */
    private int actionId = 0;
    /**
     * Phone number for the dialog's action, taken from the edited action or from the number
     * picker.
     */
    private String contact;
    /**
     * Widget id from the launching intent: 0 means a new widget is being added, and any other
     * value edits the profile bound to that widget.
     */
    private int widgetId;
    /**
     * Registered in onCreateView for the local reloadAdapter broadcast that sendReloadBroadcast
     * sends, and unregistered in onDestroy.
     */
    private BroadcastReceiver reloadReceiver = new ReloadAdapterReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        View view = inflater.inflate(R.layout.widget_config, container, false);
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(getActivity());
        // The screen is unavailable while either Kidsguard mode from the preferences is active;
        // the activity is then finished and the FINISH broadcast is sent.
        if (!prefs.isKidsguardToddlerActive() && !prefs.isKidsguardTeenagerActive()) {
            widgetId = 0;
            Bundle extras = getActivity().getIntent().getExtras();
            if (extras != null) {
                // A missing widgetId key reads as 0, which means add mode.
                widgetId = extras.getInt("widgetId");
            } else { // open up home screen widget activity
                Intent myIntent = new Intent(getActivity(), WidgetConfigActivity.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                myIntent.putExtra("widgetId", 0);
                startActivity(myIntent);
                getActivity().finish();
                return view;
            }
            // widgetId must be set first, because initViews uses it to choose between loading and
            // creating the profile.
            initViews(view);
            if (widgetId != 0) {// edit mode
                ((TextView) view.findViewById(R.id.header_message)).setText(getString(R.string.edit_location_widget_header));
            } else {
                ((TextView) view.findViewById(R.id.header_message)).setText(getString(R.string.add_location_widget_header));
            }
            context = getContext();

            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(reloadReceiver, new IntentFilter("reloadAdapter"));
            // Only the first add-mode creation opens the wizard; clearing firstRun keeps a
            // recreated fragment from opening it again.
            if (widgetId == 0 && firstRun) {
                openActionWizard();
                firstRun = false;
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.message_not_available_kidsguard), Toast.LENGTH_LONG).show();
            getActivity().finish();
            endWizard();
        }
        return view;
    }

    /**
     * finishes wizard
     **/
    public void endWizard() {
        Intent intent = new Intent();
        intent.setAction(FINISH_ACTION);
        // Sent through the activity as a global broadcast, not through LocalBroadcastManager.
        getActivity().sendBroadcast(intent);
    }

    final void sendReloadBroadcast() {
        // Local broadcast matching the filter that reloadReceiver was registered with.
        Intent iWD = new Intent("reloadAdapter");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(iWD);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    final void saveWidgetConfig() {
        // INVALID_APPWIDGET_ID is 0, so when the launcher extras are missing, or carry no widget
        // id, the id stays 0 and the invalid branch below runs.
        appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

        Intent resultValue;
        Bundle extras = getActivity().getIntent().getExtras();
        if (widgetId == 0) {
            // In add mode the launcher's EXTRA_APPWIDGET_ID is returned with RESULT_OK so the new
            // widget is kept, and the same intent starts MiniCallWidgetService.
            if (extras != null) {
                appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
                resultValue = new Intent(getActivity(), MiniCallWidgetService.class);
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                resultValue.setAction("FROM CONFIGURATION ACTIVITY");
                getActivity().setResult(getActivity().RESULT_OK, resultValue);
                getActivity().startService(resultValue);

                // The title, colour index and new widget id are persisted before the service
                // restart.
                panicProfile.setTitle(titleEdit.getText() + "");
                panicProfile.setColor(selectedColor);
                panicProfile.setWidgetId(appWidgetId);
                profilesDb.updatePanicProfile(panicProfile);
                restartService();
                getActivity().finish();
            }

            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                Log.i("I am invalid", "I am invalid");
                getActivity().finish();
            }
            backToFront();
        } else {
            // Edit mode keeps the existing widget id and only updates the title and colour index.
            panicProfile.setTitle(titleEdit.getText() + "");
            panicProfile.setColor(selectedColor);
            profilesDb.updatePanicProfile(panicProfile);
            restartService();
            backToFront();
        }
    }

    private void restartService() {
        // A stop followed by a start, so any running instance is replaced by a fresh start instead
        // of only receiving another start command.
        getActivity().stopService(new Intent(getActivity(), MiniCallWidgetService.class));
        getActivity().startService(new Intent(getActivity(), MiniCallWidgetService.class));
    }

    /**
     * jump home if config activity was run from HOME
     **/
    public void backToFront() {
        // getParent is non-null only when the activity is embedded as a child activity; in that
        // case the home screen is launched before finishing.
        if (getActivity().getParent() != null) {
            Intent defineIntent = new Intent();
            defineIntent.setAction(Intent.ACTION_MAIN);
            defineIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(defineIntent);
        }
        getActivity().finish();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mfi) {
        mfi.inflate(R.menu.menu_config, menu);

        // The menu_position item carries a custom action view whose button row has cancel at child
        // 0 and confirm at child 2, so that child order in the layout must be kept.
        MenuItem item = menu.findItem(R.id.menu_position);
        if (item != null) {
            View view = MenuItemCompat.getActionView(item);

            RelativeLayout dropdown = (RelativeLayout) view;
            LinearLayout container = (LinearLayout) dropdown.findViewById(R.id.menu_button_layout);

            Button confirmBt = (Button) container.getChildAt(2);
            confirmBt.setText(getString(R.string.menu_title_save));
            Button cancelBt = (Button) container.getChildAt(0);
            cancelBt.setText(getString(R.string.menu_title_cancel));

            confirmBt.setOnClickListener(new ConfirmClickListener(this));
            cancelBt.setOnClickListener(new CancelClickListener(this));
        }
    }

    final void ensureEmailForLocation() {
        // ensure that account name is set in preferences
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(getActivity());
        String emailLoc = prefs.getEmailForLocation();
        // Only an empty stored value is replaced. The first registered account name is trimmed
        // when present; a null name passes the check unchanged to setEmailForLocation.
        if ("".equals(emailLoc)) {
            String first_account_name = MyUtil.getFirstRegisteredAccountName(getActivity());
            if (null != first_account_name) {
                first_account_name = first_account_name.trim();
            }
            prefs.setEmailForLocation(first_account_name);
        }
    }

    private void initViews(View rootView) {
        profilesDb = new PanicProfilesDB(getActivity());
        titleEdit = (EditText) rootView.findViewById(R.id.widget_config_label_edit);
        // On the first run, edit mode loads the profile by widget id. If none is found, or in add
        // mode, a blank profile is inserted and takes its database id, cast from long to int.
        if (firstRun) {
            if (widgetId != 0) {
                panicProfile = profilesDb.getPanicProfileByWidgetId(widgetId);
            }
            if (panicProfile == null) {
                panicProfile = new PanicProfile(0, "", 0, widgetId);
                long id = profilesDb.addPanicProfile(panicProfile);
                panicProfile.setId((int) id);
            }
        }

        // When firstRun is false, the static profile from the earlier run is reused with its
        // colour and title.
        if (panicProfile != null) {
            selectedColor = panicProfile.getColor();
        }
        if (titleEdit != null && panicProfile != null) {
            titleEdit.setText(panicProfile.getTitle());
        }

        actionAdapter = new WidgetConfigFragment$PanicActionListAdapter(this, getActivity(), android.R.layout.simple_list_item_1);
        addButton = (Button) rootView.findViewById(R.id.add_action_button);
        // The action list is bound to the adapter only when the layout has an add button.
        if (addButton != null) {
            addButton.setOnClickListener(new AddActionClickListener(this));
            ListView listView = (ListView) rootView.findViewById(R.id.config_widget_listview);
            listView.setAdapter(actionAdapter);
        }

        colorContainer = (LinearLayout) rootView.findViewById(R.id.color_container);
        //fill array with color references
        colors = new ArrayList<>();
        colors.add(getActivity().getResources().getColor(R.color.red));
        colors.add(getActivity().getResources().getColor(R.color.gd_orange));
        colors.add(getActivity().getResources().getColor(R.color.orange));
        colors.add(getActivity().getResources().getColor(R.color.yellow));
        colors.add(getActivity().getResources().getColor(R.color.darkgreen));
        colors.add(getActivity().getResources().getColor(R.color.mobile_green));
        colors.add(getActivity().getResources().getColor(R.color.gd_light_grey));
        colors.add(getActivity().getResources().getColor(R.color.gd_blue));
        colors.add(getActivity().getResources().getColor(R.color.darkblue));
        colors.add(getActivity().getResources().getColor(R.color.black));
        unselectOthers();
    }

    /**
     * add circles inside color container view
     **/
    public void unselectOthers() {
        // Redraws every swatch as a plain circle and then highlights the one whose index equals
        // selectedColor, so calling it after selectedColor changes moves the highlight.
        for (int i = 0; i < colors.size(); i++) {
            GradientDrawable circleDraw = new GradientDrawable();
            circleDraw.setColor(colors.get(i));
            circleDraw.setShape(GradientDrawable.OVAL);
            ((ImageView) colorContainer.getChildAt(i)).setImageBitmap(MyUtil.drawableToMediumBitmap(getActivity(),
                    circleDraw, 4));
            ((ImageView) colorContainer.getChildAt(i)).setOnClickListener(new ColorSwatchClickListener(this, i));

            if (i == selectedColor) {
                highlightSelectedColor((ImageView) colorContainer.getChildAt(i));
            }
        }

    }

    final void highlightSelectedColor(View colorbg) {
        // The fill comes from selectedColor, not from the given view, so the view passed should be
        // that swatch; the 20-pixel orange ring marks it as chosen.
        GradientDrawable circleDraw = new GradientDrawable();
        circleDraw.setColor(colors.get(selectedColor));
        circleDraw.setShape(GradientDrawable.OVAL);
        circleDraw.setStroke(20, getActivity().getResources().getColor(R.color.gd_orange));
        ((ImageView) colorbg).setImageBitmap(MyUtil.drawableToMediumBitmap(getActivity(),
                circleDraw, 4));
    }

    final void openActionWizard() {
        Intent intent = new Intent();
        // FINISH_MAIN is broadcast here, and endWizard adds FINISH, before the first wizard step
        // starts.
        intent.setAction("FINISH_MAIN");
        getActivity().sendBroadcast(intent);

        Intent myIntent = new Intent(getActivity(), PanicActionWizardOne.class);
        PanicAction action = new PanicAction();
        // The blank action is tied to the current profile, so panicProfile must be set before this
        // call.
        action.setProfileId(panicProfile.getId());
        myIntent.putExtra("panicAction", action);
        // callEnabled carries whether the profile already has a call action.
        myIntent.putExtra("callEnabled", profilesDb.hasAlreadyCallAction(getActivity(), panicProfile.getId()));
        // Keeps the wizard out of the recent-apps list.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        endWizard();
        startActivity(myIntent);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the rows when the screen returns, because the adapter re-queries the database on
        // each count.
        if (actionAdapter != null) {
            actionAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(reloadReceiver);
        // A configuration change keeps firstRun and panicProfile, so the recreated fragment
        // continues with the same profile and does not reopen the wizard.
        if (!getActivity().isChangingConfigurations()) {
            resetState();
        }
    }

    final void resetState() {
        firstRun = true;
        panicProfile = null;
    }

    void showActionDialog(PanicAction action) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        dialogView = inflater.inflate(R.layout.widget_add_action_dialog, null);
        contentEdit = (EditText) dialogView.findViewById(R.id.content_edit);
        contactEdit = (EditText) dialogView.findViewById(R.id.contact_edit);
        headerEdit = (EditText) dialogView.findViewById(R.id.header_edit);
        headerLabel = (TextView) dialogView.findViewById(R.id.header_label);
        typeLabel = (TextView) dialogView.findViewById(R.id.type_label);
        descriptionLabel = (TextView) dialogView.findViewById(R.id.description_title);
        contactButton = (ImageButton) dialogView.findViewById(R.id.madation_tel_pick);
        typeSpinner = (Spinner) dialogView.findViewById(R.id.add_type_spinner);
        contactLabel = (TextView) dialogView.findViewById(R.id.contact_label);

        // position becomes the index of the first panic_action_titles entry equal to the action's
        // title. For example, titles A, B, C with title B give 1, because counting stops at the
        // match; with no match, position ends at the array length.
        if (action != null) {
            boolean found = false;
            int position = 0;
            String[] actionTitles = getResources().getStringArray(R.array.panic_action_titles);
            for (String actionTitle : actionTitles) {
                if (!actionTitle.equals(action.getTitle()) && !found) {
                    position++;
                } else {
                    found = true;
                }
            }

            // Fills contact and actionId from the action being edited; a null action leaves both
            // fields as they were and the freshly inflated spinner at its default.
            contact = action.getContact();
            actionId = action.getId();
            contentEdit.setText(action.getContent());
            contactEdit.setText(action.getContact());
            contactLabel.setText(action.getContact());
            typeSpinner.setSelection(position);
            headerEdit.setText(action.getHeader());
        }
        dialogView.findViewById(R.id.disable_container).setVisibility(View.GONE);
        // Title and description are read from widget_action_titles and widget_action_descriptions
        // at the spinner position, so these arrays must line up with panic_action_titles used
        // above.
        String selectedTitle = getResources().getStringArray(R.array.widget_action_titles)[typeSpinner.getSelectedItemPosition()];
        String descriptionString = getResources().getStringArray(R.array.widget_action_descriptions)[typeSpinner.getSelectedItemPosition()];
        descriptionLabel.setText(descriptionString);
        typeLabel.setText(selectedTitle);
        //configure views according to type
        if (selectedTitle.equals(getResources().getString(R.string.widget_action_title_sms))) {
            contactButton.setVisibility(View.GONE);
            contactLabel.setVisibility(View.GONE);
            contactLabel.setText("");
            headerLabel.setVisibility(View.VISIBLE);
            headerEdit.setVisibility(View.VISIBLE);
            typeLabel.setVisibility(View.VISIBLE);
            contactEdit.setVisibility(View.VISIBLE);
            descriptionLabel.setVisibility(View.VISIBLE);
            contentEdit.setVisibility(View.VISIBLE);
        } else if (selectedTitle.equals(getResources().getString(R.string.widget_action_title_call))) {
            contactButton.setVisibility(View.VISIBLE);
            contactLabel.setVisibility(View.GONE);
            typeLabel.setVisibility(View.GONE);
            contactEdit.setVisibility(View.VISIBLE);
            descriptionLabel.setVisibility(View.GONE);
            contentEdit.setVisibility(View.GONE);
            headerLabel.setVisibility(View.GONE);
            headerEdit.setVisibility(View.GONE);
            contactLabel.setText("");
            descriptionLabel.setText("");
            contentEdit.setText("");
        } else if (selectedTitle.equals(getResources().getString(R.string.widget_action_title_camera))) {
            contactButton.setVisibility(View.VISIBLE);
            contactLabel.setVisibility(View.GONE);
            contactEdit.setVisibility(View.VISIBLE);
            descriptionLabel.setVisibility(View.GONE);
            contentEdit.setVisibility(View.GONE);
            typeLabel.setVisibility(View.GONE);
            headerLabel.setVisibility(View.GONE);
            headerEdit.setVisibility(View.GONE);
            descriptionLabel.setText("");
            contentEdit.setText("");
        } else if (selectedTitle.equals(getResources().getString(R.string.widget_action_title_alarm))) {
            contactButton.setVisibility(View.VISIBLE);
            contactLabel.setVisibility(View.GONE);
            typeLabel.setVisibility(View.GONE);
            headerLabel.setVisibility(View.GONE);
            headerEdit.setVisibility(View.GONE);
            descriptionLabel.setVisibility(View.VISIBLE);
            contentEdit.setVisibility(View.VISIBLE);
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(160)});
            contactEdit.setVisibility(View.VISIBLE);
        }
        contactButton.setOnClickListener(new ContactPickClickListener(this));

        dialog = GDDialogFragment.newInstance(getActivity());
        GDDialogFragment.setTitle(getActivity().getString(R.string.add_action));
        GDDialogFragment.setView(dialogView);
        GDDialogFragment.setNegativeButton(getResources().getString(R.string.menu_title_cancel),
                new DialogCancelClickListener(this));
        // The save listener receives the original action, which is null when a new action is being
        // added.
        GDDialogFragment.setPositiveButton(getResources().getString(R.string.menu_title_save),
                new DialogSaveClickListener(this, action));

        dialog.show(getFragmentManager(), "ADD_DIALOG");

    }

    public void onListClicked() {
        Intent picker = new Intent();
        picker.setClass(getActivity(), NumberPicker.class);
        // The picker title is the select_blocked_numbers string with its ##to## placeholder
        // replaced by the activity title, and single choice asks for one number.
        String title = getString(R.string.select_blocked_numbers).replace("##to##", getActivity().getTitle());
        picker.putExtra("title", title);
        picker.putExtra("is_single_choice", true);
        startActivityForResult(picker, numberPickerRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is used, whatever its requestCode and resultCode.
        if (data != null) {
            ArrayList<NumberPicker.NumberEntry> selection = data.getParcelableArrayListExtra(
                    "numberpicker_entries");
            ArrayList<String> resultSuccess = new ArrayList<>();
            for (NumberPicker.NumberEntry entry : MyUtil.getEmptyIfNull(selection)) {
                for (String phoneNumber : MyUtil.getEmptyIfNull(entry.getNumbers())) {
                    // Only entries with both a non-empty number and a non-empty name count. Each
                    // one overwrites contact, so with several the last wins, and with none contact
                    // keeps its earlier value.
                    if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(entry.getName())) {
                        // The ContactItem is built only to obtain the display form of the number.
                        ContactItem item = new ContactItem(0,
                                entry.getName(),
                                15,
                                phoneNumber,
                                MyUtil.normalizePhoneNumber(phoneNumber, true),
                                0,
                                ContactItem.STAT_NORMAL,
                                0,
                                0, null);
                        contact = item.getDisplayNumber();
                    }
                }//end for
            }//end for
            if (contactEdit != null) {
                contactEdit.setText(contact);
            }
            actionAdapter.notifyDataSetChanged();
        }
    }


}
