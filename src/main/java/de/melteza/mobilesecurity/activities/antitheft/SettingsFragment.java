/*
 * Antitheft settings page with checkboxes for SIM change actions and remote SMS commands, a
 * headset toggle, and optionally a map of the last known location. newInstance stores a page
 * position argument, and onCreate reads it, loads the preference objects and decides once whether
 * the map is used. onCreateView inflates the layout and hides the controls that do not belong to
 * the page. onResume re-reads the preferences to set check states, enablement and listeners, with
 * changes handled by separate listener classes that receive this fragment. pendingSync marks that
 * the web portal should be told of changes and is flushed on pause, detach and destroy.
 */
package de.melteza.mobilesecurity.activities.antitheft;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.ActionManagerRegisterActivity;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;
import de.melteza.webportal.android.Preferences;
import de.melteza.webportal.android.WebPortalSyncService;

import java.util.List;
import java.util.Vector;

/** Antitheft settings screen */
public class SettingsFragment extends Fragment {

  /**
   * Argument key under which newInstance stores the page position.
   */
  public static final String PAGE_POSITION = "PAGE_POSITION";

  /**
   * Static and reassigned in each onCreate, so every instance shares the most recently created
   * object. onCreateView reads it and relies on onCreate having run first.
   */
  static MobileSecurityPreferences preferences;

  private GoogleMap googleMap;
  private MapView mapView;
  private int pagePosition = 0;

  private View lostDataView;
  private View faqView;

  CheckBox signalFlareBox;
  TextView imsiStatusText;
  CheckBox lockOnSimChangeBox;
  private CheckBox locateOnSimChangeBox;
  private ToggleButton headsetToggle;

  CheckBox remoteLocateBox;
  CheckBox remoteWipeBox;
  CheckBox remoteRingBox;
  CheckBox remoteMuteBox;
  CheckBox remoteLockBox;
  CheckBox devicePasswordBox;

  private Context appContext;
  private Preferences webPortalPreferences;
  /**
   * Request code that onActivityResult treats as the return from the action manager flow; every
   * other code is taken as a device admin answer.
   */
  static int REQUEST_ACTION_MANAGER = 333;

  /**
   * When true, the next pause, detach or destroy forces a web portal sync; syncWebPortalIfPending
   * clears it.
   */
  boolean pendingSync = false;

  /**
   * Decided once in onCreate. mapView is only assigned when this is true, so every forwarded map
   * lifecycle call is guarded by it.
   */
  private boolean mapAvailable = false;

  /**
   * Page position 1 shows the remote command controls; any other value shows the SIM change and
   * location controls (see onCreateView).
   */
  static SettingsFragment newInstance(int pagePosition) {
    SettingsFragment newFragment = new SettingsFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(PAGE_POSITION, pagePosition);
    newFragment.setArguments(bundle);
    return newFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments must not be null here, so the fragment has to be created through newInstance.
    pagePosition = getArguments().getInt(PAGE_POSITION);

    appContext = getActivity().getApplicationContext();
    webPortalPreferences = new Preferences(appContext);
    preferences = new MobileSecurityPreferences(getActivity());
    // Must come after preferences is assigned, since isMapDataAvailable reads the Maps setting
    // from it.
    mapAvailable = isMapDataAvailable();

    if (mapAvailable) {
      MapsInitializer.initialize(getActivity());
    }

    // do not perform remote setup check, if app restarted due to orientation change
    if (savedInstanceState == null || !savedInstanceState.containsKey("RECREATE")
        || !savedInstanceState.getBoolean("RECREATE")) {
      // onSaveInstanceState always stores RECREATE as true, so this runs only when the fragment is
      // created without saved state.
      checkRemoteSetup();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Nothing is refreshed if no view has been created.
    View v = this.getView();

    if (v != null) {
      if (mapAvailable) {
        // The MapView needs the fragment's lifecycle calls forwarded. initMap only fetches the map
        // while googleMap is still null.
        mapView.onResume();
        initMap(v);
      }

      // The admin frame and FAQ item are shown when device administration is missing or this app
      // is not an active admin, and hidden otherwise.
      int showAdminBox =
          (!DeviceAdmin.EXISTS || !DeviceAdmin.isActive(getActivity())) ? View.VISIBLE : View.GONE;
      v.findViewById(R.id.device_admin_frame).setVisibility(showAdminBox);

      faqView.setVisibility(showAdminBox);

      faqView.setOnClickListener(new FaqClickListener(this));

      // An empty SMS command password shows the lost data hint with its click listener and
      // disables the password-dependent boxes below.
      boolean passwordNotSet = false;
      if (TextUtils.isEmpty(preferences.getSMSCommandPassword())) {
        passwordNotSet = true;
      }

      int lostDataVisibility = passwordNotSet ? View.VISIBLE : View.GONE;
      if (passwordNotSet) {
        lostDataView.setOnClickListener(new LostDataClickListener(this));
      }
      lostDataView.setVisibility(lostDataVisibility);
      v.findViewById(R.id.lost_data_frame).setVisibility(lostDataVisibility);

      // These two frames are made visible only from API 21 up; on older versions they keep the
      // layout's visibility.
      if (Build.VERSION.SDK_INT >= 21) {
        v.findViewById(R.id.lost_my_phone_frame).setVisibility(View.VISIBLE);
        v.findViewById(R.id.alarm_at_use).setVisibility(View.VISIBLE);
      }

      // Check states are reloaded from the preferences on every resume, so changes made while the
      // screen was away are picked up.
      syncCheckBoxes();

      lockOnSimChangeBox.setChecked(preferences.lockOnSimChange());

      locateOnSimChangeBox.setChecked(preferences.locateOnSimChange());
      signalFlareBox.setChecked(preferences.isSignalFlareEnabled());
      headsetToggle.setChecked(preferences.isHeadsetProtectionEnabled());

      // Each box is enabled only when the password is set and its own bit is present in
      // getAntitheftPermissions. For example, a value of 0x280 enables locate (0x80) and ring
      // (0x200) but not mute, since 0x280 & 0x400 is 0.
      remoteLocateBox.setEnabled(!passwordNotSet
          && (preferences.getAntitheftPermissions() & 0x80) != 0);
      remoteRingBox.setEnabled(!passwordNotSet
          && (preferences.getAntitheftPermissions() & 0x200) != 0);
      remoteMuteBox.setEnabled(!passwordNotSet
          && (preferences.getAntitheftPermissions() & 0x400) != 0);
      lockOnSimChangeBox.setEnabled(!passwordNotSet
          && (preferences.getAntitheftPermissions() & 0x2000) != 0);

      // Wipe, lock and device password are enabled only with device administration; without it
      // they and the SIM change lock box are hidden.
      if (DeviceAdmin.EXISTS) {
        remoteWipeBox.setEnabled(!passwordNotSet && (preferences.getAntitheftPermissions()
            & 0x100) != 0);
        remoteLockBox.setEnabled(!passwordNotSet
            && (preferences.getAntitheftPermissions() & 0x800) != 0);
        devicePasswordBox.setEnabled(!passwordNotSet && (preferences.getAntitheftPermissions()
            & 0x1000) != 0);
        // This replaces the value set above for the same box: here only bit 0x2000 decides,
        // without the password condition.
        lockOnSimChangeBox.setEnabled((preferences.getAntitheftPermissions()
            & 0x2000) != 0);

      } else {
        remoteWipeBox.setVisibility(View.GONE);
        remoteLockBox.setVisibility(View.GONE);
        devicePasswordBox.setVisibility(View.GONE);
        lockOnSimChangeBox.setVisibility(View.GONE);
      }

      // The headset toggle is enabled unconditionally.
      headsetToggle.setEnabled(true);

      if (TextUtils.isEmpty(preferences.getRemotePasswordResetSender())
          && TextUtils.isEmpty(preferences.getEmailForLocation())) {
        // we need to at least have one of these
        locateOnSimChangeBox.setEnabled(false);
        signalFlareBox.setEnabled(false);
      } else {
        // With a sender or email present, each box follows its own bit: 0x4000 for locate on SIM
        // change and 0x8000 for signal flare.
        locateOnSimChangeBox.setEnabled((preferences.getAntitheftPermissions()
            & 0x4000) != 0);
        signalFlareBox.setEnabled((preferences.getAntitheftPermissions()
            & 0x8000) != 0);
      }

      // Listeners are attached after the check states are set, and each resume replaces them with
      // new instances bound to this fragment.
      locateOnSimChangeBox.setOnCheckedChangeListener(new SendActivationSmsTask(this));
      lockOnSimChangeBox.setOnCheckedChangeListener(new LockOnSimChangeListener(this));
      remoteLocateBox.setOnCheckedChangeListener(new RemoteLocateCheckListener(this));
      remoteWipeBox.setOnCheckedChangeListener(new RemoteWipeCheckListener(this));
      remoteRingBox.setOnCheckedChangeListener(new RemoteRingCheckListener(this));
      remoteLockBox.setOnCheckedChangeListener(new RemoteLockCheckListener(this));
      remoteMuteBox.setOnCheckedChangeListener(new RemoteMuteCheckListener(this));
      devicePasswordBox.setOnCheckedChangeListener(new DevicePasswordCheckListener(this));

      signalFlareBox.setOnCheckedChangeListener(new NotConnectedDismissListener(this));
      headsetToggle.setOnClickListener(new PrimaryClickListener(this));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates the page and caches its controls. Visibility that depends only on the page position
    // and stored flags is decided here, while enablement and check states are left to onResume.
    View v = inflater.inflate(R.layout.fragment_antitheft, container, false);

    faqView = v.findViewById(R.id.faq_item1);
    lostDataView = v.findViewById(R.id.rate_apply_switch);

    lockOnSimChangeBox = (CheckBox) v.findViewById(R.id.sim_changed_switch_box);
    locateOnSimChangeBox = (CheckBox) v.findViewById(R.id.locate_switch_box);
    signalFlareBox = (CheckBox) v.findViewById(R.id.loud_alarm_switch_box);

    remoteLocateBox = (CheckBox) v.findViewById(R.id.locate_on_demand_switch_box);
    remoteRingBox = (CheckBox) v.findViewById(R.id.signal_flare_extended);

    remoteMuteBox = (CheckBox) v.findViewById(R.id.signal_flare_general);
    remoteWipeBox = (CheckBox) v.findViewById(R.id.wipe_switch_box);
    remoteLockBox = (CheckBox) v.findViewById(R.id.lock_on_demand_switch_box);
    devicePasswordBox = (CheckBox) v.findViewById(R.id.set_password_at_lock_switch_box);

    imsiStatusText = (TextView) v.findViewById(R.id.imsi_status_text);
    headsetToggle = (ToggleButton) v.findViewById(R.id.headsetToggle);

    // Applies the font chosen in the preferences to the whole view tree.
    MyUtil.setAppFont(v,
        TypeFaces.getTypeFace(getActivity().getApplicationContext(),
            preferences.getApplicationFont()));

    // The MapView's onCreate has to be forwarded before initMap requests the map.
    if (mapAvailable) {
      mapView = (MapView) v.findViewById(R.id.mapView);
      mapView.setVisibility(View.VISIBLE);
      mapView.onCreate(savedInstanceState);
      initMap(v);
    }

    // Without READ_PHONE_STATE the current IMSI is not read: the no-change text is shown and the
    // missing permission is passed to MyUtil.handleSecurityException.
    if (PermissionsHelperActivity.isPermissionsGranted(getContext(), "android.permission.READ_PHONE_STATE")) {
      String storedIMSI = preferences.getStoredIMSI();
      // An empty stored IMSI also counts as no change, so a change is reported only when an IMSI
      // was stored and differs from the current normalized one.
      if (storedIMSI.equals(MyUtil.getNormalizedIMSI(getActivity()))
          || "".equals(storedIMSI)) {

        imsiStatusText.setText(R.string.sim_changed_switch_info_no_change);
      } else {
        imsiStatusText.setText(R.string.sim_change_discovered);
      }
    } else {
      imsiStatusText.setText(R.string.sim_changed_switch_info_no_change);
      MyUtil.handleSecurityException(getContext(), "android.permission.READ_PHONE_STATE");
    }

    imsiStatusText.setOnClickListener(new AboutClickListener(this));

    // The extra frame follows a preference flag, and the null checks allow layouts without that
    // frame.
    if (preferences.isOrangeOemVersion()) {
      View oemFrame = v.findViewById(R.id.oem_frame);
      if (oemFrame != null) {
        oemFrame.setVisibility(View.VISIBLE);
      }
    } else {
      View oemFrame = v.findViewById(R.id.oem_frame);
      if (oemFrame != null) {
        oemFrame.setVisibility(View.GONE);
      }
    }

    View connectWebportal = v.findViewById(R.id.connect_web_portal_frame);
    // Page 1 hides the SIM change, location and signal flare controls along with their dividers,
    // titles and the web portal frame. Other pages hide the remote command boxes instead.
    if (pagePosition == 1) {
      v.findViewById(R.id.add_email_for_location).setVisibility(View.GONE);
      v.findViewById(R.id.auto_resend_location_layout).setVisibility(View.GONE);
      locateOnSimChangeBox.setVisibility(View.GONE);
      lockOnSimChangeBox.setVisibility(View.GONE);
      imsiStatusText.setVisibility(View.GONE);
      signalFlareBox.setVisibility(View.GONE);
      v.findViewById(R.id.locate_on_demand_divider).setVisibility(View.GONE);
      v.findViewById(R.id.signal_flare_specific_divider).setVisibility(View.GONE);

      connectWebportal.setVisibility(View.GONE);
      v.findViewById(R.id.location_title).setVisibility(View.GONE);
      v.findViewById(R.id.wipe_title).setVisibility(View.GONE);
      v.findViewById(R.id.reset_title).setVisibility(View.GONE);
    } else {
      v.findViewById(R.id.add_email_for_protection).setVisibility(View.GONE);
      remoteLocateBox.setVisibility(View.GONE);
      v.findViewById(R.id.remote_locate_divider).setVisibility(View.GONE);
      remoteWipeBox.setVisibility(View.GONE);
      remoteRingBox.setVisibility(View.GONE);
      remoteMuteBox.setVisibility(View.GONE);
      remoteLockBox.setVisibility(View.GONE);
      devicePasswordBox.setVisibility(View.GONE);
      v.findViewById(R.id.add_email_for_location).setVisibility(View.GONE);
    }

    // With the action center on, the button opens it, and the web portal connect frame is hidden
    // if the web portal is already enabled. With it off, the frame is always hidden.
    if (preferences.isActionCenterEnabled()) {
      v.findViewById(R.id.open_action_center_button).setOnClickListener(
          new ContactClickListener2(this));
      if (webPortalPreferences.isWebPortalEnabled() && connectWebportal != null) {
        connectWebportal.setVisibility(View.GONE);
      }
    } else {
      connectWebportal.setVisibility(View.GONE);
    }
    return v;
  }

  /**
   * Runs from onCreate for a fresh fragment only. If other apps' SMS receivers are found and any
   * remote command is allowed, WarnSmsReceiver is started once, tracked by the
   * checkedForSMSReceivers flag. Then, if device administration exists but is inactive and any
   * admin-dependent permission is still set, those three are cleared and activation is requested.
   * Once they are off this does not repeat.
   */
  final void checkRemoteSetup() {
    Vector<String> smsReceivers = getSmsReceivers(getActivity(), true);
    // If we have a receiver, activate the flag
    if (smsReceivers.size() != 0) {
      // If we have at least one command for remote setup...
      if (preferences.getAllowRemoteLocate() || preferences.getAllowRemoteRing()
          || preferences.getAllowRemoteMute() || preferences.getAllowRemoteLock()
          || preferences.getAllowRemoteWipe() || preferences.getAllowDevicePasswordSet()) {
        if (!preferences.checkedForSMSReceivers()) {
          MyUtil.startActivity(getActivity(), WarnSmsReceiver.class);
          preferences.setCheckedForSMSReceivers(true);
        }
      }
    }
    if (DeviceAdmin.EXISTS) {
      if (!DeviceAdmin.isActive(getActivity())) {
        // but then remove the higher requirements (can only re-enable manually)
        if (preferences.getAllowRemoteLock() || preferences.getAllowRemoteWipe()
            || preferences.getAllowDevicePasswordSet()) {
          preferences.setAllowRemoteLock(false);
          preferences.setAllowRemoteWipe(false);
          preferences.setAllowDevicePasswordSet(false);
          MyUtil.requestToAddDeviceAdmin(getActivity());
        }
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    MyLog.d("onActivityResult");

    // Returning from the action manager continues with registration. Any other result is treated
    // as the device admin answer: if admin is not active, lock, wipe and device password
    // permissions are cleared.
    if (requestCode == REQUEST_ACTION_MANAGER) {
      Intent intent = new Intent(getActivity(), ActionManagerRegisterActivity.class);
      startActivity(intent);
    } else {
      if (!DeviceAdmin.isActive(getActivity().getApplicationContext())) {
        preferences.setAllowRemoteLock(false);
        preferences.setAllowRemoteWipe(false);
        preferences.setAllowDevicePasswordSet(false);
      }
    }
  }

  /**
   * Lists the receivers registered for the SMS_RECEIVED broadcast. It skips packages starting with
   * this app's package name or with "com.android" and keeps only those at or above the fixed
   * priority threshold. asReadableNames selects app labels instead of package names. An empty
   * vector means none matched.
   */
  public static Vector<String> getSmsReceivers(Context context, boolean asReadableNames) {
    MyLog.d("getSmsReceivers");
    Vector<String> smsReceivers = new Vector<String>();
    PackageManager packageManager = context.getPackageManager();
    Intent smsIntent = new Intent("android.provider.Telephony.SMS_RECEIVED", null);
    List<ResolveInfo> list = packageManager.queryBroadcastReceivers(smsIntent, 0);
    for (ResolveInfo info : list) {
      if (!info.activityInfo.packageName.startsWith(context.getPackageName())) {
        if (info.priority >= 2147483640 && !info.activityInfo.packageName.startsWith("com.android")) {
          if (asReadableNames) {
            smsReceivers.add(info.loadLabel(packageManager).toString());
          } else {
            smsReceivers.add(info.activityInfo.packageName);
          }
        }
      }
    }
    return smsReceivers;
  }

  /**
   * Sets only the six remote command boxes; onResume sets the SIM change, signal flare and headset
   * controls separately.
   */
  private void syncCheckBoxes() {
    remoteLocateBox.setChecked(preferences.getAllowRemoteLocate());
    remoteWipeBox.setChecked(preferences.getAllowRemoteWipe());
    remoteRingBox.setChecked(preferences.getAllowRemoteRing());
    remoteLockBox.setChecked(preferences.getAllowRemoteLock());
    remoteMuteBox.setChecked(preferences.getAllowRemoteMute());
    devicePasswordBox.setChecked(preferences.getAllowDevicePasswordSet());
  }

  private void initMap(View v) {
    // If getMap returns null, googleMap stays null and a later resume tries again.
    if (googleMap == null) {
      googleMap = ((MapView) v.findViewById(R.id.mapView)).getMap();
      if (googleMap != null) {
        showLastKnownLocation();
      }
    }
  }

  private void showLastKnownLocation() {
    // With location permission, a last known fix from MyUtil.getLastKnownLocation gets a marker
    // and the camera moves there at zoom 15, then animates to zoom 15 over 2000 ms. Without a fix
    // the map is left as is. A SecurityException or a missing permission goes to
    // MyUtil.handleSecurityException instead.
    if (PermissionsHelperActivity.isPermissionsGranted(getContext(), "android.permission.ACCESS_FINE_LOCATION")) {
      try {
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        ConnectivityManager connectivityManager =
            (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        Location loc = MyUtil.getLastKnownLocation(appContext, lm, connectivityManager);

        if (loc != null) {
          LatLng locationLatLng = new LatLng(loc.getLatitude(), loc.getLongitude());
          googleMap.addMarker(new MarkerOptions().position(locationLatLng).title("Marker"));
          googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
          googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 15));
          googleMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
        }
      } catch (SecurityException se) {
        MyUtil.handleSecurityException(appContext, se.getMessage());
      }
    } else {
      MyUtil.handleSecurityException(getActivity(), "android.permission.ACCESS_FINE_LOCATION",
          SettingsFragment.class.toString());
    }

  }

  /**
   * True only from Honeycomb up, when the Maps preference is on and either the GPS provider is
   * enabled or a network is connected. For example, Maps on, GPS off and a connected network gives
   * true. Uses getActivity, so the fragment must be attached.
   */
  public boolean isMapDataAvailable() {
    boolean result = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
      ConnectivityManager connectivityManager =
          (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

      if (preferences.isGoogleMapsApiEnabled()
          && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || (activeNetwork != null && activeNetwork.isConnected()))) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    syncWebPortalIfPending();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mapAvailable) {
      mapView.onPause();
    }
    syncWebPortalIfPending();
  }

  /**
   * If the prefs changed, ask the service to notify the web portal about the new state.
   */
  private void syncWebPortalIfPending() {
    // The flag is cleared before syncing, so the several lifecycle callbacks that call this start
    // at most one sync per pending change.
    if (pendingSync && webPortalPreferences.isWebPortalEnabled()) {
      pendingSync = false;
      // force a sync by setting the last sync time to 0
      webPortalPreferences.setWebPortalLastSync(0L);
      // ask the sync service to sync now
      WebPortalSyncService.startSync(appContext);
    }
  }

  @Override
  public void onDestroy() {
    // Destroys the map and flushes a pending sync if pause has not already done so.
    super.onDestroy();
    if (mapAvailable) {
      mapView.onDestroy();
    }
    syncWebPortalIfPending();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    if (mapAvailable) {
      mapView.onLowMemory();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // onCreate reads this, so any state saved here makes the recreated fragment skip
    // checkRemoteSetup; the map saves its own state into the same bundle below.
    outState.putBoolean("RECREATE", true);

    if (mapAvailable) {
      mapView.onSaveInstanceState(outState);
    }
  }
}
