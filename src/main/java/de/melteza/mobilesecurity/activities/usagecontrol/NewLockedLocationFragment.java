/*
 * Edits one LockedLocation: a named lock rule with start and end times, a weekly day schedule,
 * full-day and everyday flags and an optional geographic location. The rule arrives as a
 * parcelable extra of the host activity's intent. updateTimeViews copies it into the form and
 * wires the click listeners, and setValuesToLockedLocation copies the form back into it, which
 * both onPause and saving do. Weekday toggles are the children of the weekdays layout, matched by
 * index to characters of the schedule string. Saving validates, writes the rule to the database,
 * then checks overlay permission and whether the lockscreen activity is the preferred home.
 */
package de.melteza.mobilesecurity.activities.usagecontrol;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.filter.LocationBean;
import de.melteza.mobilesecurity.activities.filter.LocationPickerActivity;
import de.melteza.mobilesecurity.activities.kidsguard.KidsGuardHome;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewLockedLocationFragment extends Fragment {

    LockedLocation lockedLocation;

    private LinearLayout weekdayLayout;

    EditText endTimeEdit;

    EditText startTimeEdit;

    /**
     * True while the start time is being picked; TimePickerFragment reads it to choose its title
     * and listener.
     */
    boolean startTimeSelected = true;

    private EditText nameEdit;

    private MobileSecurityPreferences preferences;

    private TextView titleText;

    private TextView locationText;

    /**
     * Starts false; onBackPressed only offers saving once it is true.
     */
    boolean hasChanges = false;

    CheckBox fullDayCheckBox;

    CheckBox everydayCheckBox;

    CheckBox locationCheckBox;

    LinearLayout timeLayout;

    LinearLayout dayLayout;

    /**
     * One shared instance that addOnEditListener attaches to every text, radio and toggle view in
     * the form.
     */
    private View.OnTouchListener touchListener = new FieldTouchListener(this);

    TimePickerDialog.OnTimeSetListener startTimeListener = new StartTimeSetListener(this);

    TimePickerDialog.OnTimeSetListener endTimeListener = new EndTimeSetListener(this);

    /**
     * Static helpers that let other classes in the package reach the private showTimePicker and
     * applyScheduleToToggles.
     */
    static void access$2800(NewLockedLocationFragment fragment, int hour, int minute) {
        fragment.showTimePicker(hour, minute);
    }

    static void access$2900(NewLockedLocationFragment fragment, LockedLocation location, ViewGroup group) {
        fragment.applyScheduleToToggles(location, group);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requesting the options menu makes onCreateOptionsMenu run, which wires the save and
        // cancel buttons.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_locked_location, container, false);
        // Requires the host intent to carry a "lockedLocation" extra, since updateTimeViews and
        // every save path read this object.
        lockedLocation = (LockedLocation) getActivity().getIntent().getExtras().getParcelable("lockedLocation");
        preferences = new MobileSecurityPreferences(getActivity().getApplicationContext());
        BasePreferences basePreferences = new BasePreferences(getActivity());
        MyUtil.setAppFont(rootView, TypeFaces.getTypeFace(getActivity().getApplicationContext(), basePreferences.getApplicationFont()));
        startTimeEdit = (EditText) rootView.findViewById(R.id.start_time_edit);
        endTimeEdit = (EditText) rootView.findViewById(R.id.end_time_edit);
        nameEdit = (EditText) rootView.findViewById(R.id.name_edit);
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        locationText = (TextView) rootView.findViewById(R.id.location);
        // dayLayout and weekdayLayout below refer to the same weekdays view: one is shown or
        // hidden, the other is read for the schedule string.
        dayLayout = (LinearLayout) rootView.findViewById(R.id.weekdays);

        // set checkBoxes

        everydayCheckBox = (CheckBox) rootView.findViewById(R.id.everyday_check_box);
        fullDayCheckBox = (CheckBox) rootView.findViewById(R.id.full_day_check);
        timeLayout = (LinearLayout) rootView.findViewById(R.id.time);
        locationCheckBox = (CheckBox) rootView.findViewById(R.id.location_check_box);

        // Weekdays
        weekdayLayout = (LinearLayout) rootView.findViewById(R.id.weekdays);

        // Without the maps flag, the location row, its check view and its checkbox are hidden,
        // though updateTimeViews still attaches their listeners.
        if(!new MobileSecurityPreferences(getActivity()).isGoogleMapsApiEnabled()) {
            locationText.setVisibility(View.GONE);
            rootView.findViewById(R.id.location_check_view).setVisibility(View.GONE);
            locationCheckBox.setVisibility(View.GONE);
        }

        // Fills the form from lockedLocation; onResume calls it again, so the listeners are
        // re-created each time.
        updateTimeViews();

        // Must run after the views are found; it walks the whole tree so nested fields also get
        // the shared touch listener.
        addOnEditListener((ViewGroup) rootView);

        return rootView;
    }

    /**
     * Always returns true, so the back press is consumed; with changes pending, the activity stays
     * open until the save flow finishes it.
     */
    public boolean onBackPressed() {
        if (hasChanges) {
            checkSaveDialog();
        } else {
            getActivity().finish();
        }
        return true;
    }

    public void checkSaveDialog() {

        // An empty string means the form is valid; the error text is recomputed on each call.
        if (getValidationError().equals("")) {

            MobileSecurityPreferences mProfilePrefs = new MobileSecurityPreferences(getActivity());
            setValuesToLockedLocation(lockedLocation);
            lockedLocation.setProfil(mProfilePrefs.getProfile());
            lockedLocation.saveIntoDB(getActivity());
            // After saving, the activity finishes only if overlays may be drawn and the lockscreen
            // is already the preferred activity; otherwise it stays open behind the overlay info
            // dialog or the home dialog that isLockscreenPreferred shows.
            if (MyUtil.canDrawOverlays(getActivity())) {
                boolean isLockscreenPreferred = isLockscreenPreferred(getActivity());
                if(isLockscreenPreferred) {
                    getActivity().finish();
                }
            } else {
                MyUtil.showOverdrawInfoDialog(getActivity(), 50);
            }
        } else {
            // Invalid input still offers saving: the dialog shows the validation message followed
            // by the save question, and the two listeners decide what each answer does.
            SaveCancelListener cancelListener = new SaveCancelListener(this);
            SaveConfirmListener confirmListener = new SaveConfirmListener(this);
            if (!getValidationError().equals("")) {

                GDDialogFragment dialog = GDDialogFragment.newInstance(getActivity(), getActivity().getString(R.string.problem), getValidationError()
                        + " " + getActivity().getString(R.string.wanna_save), getActivity().getString(R.string.no), getActivity().getString(R.string.yes),
                        confirmListener, cancelListener);
                dialog.show(this.getFragmentManager(), "WANNA_SAVE");
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        updateTimeViews();
    }

    /**
     * The checks run in order and the later one wins: with an empty name and no day selected, only
     * the empty-days message is returned.
     */
    final String getValidationError() {
        String error = "";
        if (("" + nameEdit.getText()).equals("")) {
            error = getString(R.string.error_message_for_empty_name);
        }

        // A string such as "0000000" has no '1', meaning no day toggle is checked.
        if (!getWeeklyConfiguration().contains("1")) {
            error = getString(R.string.error_message_for_empty_days);
        }
        return error;
    }

    private void updateEverydayView() {
        if (lockedLocation.isEveryday()) {
            everydayCheckBox.setChecked(true);
            dayLayout.setVisibility(View.GONE);
        } else {
            everydayCheckBox.setChecked(false);
            dayLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateFullDayView() {
        if (lockedLocation.isFullDay()) {
            fullDayCheckBox.setChecked(true);
            timeLayout.setVisibility(View.GONE);
        } else {
            fullDayCheckBox.setChecked(false);
            // A fresh LayoutTransition animates the time row as it becomes visible again.
            timeLayout.setLayoutTransition(new LayoutTransition());
            timeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateTimeViews() {
        // An empty name marks a new rule. It gets the current time as its default times unless the
        // start field already has text, and the form values are written into it before display.
        if (lockedLocation.getName().compareTo("") == 0) {
            titleText.setText(getString(R.string.locked_location_title_creation));
            if (("" + startTimeEdit.getText()).equals("")) {
                setTodaysDate();
            }
            // Copying the form back here makes the default times part of the rule, so the
            // getStringStartTime and getStringEndTime calls below return them.
            setValuesToLockedLocation(lockedLocation);
        } else {
            titleText.setText(getString(R.string.locked_location_edit));
            nameEdit.setText(lockedLocation.getName());
        }

        startTimeEdit.setText(lockedLocation.getStringStartTime());
        endTimeEdit.setText(lockedLocation.getStringEndTime());
        // A location id of 0 means no location is attached.
        locationCheckBox.setChecked(lockedLocation.getmLocationId() != 0);
        updateEverydayView();
        updateFullDayView();
        everydayCheckBox.setOnClickListener(new EverydayClickListener(this));
        startTimeEdit.setOnClickListener(new StartTimeClickListener(this));
        endTimeEdit.setOnClickListener(new EndTimeClickListener(this));
        locationText.setOnClickListener(new LocationClickListener(this));
        fullDayCheckBox.setOnClickListener(new FullDayClickListener(this));

        LocationBean bean = lockedLocation.getmLocation(getActivity());

        String text =  getString(R.string.geo_lock_no_location_selected);
        // With a location, the text reads address, radius and the meter unit, e.g. an address
        // followed by "150" and the unit string.
        if(bean != null) {
            text = (bean.getmAddress() + " " + bean.getmRadius() + " " + getString(R.string.address_picker_meter));
        }
        locationText.setText(text);
        locationCheckBox.setOnClickListener(new LocationCheckListener(this));

        // Runs last, so the toggles reflect the rule's schedule and each one gets its per-day
        // listener.
        applyScheduleToToggles(lockedLocation, dayLayout);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.actionbar_outside_profile_createview, menu);
        LinearLayout linLay;
        MenuItem mi = menu.findItem(R.id.custom_layout);
        if (mi != null) {
            // The cancel and save buttons are children 0 and 2 of the custom action view's layout;
            // reordering that layout changes which button gets which text and listener.
            RelativeLayout myLayout = (RelativeLayout) MenuItemCompat.getActionView(mi);
            linLay = (LinearLayout) myLayout.findViewById(R.id.layout);

            // Set translated button texts
            ((Button) linLay.getChildAt(2)).setText(getString(R.string.save));
            ((Button) linLay.getChildAt(0)).setText(getString(R.string.prefs_cancel));

            ((Button) linLay.getChildAt(2)).setOnClickListener(new ConfirmActionListener(this));
            ((Button) linLay.getChildAt(0)).setOnClickListener(new CancelActionListener(this));

            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * Recurses depth-first. EditText, RadioButton and ToggleButton all extend TextView, so every
     * branch attaches the same listener, and only ViewGroups that are not text views are
     * descended. Always returns true.
     */
    public boolean addOnEditListener(ViewGroup p) {
        for (int i = 0; i < p.getChildCount(); i++) {
            final View c = p.getChildAt(i);

            if (c instanceof EditText) {
                c.setOnTouchListener(touchListener);
            } else if (c instanceof RadioButton) {
                c.setOnTouchListener(touchListener);
            } else if (c instanceof ToggleButton) {
                c.setOnTouchListener(touchListener);
            } else if (c instanceof TextView) {
                c.setOnTouchListener(touchListener);
            } else if (c instanceof ViewGroup) {
                addOnEditListener((ViewGroup) c);
            }
        }
        return true;
    }

    /**
     * Lists the preferred activities registered for this package; any whose class name contains
     * "GDataLockscreenActivity" counts. If none does, it also shows the home dialog before
     * returning false, so calling it has a visible side effect.
     */
    final boolean isLockscreenPreferred(FragmentActivity context) {
        final PackageManager packageManager = context.getPackageManager();
        final String packageName = context.getPackageName();
        final List<IntentFilter> filters = new ArrayList<>();
        final List<ComponentName> activities = new ArrayList<>();
        packageManager.getPreferredActivities(filters, activities, packageName);
        boolean isGdataPreferred = false;
        for (final ComponentName activity : activities) {
            if (activity.getClassName().contains("GDataLockscreenActivity")){
                isGdataPreferred = true;
            }
        }
        if(!isGdataPreferred) {
            NewLockedLocationFragment$MyHomeDialogFragment myHomeDialogFragment = new NewLockedLocationFragment$MyHomeDialogFragment(this);
            myHomeDialogFragment.show(getFragmentManager(), "");
        }
        return isGdataPreferred;
    }

    /**
     * Each schedule character sets the toggle with the same index: "1" checks it and any other
     * character unchecks it, e.g. "1100000" checks the first two of seven. The schedule must be at
     * least as long as the number of toggles, or daysSelected.get throws.
     */
    private void applyScheduleToToggles(LockedLocation lockedLocation, ViewGroup weekdayLayout) {
        String schedule = lockedLocation.getSchedule();
        ArrayList<Boolean> daysSelected = new ArrayList<Boolean>();
        for (int i = 0; i < schedule.length(); i++) {
            String s = schedule.charAt(i) + "";
            daysSelected.add(s.equals("1"));
        }

        for (int i = 0; i < weekdayLayout.getChildCount(); i++) {
            if (daysSelected.get(i)) {
                ((ToggleButton) weekdayLayout.getChildAt(i)).setChecked(true);
            } else {
                ((ToggleButton) weekdayLayout.getChildAt(i)).setChecked(false);
            }
            ((ToggleButton) weekdayLayout.getChildAt(i)).setOnCheckedChangeListener(new DayToggleListener(this, lockedLocation, i));
        }
    }

    /**
     * The Bundle carries the start/end flag, so a re-created picker can restore it on this
     * fragment.
     */
    private void showTimePicker(int hour, int minute) {
        NewLockedLocationFragment$TimePickerFragment newFragment = new NewLockedLocationFragment$TimePickerFragment(this);
        Calendar c = Calendar.getInstance();
        Bundle b = new Bundle();
        b.putInt("hour", hour);
        b.putInt("minute", minute);
        b.putBoolean("startTimeSelected", startTimeSelected);
        newFragment.setArguments(b);
        newFragment.show(getFragmentManager(), "Time Picker");
    }

    /**
     * @return 1 = on, 0 = off
     */
    public String getWeeklyConfiguration() {
        String items = "";
        // Builds one character per toggle in child order, e.g. the first and third of seven
        // checked gives "1010000".
        for (int i = 0; i < weekdayLayout.getChildCount(); i++) {
            ToggleButton b = ((ToggleButton) weekdayLayout.getChildAt(i));
            items += b.isChecked() ? "1" : "0";
        }
        return items;
    }

    /**
     * Overwrites the name, both times and the schedule from the form, and always marks the rule
     * activated, whatever its previous state.
     */
    public void setValuesToLockedLocation(LockedLocation lockedLocation) {
        lockedLocation.setName("" + nameEdit.getText());
        lockedLocation.setFromTime(MyUtil.timeStringToDate("" + startTimeEdit.getText()));
        lockedLocation.setTillTime(MyUtil.timeStringToDate("" + endTimeEdit.getText()));
        lockedLocation.setSchedule(getWeeklyConfiguration());
        lockedLocation.setActivated(true);
    }

    /**
     * Left-pads single-digit values with one zero: (9, 5) gives "09:05" and (13, 45) gives
     * "13:45".
     */
    final String formatTime(int hour, int min) {
        String hourString = "";
        String minString = "";

        if (String.valueOf(hour).length() == 1) {
            hourString = "0" + String.valueOf(hour);
        } else {
            hourString = String.valueOf(hour);
        }

        if (String.valueOf(min).length() == 1) {
            minString = "0" + String.valueOf(min);
        } else {
            minString = String.valueOf(min);
        }

        return hourString + ":" + minString;
    }

    public void setTodaysDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        int startHour = c.get(Calendar.HOUR_OF_DAY);
        int startMinute = c.get(Calendar.MINUTE);

        // The end time defaults to one hour after the current time, keeping the same minute.
        int endHour = c.get(Calendar.HOUR_OF_DAY) + 1;
        int endMinute = c.get(Calendar.MINUTE);

        // CHECK if endtime is possible to add 1 hour
        if (!(endHour <= 23)) {
            endHour = 0;
        }

        startTimeEdit.setText(formatTime(startHour, startMinute));
        endTimeEdit.setText(formatTime(endHour, endMinute));

    }

    /**
     * Disables the KidsGuardHome component and enables GDataLockscreenActivity without killing the
     * app, then starts a home intent carrying INITIALIZE=true. The activity finishes only when
     * overlays may be drawn.
     */
    public void configurateLockscreen() {
        // Change visibility of activities to activate Lockscreen
        getActivity().getPackageManager().setComponentEnabledSetting(new ComponentName(getActivity().getApplicationContext(), KidsGuardHome.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        getActivity().getPackageManager().setComponentEnabledSetting(new ComponentName(getActivity().getApplicationContext(), GDataLockscreenActivity.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent startMain = new Intent();
        startMain.setAction(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.putExtra("INITIALIZE", true);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(startMain);
        if (MyUtil.canDrawOverlays(getActivity())) {
            getActivity().finish();
        } else {
            MyUtil.showOverdrawInfoDialog(getActivity(), 50);
        }
    }

    /**
     * Passes the current location's coordinates, when one exists, so the picker can start there;
     * the result returns to onActivityResult under request code 1.
     */
    final void openLocationPicker(){
        LocationBean bean = lockedLocation.getmLocation(getActivity());

        Intent intent = new Intent(getActivity(), LocationPickerActivity.class);
        if(bean != null) {
            intent.putExtra("LAT", bean.getmLatitude());
            intent.putExtra("LNG", bean.getmLongitude());
        }
        startActivityForResult(intent, 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps lockedLocation in step with the form when leaving, so the updateTimeViews call in
        // onResume rebuilds from the latest input.
        setValuesToLockedLocation(lockedLocation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {

            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                String address = data.getStringExtra("ADDRESS");
                // Missing extras default to 0, and the float radius is truncated, e.g. 150.7
                // becomes 150.
                double lng = data.getDoubleExtra("LNG", 0);
                double lat = data.getDoubleExtra("LAT", 0);
                int radius = (int) data.getFloatExtra("RADIUS", 0);
                MyLog.d("RESULT " + address + " " + lng + " " + lat + " " + radius);

                LocationBean bean = lockedLocation.getmLocation(getActivity());
                if(bean == null){
                    bean = new LocationBean(address, lng, lat, Math.round(radius));
                } else {
                    bean.setmAddress(address);
                    bean.setmLatitude(lat);
                    bean.setmLongitude(lng);
                    bean.setmRadius(radius);
                }
                // The bean's id is read after the database update and linked to the rule by that
                // id. The text shown here is only the address, without the radius that
                // updateTimeViews adds.
                LocationBean.updateLocationIntoDB(getActivity(), bean);
                MyLog.d("RESULT ID " + bean.getmId());
                lockedLocation.setmLocationId(bean.getmId());

                locationText.setText(address);
            }
        }
    }
}
