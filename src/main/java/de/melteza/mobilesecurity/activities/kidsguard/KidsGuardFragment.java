/*
 * Runs the KidsGuard screen: it initializes the database once, inflates the layout with the app
 * font and hides the teenager views unless that UI is enabled. On each onResume it decides from
 * preferences whether setup is still needed. It then sets the status text, toggle states, links
 * and listeners to match, and records whether KidsGuardHome is among this package's preferred
 * activities. Dialogs are built by showDialog from an id between 1 and 6 and kept in
 * package-visible fields, which the listener classes read along with parentsPassword and the
 * toggles. Because the instance is retained, onDetach records and dismisses open dialogs and
 * onAttach rebuilds them for the new activity, while exitKidsGuard switches protection off and
 * leaves for the home screen.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.usagecontrol.GDataLockscreenActivity;
import de.melteza.mobilesecurity.mms.ProfileSelector;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.ArrayList;

public class KidsGuardFragment extends Fragment {
    static int counter = 0;

    MobileSecurityPreferences preferences;
    private AlertDialog infoDialog;
    Dialog passwordDialog;
    private AlertDialog hintDialog;
    AlertDialog questionDialog;
    private AlertDialog choiceDialog;
    ToggleButton toddlerToggle = null;
    ToggleButton teenagerToggle = null;
    /**
     * Replaced in onResume with the parents' stored password once setup is done;
     * PasswordEnteredListener compares the typed input against it.
     */
    String parentsPassword = "0000";

    /**
     * Each flag is set in onDetach when its dialog was open, then consumed and cleared in
     * onAttach.
     */
    boolean infoDialogWasShowing = false;
    boolean passwordDialogWasShowing = false;
    boolean choiceDialogWasShowing = false;
    boolean questionDialogWasShowing = false;
    boolean hintDialogWasShowing = false;
    /**
     * Computed in onResume only when setup is done; otherwise it keeps its previous value.
     */
    boolean isDefaultHome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = new MobileSecurityPreferences(getActivity());

        setHasOptionsMenu(true);

        // Initialize the database on first start
        if (!preferences.isKidsguardInitialized()) {
            Configuration.initializeDatabase(getActivity());
            preferences.setKidsguardInitialized(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Set in onDetach and read in onAttach along with the other dialog flags.
     */
    boolean progressDialogWasShowing = false;

    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2130903123, container, false);

        new BasePreferences(getActivity());
        MyUtil.setAppFont(view, TypeFaces.getTypeFace(getActivity().getApplicationContext(), this.preferences.getApplicationFont()));

        if (!this.preferences.isTeenagerUiEnabled())
            hideUnusedViews(view);

        // Retaining the instance keeps the dialog fields and the WasShowing flags across activity
        // re-creation, which the onDetach and onAttach pair relies on.
        setRetainInstance(true);
        return view;
    }

    /**
     * Used when the teenager UI is off. GONE removes linearLayout, the teenager toggle, the
     * version view and the teenager setup link from the layout, so they take no space.
     */
    private void hideUnusedViews(View view) {
        view.findViewById(R.id.linearLayout).setVisibility(View.GONE);
        view.findViewById(R.id.kidsguard_teenager_toggle).setVisibility(View.GONE);
        view.findViewById(R.id.version).setVisibility(View.GONE);
        view.findViewById(R.id.kidsguard_teenager_setup).setVisibility(View.GONE);
    }

    /**
     * Copies the five app protection values (answer, custom question, question, email and
     * password) into their parents' counterparts; the password getter and setter also take the
     * activity.
     */
    final void copyProtectionToParents() {
        preferences.setParentsAppProtectionAnswer(preferences.getAppProtectionAnswer());
        preferences.setParentsAppProtectionCustomQuestion(preferences.getAppProtectionCustomQuestion());
        preferences.setParentsAppProtectionQuestion(preferences.getAppProtectionQuestion());
        preferences.setParentsAppProtectionEmail(preferences.getAppProtectionEmail());
        preferences.setParentsAppProtectionPassword(getActivity(), preferences.getAppProtectionPassword(getActivity()));
    }

    /**
     * The steps run in order: both protection flags are cleared, the progress indicator is shown
     * and the profile is switched to "Private". Then the lockscreen component is disabled, a
     * FINISH_MAIN broadcast is sent, the home screen is started and this activity is finished.
     */
    final void exitKidsGuard() {
        preferences.setAppProtectionActivated(false);
        preferences.setKidsguardTeenagerActive(false);

        ((AppCompatActivity) getActivity()).setSupportProgressBarIndeterminateVisibility(true);
        // Set profile to private
        (new ProfileSelector(getActivity())).apply("Private");

        // Disable Lockscreen
        ComponentName component = new ComponentName(getActivity(), GDataLockscreenActivity.class);
        // DONT_KILL_APP keeps the process alive, so the remaining steps still run after the
        // component is disabled.
        getActivity().getPackageManager().setComponentEnabledSetting(
                component,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // Finish main
        Intent killerBee = new Intent();
        // Sent as an implicit broadcast; it only has an effect on receivers registered for this
        // action.
        killerBee.setAction("FINISH_MAIN");
        getActivity().sendBroadcast(killerBee);

        // Go to home screen
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // With NEW_TASK the home activity is started in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        // Finish self
        getActivity().finish();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Shows again the dialogs that onDetach dismissed while they were open. The password
        // dialog and the others are all rebuilt on the new activity. All flags are then cleared
        // so nothing reappears on a later attach.
        if (passwordDialogWasShowing)
            showDialog(1);

        // On the first attach every flag is still false, so no dialog is shown.
        if (infoDialogWasShowing)
            showDialog(2);

        if (choiceDialogWasShowing)
            showDialog(5);

        if (questionDialogWasShowing)
            showDialog(4);

        if (hintDialogWasShowing)
            showDialog(3);

        if (progressDialogWasShowing)
            showDialog(6);

        infoDialogWasShowing = passwordDialogWasShowing = choiceDialogWasShowing = questionDialogWasShowing
                = hintDialogWasShowing = progressDialogWasShowing = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // All flags are read before any dismiss, because dismissing makes isShowing return false;
        // a dialog that was never created counts as not showing.
        infoDialogWasShowing = infoDialog != null && infoDialog.isShowing();
        passwordDialogWasShowing = passwordDialog != null && passwordDialog.isShowing();
        choiceDialogWasShowing = choiceDialog != null && choiceDialog.isShowing();
        questionDialogWasShowing = questionDialog != null && questionDialog.isShowing();
        progressDialogWasShowing = progressDialog != null && progressDialog.isShowing();
        hintDialogWasShowing = hintDialog != null && hintDialog.isShowing();

        if (infoDialogWasShowing)
            infoDialog.dismiss();

        if (choiceDialogWasShowing)
            choiceDialog.dismiss();

        if (questionDialogWasShowing)
            questionDialog.dismiss();

        if (passwordDialogWasShowing)
            passwordDialog.dismiss();

        if (progressDialogWasShowing)
            progressDialog.dismiss();

        if (hintDialogWasShowing)
            hintDialog.dismiss();
    }

    /**
     * Creates a fresh dialog for the id, stores it in its field in place of any earlier reference,
     * then shows and returns it: 1 is the password dialog, 2 info, 3 hint, 4 question, 5 choice
     * and 6 progress. Any other id shows nothing and returns null.
     */
    final Dialog showDialog(final int dialogId) {
        Dialog dialog = null;
        LayoutInflater dialogInflater = LayoutInflater.from(getActivity());

        switch (dialogId) {
            // show password dialog
            case 1:
                final View passwordDialogContainerView = LayoutInflater.from(getActivity()).inflate(2130903121, null);

                passwordDialog = new Dialog(getActivity());
                // requestWindowFeature must be called before setContentView, or the framework
                // throws.
                passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                passwordDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Color 0 is fully transparent, so only the inflated layout's own background is
                // drawn.
                passwordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                passwordDialog.setContentView(passwordDialogContainerView);

                final TextView hintTextView = (TextView) passwordDialogContainerView.findViewById(R.id.pass_dialog_hint);
                hintTextView.setOnClickListener(new ContinueClickListener(KidsGuardFragment.this));

                final Button okButton = (Button) passwordDialogContainerView.findViewById(R.id.pass_ok_button);
                okButton.setOnClickListener(new PasswordEnteredListener(this));

                NumpadHelper.initNumpad(passwordDialogContainerView);
                // Unlike the other dialogs, this one closes on a touch outside it.
                passwordDialog.setCanceledOnTouchOutside(true);
                passwordDialog.show();
                dialog = passwordDialog;
                break;
            // show info-dialog
            case 2:
                infoDialog = new AlertDialog.Builder(getActivity())
                        .setTitle(2131165810)
                        .setMessage(Html.fromHtml(getString(2131165809)))
                        .setCancelable(false)
                        .setPositiveButton(2131165675, new InfoPositiveClickListener(this))
                        .setNegativeButton(2131165642, new InfoNegativeClickListener(this))
                        .create();
                // With setCancelable(false) and no outside-touch cancel, the info dialog closes
                // only through its two buttons.
                infoDialog.setCanceledOnTouchOutside(false);
                infoDialog.show();
                dialog = infoDialog;
                break;
            case 3:
                // Still cancelable with the back key; the cancel listener handles that case.
                hintDialog = new AlertDialog.Builder(getActivity())
                        .setTitle(2131165489)
                        .setMessage(2131165496)
                        .setPositiveButton(2131165494, new HintPositiveClickListener(this))
                        .setNegativeButton(2131165642, new HintNegativeClickListener(this))
                        .setOnCancelListener(new HintCancelListener(this))
                        .create();
                hintDialog.setCanceledOnTouchOutside(false);
                hintDialog.show();
                dialog = hintDialog;
                break;
            case 4:
                // The question text is filled in from getQuestionText before the dialog is built.
                View questionView = dialogInflater.inflate(2130903085, null);
                ((TextView) questionView.findViewById(R.id.question)).setText(getQuestionText());
                questionDialog = new AlertDialog.Builder(getActivity())
                        .setTitle(2131165498)
                        .setView(questionView)
                        .setPositiveButton(2131165675, new QuestionPositiveClickListener(this))
                        .setNegativeButton(2131165642, new QuestionNegativeClickListener(this))
                        .setOnCancelListener(new QuestionCancelListener(this))
                        .create();
                questionDialog.setCanceledOnTouchOutside(false);
                questionDialog.show();
                dialog = questionDialog;
                break;
            case 5:
                choiceDialog = new AlertDialog.Builder(getActivity())
                        .setTitle(2131165470)
                        .setMessage(2131165437)
                        .setPositiveButton(2131165435, new ChoicePositiveClickListener(this))
                        .setNeutralButton(2131165436, new ChoiceNeutralClickListener(this))
                        .setNegativeButton(2131165643, new LostDataClickListener(this))
                        .create();
                choiceDialog.setCanceledOnTouchOutside(false);
                choiceDialog.show();
                dialog = choiceDialog;
                break;
            case 6:
                // An indeterminate progress dialog; ProgressDialog extends AlertDialog, so it fits
                // the progressDialog field.
                progressDialog = ProgressDialog.show(getActivity(), "", getString(2131165490), true);
                dialog = progressDialog;
                break;
            default:
                break;
        }
        return dialog;
    }

    AlertDialog progressDialog;

    /**
     * Chooses a recovery dialog from the parents' data. The email counts when it is not empty. The
     * question counts when there is a non-empty answer and either a custom question or a question
     * value that differs from a given string resource. If both count, the choice dialog (5) opens;
     * only the question opens 4, only the email opens 3, and neither opens nothing.
     */
    public void onHintClick(View view) {
        boolean mailAvailable = false;
        boolean questionAvailable = false;

        String email = preferences.getParentsAppProtectionEmail();
        String question = preferences.getParentsAppProtectionQuestion();
        String customQuestion = preferences.getParentsAppProtectionCustomQuestion();
        String answer = preferences.getParentsAppProtectionAnswer();

        if (!"".equals(email)) {
            mailAvailable = true;
        }
        if (!"".equals(answer) && (!"".equals(customQuestion) || !getString(2131166396).equals(question))) {
            questionAvailable = true;
        }

        if (mailAvailable || questionAvailable) {
            if (mailAvailable && questionAvailable) {
                showDialog(5);
            } else if (questionAvailable) {
                showDialog(4);
            } else if (mailAvailable) {
                showDialog(3);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stop ProgressIndicator
        ((AppCompatActivity) getActivity()).setSupportProgressBarIndeterminateVisibility(false);

        // Underline links
        TextView toddlerSetupLink = ((TextView) getView().findViewById(R.id.kidsguard_toddler_setup));
        TextView teenagerSetupLink = ((TextView) getView().findViewById(R.id.kidsguard_teenager_setup));
        // OR-ing the underline flag keeps the existing paint flags.
        toddlerSetupLink.setPaintFlags(toddlerSetupLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        teenagerSetupLink.setPaintFlags(teenagerSetupLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Initialize
        final TextView statusTextView = (TextView) getView().findViewById(R.id.kidsguard_status_text);
        final LinearLayout resetLayout = (LinearLayout) getView().findViewById(R.id.kidsguard_reset);
        toddlerToggle = ((ToggleButton) getView().findViewById(R.id.kidsguard_toddler_toggle));
        teenagerToggle = ((ToggleButton) getView().findViewById(R.id.kidsguard_teenager_toggle));

        // Only the "Private" profile is checked, and any other profile counts as set up. In
        // "Private", setup needs a non-empty password plus a non-empty email or answer.
        boolean isPasswordSet = true;
        if (preferences.getProfile().equals("Private")) {
            isPasswordSet = !TextUtils.isEmpty(preferences.getAppProtectionPassword(getActivity()));
            isPasswordSet = isPasswordSet && (!TextUtils.isEmpty(preferences.getAppProtectionEmail()) || !TextUtils.isEmpty(preferences.getAppProtectionAnswer()));
        }

        // Setup is required: both toggles are unchecked, and the links and toggles get the
        // setup-stage listeners.
        if (!isPasswordSet) {
            // Setup is required
            toddlerSetupLink.setText(2131165775);
            teenagerSetupLink.setText(2131165775);
            statusTextView.setText(2131165843);

            toddlerToggle.setChecked(false);
            teenagerToggle.setChecked(false);

            toddlerSetupLink.setOnClickListener(new SetupClickListener(this));
            teenagerSetupLink.setOnClickListener(new SetupClickListener2(this));
            toddlerToggle.setOnClickListener(new ToddlerToggleClickListener(this));
            teenagerToggle.setOnClickListener(new TeenagerToggleClickListener(this));
        } else {
            // Setup is done, initialize Mode
            toddlerSetupLink.setText(2131165851);
            teenagerSetupLink.setText(2131165846);

            // Loaded on every resume, so a password changed elsewhere takes effect.
            parentsPassword = preferences.getParentsAppProtectionPassword(getActivity());

            toddlerToggle.setChecked(preferences.isKidsguardToddlerActive());
            teenagerToggle.setChecked(preferences.isKidsguardTeenagerActive());
            // The toddler toggle stays disabled while teenager mode is active.
            toddlerToggle.setEnabled(!preferences.isKidsguardTeenagerActive());

            // The reset row and the reset link listeners are offered only while teenager mode is
            // off.
            if (!preferences.isKidsguardTeenagerActive()) {
                resetLayout.setVisibility(View.VISIBLE);
                statusTextView.setText(2131165842);

                // ResetClickListener
                toddlerSetupLink.setOnClickListener(new ResetClickListener(this));
                teenagerSetupLink.setOnClickListener(new ResetClickListener2(this));


            } else {
                resetLayout.setVisibility(View.GONE);
                statusTextView.setText(2131165844);
            }
            // Check if Kidsguard is Default Home App
            PackageManager pm = getActivity().getPackageManager();
            String kidsPackageName = getActivity().getPackageName();
            isDefaultHome = false;
            ArrayList<IntentFilter> intentList = new ArrayList<>();
            ArrayList<ComponentName> cn = new ArrayList<>();
            // Fills cn with the preferred activities this package has set; isDefaultHome becomes
            // true if any of them is the KidsGuardHome class, whose name is built from the package
            // name.
            pm.getPreferredActivities(intentList, cn, kidsPackageName);
            for (ComponentName name : cn) {
                if (name.getClassName().equals(getActivity().getPackageName() + ".activities.kidsguard.KidsGuardHome")) {
                    isDefaultHome = true;
                }
            }

            // Initialize listeners
            toddlerToggle.setOnClickListener(new ToddlerToggleClickListener2(this));
            teenagerToggle.setOnClickListener(new TeenagerToggleClickListener2(this));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Settings
            case 1121:
                MyUtil.startActivity(getActivity(), ParentsPreferences.class);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Defaults to the custom question. A question preference of "1" to "4" picks entry 0 to 3 of
     * the predefined string array instead; for example, "3" gives entry 2. Any other value,
     * including null, keeps the custom question.
     */
    private String getQuestionText() {
        String questionTextToSet = preferences.getParentsAppProtectionCustomQuestion();
        if ("1".equals(preferences.getParentsAppProtectionQuestion())) {
            String[] predefinedQuestions = getResources().getStringArray(2131492869);
            questionTextToSet = predefinedQuestions[0];
        } else if ("2".equals(preferences.getParentsAppProtectionQuestion())) {
            String[] predefinedQuestions = getResources().getStringArray(2131492869);
            questionTextToSet = predefinedQuestions[1];
        } else if ("3".equals(preferences.getParentsAppProtectionQuestion())) {
            String[] predefinedQuestions = getResources().getStringArray(2131492869);
            questionTextToSet = predefinedQuestions[2];
        } else if ("4".equals(preferences.getParentsAppProtectionQuestion())) {
            String[] predefinedQuestions = getResources().getStringArray(2131492869);
            questionTextToSet = predefinedQuestions[3];
        }
        return questionTextToSet;
    }
}
