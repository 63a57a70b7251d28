package de.melteza.mobilesecurity.activities.applock;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.antitheft.IntroFragment;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.services.GdAccessibilityService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

/**
 * Settings screen of the app lock.
 */
public class SettingsFragment extends Fragment {

    /**
     * Code for cancelling the action mode.
     */
    static int cancelCode = 1100;
    private static MenuItem testEmailItem = null;
    /**
     * check boxes to set values true / false (protection active, accessibility active)
     */
    CheckBox protectionCheckBox = null, accessibilityCheckBox = null;
    ProgressDialog progressDialog;
    /**
     * menu item ids for the test mail and help entries
     */
    private static int testEmailCode = 1101;
    private static int helpCode = 1102;
    private static MenuItem helpItem = null;
    static int resetCode = 1103;
    private TextView linkText = null;
    /**
     * text views for the password and confirm password fields
     */
    private static EditText passwordEdit = null;
    private EditText confirmPasswordEdit = null;
    /**
     * Edit Text for the email address to send password to and TextView for the application name
     */
    private static EditText emailEdit = null;
    private static TextView appNameText = null;
    /**
     * A spinner for selecting a forgot password question
     */
    private static Spinner questionSpinner = null;
    /**
     * EditText for entering answer for the forgot password question and another EditText for entering a custom question
     */
    private static EditText customQuestionEdit = null, answerEdit = null;
    /**
     * Some flags and warnings used during creating and update various views & menuItems
     */
    private static String warningMessage = "";
    /**
     * Fragment manager used for showing the warning dialog
     */
    private static FragmentManager fragmentManager;
    /**
     * ActionBar showing the custom action layout while there are unsaved changes
     */
    ActionBar actionBar;
    /**
     * MobileSecurityPreferences and root view needed
     */
    MobileSecurityPreferences preferences = null;
    View rootView = null;
    Menu optionsMenu = null;
    private boolean actionModeActive = false;
    private static boolean hasWarning = false;
    private static boolean hasChanges = false;
    private boolean hideSecurityViews = false;
    private boolean settingsLoaded = false;

    /**
     * Instantiates a new settings fragment
     */
    public SettingsFragment() {
    }

    /**
     * A dialog fragment - the reference is kept so the dialog can be dismissed later.
     */
    static DialogFragment dialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        fragmentManager = getActivity().getSupportFragmentManager();
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // The "gsc" extra hides the intro info header and text in onCreateView; without extras
        // they stay visible.
        Bundle args = getActivity().getIntent().getExtras();
        if (args != null)
            hideSecurityViews = args.getBoolean("gsc");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        preferences = new MobileSecurityPreferences(getActivity());
        if (!actionModeActive) {
            // The test mail entry is offered only with a stored email and bit 0x80 set in the app
            // lock permissions.
            if (!TextUtils.isEmpty(preferences.getAppProtectionEmail()) && (preferences.getApplockPermissions() & 0x80) != 0) {
                MenuItem sendTestItem = menu.add(Menu.NONE, testEmailCode, Menu.NONE, R.string.app_lock_email_send_test);
                sendTestItem.setIcon(R.drawable.ic_action_email);
                MenuItemCompat.setShowAsAction(sendTestItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
            MenuItem helpMenuItem = menu.add(Menu.NONE, helpCode, Menu.NONE, R.string.help);
            helpMenuItem.setIcon(R.drawable.ic_action_help);
            MenuItemCompat.setShowAsAction(helpMenuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
        } else {
            // In action mode the normal entries are replaced by the title bar layout. Its buttons
            // are taken by child index, so the layout must keep the settings button at 0 and the
            // right-hand button at 2.
            inflater.inflate(R.menu.menu_titlebar, menu);
            MenuItem myMenuItem = menu.findItem(R.id.menu_item);
            if (myMenuItem == null)
                return;
            View customView = MenuItemCompat.getActionView(myMenuItem);
            LinearLayout customRoot = (LinearLayout) ((RelativeLayout) customView).findViewById(R.id.action_button);
            Button btnHelp = (Button) customRoot.getChildAt(2);
            if (btnHelp != null) {
                btnHelp.setText(getString(R.string.action_button_right));
                btnHelp.setOnClickListener(new HelpButtonListener(this));
            }
            Button btn = (Button) customRoot.getChildAt(0);
            if (btn != null) {
                btn.setText(getString(R.string.title_section_settings));
                btn.setOnClickListener(new SettingsButtonListener(this));
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for other items so they reach the activity's own handling.
        boolean ret = false;
        if (item.getItemId() == testEmailCode) {
            testEmail();
            ret = true;
        } else if (item.getItemId() == helpCode) {
            SelectionFragment.startApplockHelp(getActivity());
            ret = true;
        }
        return ret;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is reused, so findViews, listener setup and text changes run once per
        // fragment instance. Listeners are not added twice when the view is created again.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(
                R.layout.fragment_applock_settings, container, false);
        preferences = new MobileSecurityPreferences(getActivity().getApplicationContext());
        Typeface font = TypeFaces.getTypeFace(getActivity().getApplicationContext(), preferences.getApplicationFont());
        MyUtil.setAppFont(rootView, font);
        findViews();

        /**
         * hide the intro info views when requested by the starting intent
         */
        if (hideSecurityViews) {
            rootView.findViewById(R.id.applock_settings_questionnaire_introInfoHeader).setVisibility(View.GONE);
            rootView.findViewById(R.id.applock_settings_questionnaire_introInfoText).setVisibility(View.GONE);
        }

        // Configure the password fields for phone-style numeric input
        passwordEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // Phone input class gives a numeric keypad; updateState strips whatever non-digits still
        // get through.
        passwordEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        confirmPasswordEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        confirmPasswordEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.app_lock_sending_email));
        setListeners();

        // Only the size bits of screenLayout are compared, so only xlarge screens get the large
        // screen texts.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            applyLargeScreenTexts();
        } else {
            TextView txt = (TextView) rootView.findViewById(R.id.applock_settings_info_tv);
            String textColor = txt.getText().toString();
            String append = " " + getString(R.string.app_lock_reasons_btn_std);
            // The span covers only the appended part. For example, "Info" (4 chars) plus " More"
            // (5 chars) makes the red italic span run from 4 to 9.
            SpannableStringBuilder htmlTextSpan = new SpannableStringBuilder(textColor + append);
            htmlTextSpan.setSpan(new ForegroundColorSpan(Color.RED), textColor.length(),
                    textColor.length() + append.length(), 0);
            htmlTextSpan.setSpan(new StyleSpan(Typeface.ITALIC), textColor.length(),
                    textColor.length() + append.length(), 0);

            txt.setText(htmlTextSpan);
            txt.setOnClickListener(new LinkClickListener(this));
        }

        updateState();

        return rootView;
    }

    /**
     * Sets the texts of the app lock text views to their variants for large screens/tablets.
     */
    final void applyLargeScreenTexts() {
        // Set the app lock information text to its large screen variant
        TextView txt = (TextView) rootView.findViewById(R.id.applock_settings_info_tv);
        txt.setText(getString(R.string.app_lock_info_large));

        // Set the "Enter password" title to its large screen variant
        txt = (TextView) rootView.findViewById(R.id.applock_settings_password_title_tv);
        txt.setText(getString(R.string.enter_password_large));

        // Set the email info text to its large screen variant
        txt = (TextView) rootView.findViewById(R.id.applock_settings_email_suffix_tv);
        txt.setText(getString(R.string.app_lock_accounts_info_large));

        // Set the "Contact to send password to" title to its large screen variant
        txt = (TextView) rootView.findViewById(R.id.applock_settings_accounts_title_tv);
        txt.setText(getString(R.string.contacts_select_large));
    }


    /**
     * Returns true only when the back press was consumed. cancelCode is not resetCode, so a back
     * press with changes goes down the save or warning path, not the reset path.
     */
    public boolean onBackPressed() {
        if (actionModeActive) {
            finishActionMode(getActivity(), cancelCode);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Above KitKat, protection is switched off in the preferences when the accessibility
        // service is off. This happens before the check box reads the value, so both show the same
        // state.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && !GdAccessibilityService.isEnabled(getContext()))
            preferences.setAppProtectionActivated(false);
        protectionCheckBox.setChecked(preferences.isAppProtectionActivated());
        accessibilityCheckBox.setChecked(GdAccessibilityService.isEnabled(getContext()));
        // Settings are loaded only with READ_CONTACTS granted, because the email fallback reads
        // the registered accounts. Otherwise the permission request path is taken and the fields
        // stay as they are.
        if (PermissionsHelperActivity.isPermissionsGranted(getActivity(), Manifest.permission.READ_CONTACTS)) {
            if (!settingsLoaded || !hasChanges)
                loadSettings();
        } else
            MyUtil.handleSecurityException(getActivity(), Manifest.permission.READ_CONTACTS);

        // With no options menu stored, testEmailItem becomes null and its visibility is left
        // alone.
        testEmailItem = optionsMenu == null ? null : optionsMenu.findItem(testEmailCode);
        if (testEmailItem != null) {
            if (TextUtils.isEmpty(preferences.getAppProtectionEmail()))
                testEmailItem.setVisible(false);
            else
                testEmailItem.setVisible((preferences.getApplockPermissions() & 0x80) != 0);
        }

    }

    /**
     * Loads the app lock settings from stored preferences, and updates the state of each check box and texts.
     */
    private void loadSettings() {
        settingsLoaded = true;
        // Update the check boxes states
        protectionCheckBox.setChecked(preferences.isAppProtectionActivated());
        accessibilityCheckBox.setChecked(GdAccessibilityService.isEnabled(getContext()));

        String userEmail = preferences.getAppProtectionEmail();
        // Only an empty stored email falls back to the first registered account; a null stored
        // email is kept as it is. The fallback is saved trimmed, or null when no account is found.
        if ("".equals(userEmail)) {
            userEmail = MyUtil.getFirstRegisteredAccountName(getActivity());
            preferences.setAppProtectionEmail(userEmail == null ? null : userEmail.trim());
        }

        // update answer and custom question states
        emailEdit.setText(userEmail == null ? null : userEmail.trim());
        answerEdit.setText(preferences.getAppProtectionAnswer());
        customQuestionEdit.setText(preferences.getAppProtectionCustomQuestion());

        // update the question for a forgotten password according to user preferences
        String[] questionValues = getResources().getStringArray(R.array.spinnerList);
        // There is no break, so if the stored question appears more than once the last match is
        // selected. With no match, the spinner keeps its current position.
        for (int i = 0; i < questionValues.length; i++) {
            if (questionValues[i].equals(preferences.getAppProtectionQuestion()))
                questionSpinner.setSelection(i);
        }
    }

    /**
     * Sets the listeners of the settings components (check boxes, link, edits, and spinner).
     */
    private void setListeners() {
        protectionCheckBox.setOnCheckedChangeListener(new ProtectionCheckListener(this));
        AccessibilityClickListener accessibilityClickListener = new AccessibilityClickListener(this);
        accessibilityCheckBox.setOnClickListener(accessibilityClickListener);
        linkText.setOnClickListener(accessibilityClickListener);
        passwordEdit.addTextChangedListener(new FieldChangeWatcher(this));
        confirmPasswordEdit.addTextChangedListener(new FieldChangeWatcher(this));
        emailEdit.addTextChangedListener(new FieldChangeWatcher(this));

        appNameText.setText(MyUtil.getStringAppNameReplaced(getActivity(), R.string.app_lock_settings_email_text));
        customQuestionEdit.addTextChangedListener(new FieldChangeWatcher(this));
        answerEdit.addTextChangedListener(new FieldChangeWatcher(this));
        questionSpinner.setOnItemSelectedListener(new QuestionSelectListener(this));
    }

    /**
     * Finds the views of app lock settings screen from main root view.
     */
    private void findViews() {
        protectionCheckBox = (CheckBox) rootView.findViewById(R.id.applock_settings_activated_cb);
        accessibilityCheckBox = (CheckBox) rootView.findViewById(R.id.applock_accessibility_state_cb);
        linkText = (TextView) rootView.findViewById(R.id.applock_accessibility_link_instructions_tv);
        passwordEdit = (EditText) rootView.findViewById(R.id.applock_settings_password_edit);
        confirmPasswordEdit = (EditText) rootView.findViewById(R.id.applock_settings_confirm_password_edit);
        emailEdit = (EditText) rootView.findViewById(R.id.applock_settings_email_edit);
        appNameText = (TextView) rootView.findViewById(R.id.applock_settings_email_suffix_tv);
        questionSpinner = (Spinner) rootView.findViewById(R.id.applock_settings_spinner_questions);
        customQuestionEdit = (EditText) rootView.findViewById(R.id.applock_settings_custom_question_edit);
        answerEdit = (EditText) rootView.findViewById(R.id.applock_settings_answer_edit);
    }

    /**
     * Reflects the state of setting's components according to user action or others.
     */
    final void updateState() {

        warningMessage = "";
        // remove non number characters from password
        if (passwordEdit.getText().toString().matches(".*\\D+.*")) {
            passwordEdit.setText(passwordEdit.getText().toString().replaceAll("\\D", ""));
            passwordEdit.setSelection(passwordEdit.getText().length());
        }
        // check for a password state and check if it already is set in store prefs
        boolean passwordIsSet = !"".equals(preferences.getAppProtectionPassword(getActivity()));

        // check if the typed password is safe
        boolean isPasswordSafe = IntroFragment.isPasswordSafe(passwordEdit.getText().toString());

        // password edit contains new password (not yet saved)
        boolean passwordTokenIsNotEmpty = !TextUtils.isEmpty(passwordEdit.getText().toString());

        // storage preferences contain email field
        boolean emailIsSet = !TextUtils.isEmpty(preferences.getAppProtectionEmail());

        // email field contains new email (not yet saved)
        boolean emailFieldIsNotEmpty = !TextUtils.isEmpty(emailEdit.getText().toString().trim());

        // email field differs from stored email
        boolean emailIsModified = !MyUtil.isEqual(emailEdit.getText().toString().trim(), preferences.getAppProtectionEmail());

        // get array with spinner values
        String[] questionValues = getResources().getStringArray(R.array.spinnerList);

        // check if the selected spinner item is the custom question entry
        boolean anotherQuestion = getResources().getString(R.string.question_spinner_another).equals(questionValues[questionSpinner.getSelectedItemPosition()]);

        // check if the actual spinner item is not the same as the item stored in preferences
        boolean questionIsModified = !preferences.getAppProtectionQuestion().equals(questionValues[questionSpinner.getSelectedItemPosition()]);

        // custom question field contains new question (not yet saved)
        boolean customQuestionIsSet = !TextUtils.isEmpty(customQuestionEdit.getText().toString());

        // custom question field differs from stored custom question
        boolean customQuestionIsModified = !MyUtil.isEqual(customQuestionEdit.getText().toString(), preferences.getAppProtectionCustomQuestion());

        // answer field contains  new answer (not yet saved)
        boolean answerIsSet = !TextUtils.isEmpty(answerEdit.getText().toString());

        // answer field differs from stored answer
        boolean answerIsModified = !MyUtil.isEqual(answerEdit.getText().toString(), preferences.getAppProtectionAnswer());

        // A typed password counts as a change even if it equals the stored one. A custom question
        // edit counts only while the custom question entry is selected.
        hasChanges = passwordTokenIsNotEmpty || emailIsModified || answerIsModified || questionIsModified || (anotherQuestion && customQuestionIsModified);

        // Update the password edit text, check if a password is already set or not then set the hint
        if (passwordIsSet)
            passwordEdit.setHint(R.string.password_change_password);
        else
            passwordEdit.setHint(R.string.password_title);
        // The font is reapplied after the hint and visibility changes so the updated views keep
        // the app font.
        Typeface font2 = TypeFaces.getTypeFace(getActivity().getApplicationContext(), preferences.getApplicationFont());
        MyUtil.setAppFont(passwordEdit, font2);

        // Update the custom question edit text visibility
        if (anotherQuestion)
            customQuestionEdit.setVisibility(View.VISIBLE);
        else
            customQuestionEdit.setVisibility(View.GONE);

        MyUtil.setAppFont(customQuestionEdit, font2);

        // Update the password confirm edit text visibility
        if (passwordTokenIsNotEmpty && isPasswordSafe)
            confirmPasswordEdit.setVisibility(View.VISIBLE);
        else
            confirmPasswordEdit.setVisibility(View.GONE);

        MyUtil.setAppFont(confirmPasswordEdit, font2);

        testEmailItem = optionsMenu == null ? null : optionsMenu.findItem(testEmailCode);
        if (testEmailItem != null) {
            if (!emailIsSet)
                testEmailItem.setVisible(false);
            else
                testEmailItem.setVisible((preferences.getApplockPermissions() & 0x80) != 0);
        }

        // do not allow entering data in case of lack of permissions
        protectionCheckBox.setEnabled((preferences.getApplockPermissions() & 1) != 0);

        // password
        passwordEdit.setEnabled((preferences.getApplockPermissions() & 2) != 0);
        passwordEdit.setFocusable((preferences.getApplockPermissions() & 2) != 0);

        // email
        emailEdit.setEnabled((preferences.getApplockPermissions() & 4) != 0);
        emailEdit.setFocusable((preferences.getApplockPermissions() & 4) != 0);

        // question
        questionSpinner.setEnabled((preferences.getApplockPermissions() & 8) != 0);
        questionSpinner.setFocusable((preferences.getApplockPermissions() & 8) != 0);
        MyUtil.setAppFont(questionSpinner, font2);

        // answer
        answerEdit.setEnabled((preferences.getApplockPermissions() & 0x20) != 0);
        answerEdit.setFocusable((preferences.getApplockPermissions() & 0x20) != 0);

        // custom question
        customQuestionEdit.setEnabled((preferences.getApplockPermissions() & 8) != 0);
        customQuestionEdit.setFocusable((preferences.getApplockPermissions() & 8) != 0);

        // check for valid inputs, show action mode if necessary
        if (hasChanges) {

            // Reduces to: no email and (no answer, or the custom question entry is selected with
            // an empty custom question). For example, with an empty email, an answer typed and a
            // standard question selected, no warning is set here.
            if (!emailFieldIsNotEmpty && (!answerIsSet || anotherQuestion && (!anotherQuestion || !customQuestionIsSet)))
                warningMessage = getResources().getString(R.string.incomplete_question_setting);

            // Each later check overwrites warningMessage, so only the last failing check is shown.
            // The order is: unsafe password, then missing confirmation, then mismatch, then
            // invalid email, then incomplete question.
            if (emailFieldIsNotEmpty && !IntroFragment.isValidEmailAddress(emailEdit.getText().toString().trim()))
                warningMessage = getResources().getString(R.string.email_address_not_valid);
            if (passwordTokenIsNotEmpty) {
                if (!MyUtil.isEqual(passwordEdit.getText().toString(), confirmPasswordEdit.getText().toString()))
                    warningMessage = getResources().getString(R.string.passwords_do_not_match);
                if (TextUtils.isEmpty(confirmPasswordEdit.getText().toString()))
                    warningMessage = getResources().getString(R.string.retype_password);
                if (!isPasswordSafe)
                    warningMessage = getResources().getString(R.string.unsafe_password);
            }

            // actionModeActive is only changed when an action bar exists. Without one, back
            // presses are never intercepted.
            if (actionBar != null) {
                actionModeActive = true;
                IntroFragment.showCustomActionBarLayout(getActivity(), actionBar);
            }

            // Only updated while there are changes; finishActionMode reads it only in that case.
            hasWarning = !"".equals(warningMessage);
        } else {
            if (actionBar != null) {
                actionModeActive = false;
                IntroFragment.hideCustomActionBarLayout(getActivity(), actionBar);
            }
        }
    }

    /**
     * sets the components of this fragment to their default state/values
     */
    public void resetValues() {
        passwordEdit.setText("");
        confirmPasswordEdit.setText("");
        emailEdit.setText(preferences.getAppProtectionEmail());
        String[] questionValues = getResources().getStringArray(R.array.spinnerList);
        for (int i = 0; i < questionValues.length; i++) {
            if (questionValues[i].equals(preferences.getAppProtectionQuestion()))
                questionSpinner.setSelection(i);
        }

        customQuestionEdit.setText(preferences.getAppProtectionCustomQuestion());
        answerEdit.setText(preferences.getAppProtectionAnswer());

    }

    /**
     * Ends the action mode with the given code.
     * resetCode restores the stored values, any other code saves the changes or asks for confirmation on warnings.
     *
     * @param resultCode the code ending the action mode
     */
    public void finishActionMode(Activity activity, int resultCode) {
        // Without changes this only refreshes the state. resetCode reloads the stored values. Any
        // other code saves directly, or first asks through a dialog when the last updateState left
        // a warning.
        if (hasChanges) {
            if (resultCode == resetCode) {
                resetValues();
                updateState();
            } else {
                if (hasWarning) {

                    // Only one warning dialog is kept; a previous one is dismissed before it is
                    // replaced.
                    if (dialog != null)
                        dialog.dismiss();

                    DialogCancelListener cancelListener = new DialogCancelListener(this);
                    DialogConfirmListener confirmListener = new DialogConfirmListener(this);
                    dialog = GDDialogFragment.newInstance(activity, activity.getString(R.string.warning),
                            warningMessage + " " + activity.getString(R.string.confirm),
                            activity.getString(R.string.cancel),
                            activity.getString(R.string.ok),
                            confirmListener,
                            cancelListener);
                    dialog.show(fragmentManager, "ALERT_TAG");
                } else {
                    savePreferences(activity);
                }
            }
        } else
            updateState();
    }

    /**
     * Saves the values of the edit fields to the preferences.
     *
     * @param activity is the activity which calls this method
     */
    private void savePreferences(Activity activity) {
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(activity);
        // An empty password field keeps the stored password. When bit 0x40 is set, the same digits
        // also become the SMS command password.
        if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
            prefs.setAppProtectionPassword(activity, passwordEdit.getText().toString());
            if ((prefs.getApplockPermissions() & 0x40) != 0)
                prefs.setSMSCommandPassword(getActivity(), passwordEdit.getText().toString());
        }

        prefs.setAppProtectionEmail(emailEdit.getText().toString().trim());
        prefs.setAppProtectionCustomQuestion(customQuestionEdit.getText().toString());
        prefs.setAppProtectionAnswer(answerEdit.getText().toString());

        String[] questionValues = activity.getResources().getStringArray(R.array.spinnerList);
        prefs.setAppProtectionQuestion(questionValues[questionSpinner.getSelectedItemPosition()]);
        // Unlike updateState and onResume, this visibility update does not look at bit 0x80.
        if (testEmailItem != null) {
            if (TextUtils.isEmpty(prefs.getAppProtectionEmail()))
                testEmailItem.setVisible(false);
            else
                testEmailItem.setVisible(true);
        }
        // Clearing the password fields means the next updateState no longer treats the typed
        // password as a pending change.
        passwordEdit.setText("");
        confirmPasswordEdit.setText("");
    }

    /**
     * Dismisses the dialog of this context.
     */
    public static void closeDialog() {
        // Requires that a dialog is currently set. Clearing the reference lets finishActionMode
        // skip the dismiss next time.
        dialog.dismiss();
        dialog = null;
    }

    public boolean isAppLockConfigured() {
        String anotherQuestion = getResources().getString(R.string.question_spinner_another);
        // Configured means a password plus either an email, or an answer with a usable question.
        // If the custom question entry is stored, its text must be non-empty. For example,
        // password "1234", no email, answer "x" and a standard question give true.
        return (!TextUtils.isEmpty(preferences.getAppProtectionPassword(getActivity()))
                && (!TextUtils.isEmpty(preferences.getAppProtectionEmail()) || (!TextUtils.isEmpty(preferences.getAppProtectionAnswer()) && (!preferences.getAppProtectionQuestion().equals(anotherQuestion) || (preferences.getAppProtectionQuestion().equals(anotherQuestion) && !TextUtils.isEmpty(preferences.getAppProtectionCustomQuestion()))))));
    }

    public void testEmail() {
        // The progress dialog is shown before the task starts, so it is already visible while the
        // mail is being sent.
        progressDialog.show();
        new EmailTestTask(this).execute();
    }
}
