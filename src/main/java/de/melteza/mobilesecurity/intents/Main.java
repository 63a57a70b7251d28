/*
 * Acts as the app's main screen: a navigation drawer of menu entries, each identified by a MENU*
 * id that indexes a set of parallel static arrays, either swaps a content fragment into one frame
 * or starts a separate activity. onCreate reads intent extras and preferences to settle the kids
 * guard profile state and permission mask, first-start setup, the EULA or wizard flow and
 * deep-link login, then builds the drawer through setupDrawer and queues notification and
 * outdated-state dialogs. onResume runs the license check and registers the broadcast receivers
 * that onPause unregisters again. Update requests go through OCLgoUpdate to TaskUpdateService, and
 * server results come back through onServerStatus, which maps status codes to dialogs, screens or
 * license state.
 */
package de.melteza.mobilesecurity.intents;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.bd.android.shared.LicenseActivator;
import com.lantavia.scanner.Scanner;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.ServerManagedPolicy;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.antiphishing.PhishingFragment;
import de.melteza.mobilesecurity.activities.antitheft.Intro;
import de.melteza.mobilesecurity.activities.antitheft.SettingsPagerFragment;
import de.melteza.mobilesecurity.activities.applock.DenialFragment;
import de.melteza.mobilesecurity.activities.applock.SelectionFragment;
import de.melteza.mobilesecurity.activities.applock.Settings;
import de.melteza.mobilesecurity.activities.browser.BrowserDatabase;
import de.melteza.mobilesecurity.activities.callfilter.BlockConfiguration;
import de.melteza.mobilesecurity.activities.debug.DebugOptions;
import de.melteza.mobilesecurity.activities.debug.WebServer;
import de.melteza.mobilesecurity.activities.filter.FilterListFragment;
import de.melteza.mobilesecurity.activities.info.Info;
import de.melteza.mobilesecurity.activities.kidsguard.BrowserManageModesFragment;
import de.melteza.mobilesecurity.activities.kidsguard.KidsGuardFragment;
import de.melteza.mobilesecurity.activities.kidsguard.KidsGuardHome;
import de.melteza.mobilesecurity.activities.kidsguard.ParentsPreferences;
import de.melteza.mobilesecurity.activities.logs.LogFragment;
import de.melteza.mobilesecurity.activities.panicbutton.PanicProfilesFragment;
import de.melteza.mobilesecurity.activities.permissions.PermissionFragment;
import de.melteza.mobilesecurity.activities.usagecontrol.GDataLockscreenActivity;
import de.melteza.mobilesecurity.activities.usagecontrol.UsageRestrictionListFragment;
import de.melteza.mobilesecurity.activities.wizard.WizardActivity;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.database.core.dao.Reports;
import de.melteza.mobilesecurity.fragments.AccountManagementInAppFragment;
import de.melteza.mobilesecurity.fragments.AccountManagementPlasmaFragment;
import de.melteza.mobilesecurity.fragments.AccountManagementPreFragment;
import de.melteza.mobilesecurity.fragments.AccountManagementRegisterFragment;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.fragments.ScanFragment;
import de.melteza.mobilesecurity.inapp.plasma.Plasma;
import de.melteza.mobilesecurity.mdm.DevicePolicy;
import de.melteza.mobilesecurity.mdm.DevicePolicyReactionItem;
import de.melteza.mobilesecurity.mms.ManagementServerService;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.policy.Reactions$PhoneTypes;
import de.melteza.mobilesecurity.privacy.PrivacyListFragment;
import de.melteza.mobilesecurity.privacy.PrivacyPreferences;
import de.melteza.mobilesecurity.privacy.provider.PrivacyContentProvider;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.scan.ScanService;
import de.melteza.mobilesecurity.services.SimChangeService;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.statistics.ProtocolTransmitter;
import de.melteza.mobilesecurity.updateserver.TaskDeferredRegister;
import de.melteza.mobilesecurity.updateserver.TaskRegister;
import de.melteza.mobilesecurity.updateserver.TaskTestAuthData;
import de.melteza.mobilesecurity.updateserver.TaskUpdateService;
import de.melteza.mobilesecurity.updateserver.TaskUpdateService.UpdateStatusReceiver;
import de.melteza.mobilesecurity.updateserver.Update;
import de.melteza.mobilesecurity.updateserver.dialog.ServerDialog;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.updateserver.util.LanguageCode;
import de.melteza.mobilesecurity.updateserver.util.RC4Coding;
import de.melteza.mobilesecurity.updateserver.util.RequestExtensionData;
import de.melteza.mobilesecurity.util.BaseLibLoader;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.EulaListener;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyFileHandler;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyPackageManagerUtil;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Oem;
import de.melteza.mobilesecurity.util.OemOrange;
import de.melteza.mobilesecurity.util.RemotePreferences;
import de.melteza.mobilesecurity.util.Trial;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Main Activity for MobileSecurity. Holds the actual content in a fragment
 */
public class Main extends GdFragmentActivity implements ServerStatusListener, EulaListener
{
    /**
     * Action of the local broadcast that onCreate registers a FinishMainReceiver for, so other
     * components can ask this activity to close.
     */
    public static final String ACTION_FINISH_MAIN = "FINISH_MAIN";
    public static final String ANTITHEFT_PAGE = "ANTITHEFT_PAGE";
    /**
     * Intent extra carrying a duration in seconds; showOrangeSplash passes 4 to the Info activity.
     */
    public static final String EXTRA_SPLASH_TIME_SEC = "SPLASH_TIME";

    /**
     * Menu ids index every per-item array in this class (menuHidden, menuFragments, menuFlags,
     * menuLicensed, menuIcons, menuTitles, menuTrackingEvents), each with 20 slots numbered 0 to
     * 19. Slots 0, 6, 14 and 17 have no constant here and are the containers flagged 1 in
     * menuHidden, so adding an item means extending all of these arrays in step.
     */
    public static final int      MENUSECURITYHUB = 1;
    public static final int      MENUUPDATES     = 2;
    public static final int      MENUSCAN        = 3;
    public static final int      MENUANTITHEFT   = 4;
    public static final int      MENUPHISHING    = 5;
    public static final int      MENUPERMISSIONS = 7;
    public static final int      MENUPROTECTED   = 8;
    public static final int      MENUBLOCKED     = 9;
    public static final int      MENUKIDSGUARD   = 10;
    public static final int      MENUPANIC       = 11;
    public static final int      MENUBROWSERSETTINGS = 12;
    public static final int      MENUUSAGECONTROL        = 13;
    public static final int      MENUFILTERIN    = 15;
    public static final int      MENUPRIVACY     = 16;
    public static final int      MENUSETTINGS    = 18;
    public static final int      MENUGUARDDONE = 19;

    public static final String MENU_ITEM = "MENU_ITEM";
    public static final String MENU_ITEM_ARGS = "MENU_ITEM_ARGS";
    /**
     * Boolean extra read once in onCreate; the activity writes false back into its own intent so a
     * later recreation from the same intent does not open the drawer again.
     */
    public static final String OPEN_NAVIGATION_DRAWER = "openDrawer";
    /**
     * Broadcast action used both for the probe registration at startup and for the
     * ProfileChangedReceiver registered in onResume.
     */
    public static final String RECEIVE_PROFILE_CHANGED = "PROFILE_CHANGED";
    public static final String RECEIVE_SHOW_PROGRESS = "RECEIVE_SHOW_PROGRESS";
    /**
     * Extra holding a menu id to show on creation; onKeyDown and selectMenuEntry build their
     * restart intents with the same literal string.
     */
    public static final String SELECT_ITEM = "selectItem";
    /**
     * Local broadcast action that lets fragments switch the menu item; SelectMenuItemReceiver
     * handles it and is registered with LocalBroadcastManager only between onResume and onPause.
     */
    public static final String SELECT_MENU_ITEM = "SELECT_MENU_ITEM";

    /** Keeps track of the current active menu item */
    public static int          activeItem     = MENUSECURITYHUB;

    /** 1 marks a container entry (a heading of the entries below it), 0 a regular entry */
    static int[] menuHidden = {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0};

    /** Maps the menu items to their implementation fragments */
    private static Class< ? >[]     menuFragments      =
                                                       { null,
                                                               LogFragment.class, // security hub
                                                               null, // update
                                                               ScanFragment.class, // scan
                                                               SettingsPagerFragment.class,
                                                               PhishingFragment.class,
                                                               null,
                                                               PermissionFragment.class,
                                                               SelectionFragment.class,
                                                               DenialFragment.class,
                                                               KidsGuardFragment.class,
                                                               PanicProfilesFragment.class,
                                                               BrowserManageModesFragment.class,
                                                               UsageRestrictionListFragment.class,
                                                               null,
                                                               FilterListFragment.class,
                                                               PrivacyListFragment.class,
                                                               null,
                                                               Preferences.class,
                                                               null };

    /** Profile permission bits (profilePermissions) that show the menu item; 8388608 shows it always */
    static int[]               menuFlags          = {8388608, 1, 2, 4, 8, 32, 8388608, 256, 64 | 512, 128, 2048, 128, 1024,
                                                     2048, 8388608, 128, 4096, 8388608, 8388608, 16};

    /** Flags indicating if the menu item is only accessible with a valid license */
    private static Boolean[]   menuLicensed       =
                                                  {
                                                          false,
                                                          false, // security hub
                                                          false, // update
                                                          false, // scan
                                                          true, // anti theft
                                                          true, // phishing
                                                          false,
                                                          false, // permissions
                                                          true, // protected apps
                                                          true, // blocked apps
                                                          true, // kidsguard
                                                          true, // panic
                                                          true, // browser settings
                                                          false, // usage control
                                                          true,
                                                          true, // filter in
                                                          true, // privacy
                                                          false,
                                                          false, // settings
                                                          false };

    /**
     * Icon resource per menu id; initPreferences fills only the protected and blocked slots, so
     * every other entry stays 0.
     */
    static int[]                         menuIcons = new int[20];
    /**
     * Static and therefore shared by all instances: the protected and blocked slots start with
     * fixed string ids, and initPreferences overwrites them on each creation depending on the
     * default-protection preferences.
     */
    static int[]                         menuTitles = {R.string.main_menu_group_protection, R.string.main_menu_security_hub,
            R.string.main_menu_updates, R.string.main_menu_scan, R.string.main_menu_antitheft, R.string.main_menu_phishing,
            R.string.main_menu_group_apps, R.string.main_menu_permissions, 2131165926, 2131165924, R.string.main_menu_kidsguard,
            R.string.main_menu_panic, R.string.main_menu_browser_settings, R.string.main_menu_usage_control,
            R.string.main_menu_group_communication, R.string.main_menu_filter_in, R.string.main_menu_privacy,
            R.string.main_menu_group_general, R.string.main_menu_settings, R.string.main_menu_guard_done};
    private static final byte[]          obfuscatorSalt    = {};
    /**
     * Time of the last first back press, static so it is shared across instances; onKeyDown
     * compares the current time against it to detect the second press.
     */
    private static long                  lastBackPress     = System.currentTimeMillis();
    /**
     * Long.MAX_VALUE while paused and the wall-clock time of the last onResume otherwise; volatile
     * so readers on other threads see the latest value.
     */
    public static volatile long          lastOnResume      = Long.MAX_VALUE;
    /**
     * Static flag set when openMenuTarget shows an account fragment and cleared by
     * selectMenuEntry; onResume reopens AccountManagementPreFragment while it stays set and the
     * trial is unregistered or isCompassOemVersion() returns true.
     */
    private static boolean               accountFragmentOpened = false;
    /**
     * Previous value of activeItem, saved each time onCreate or selectMenuEntry switches to
     * another item.
     */
    public static int                    lastActiveItem    = MENUSECURITYHUB;
    /**
     * Time of the last management server update started from OCLgoUpdate; the initial 0 lets the
     * first click through the five-minute check.
     */
    private static long                  lastUpdateClick   = 0;

    /**
     * Callback handed to the Play licensing checker in onResume; kept in a field so it stays
     * referenced while the check is pending.
     */
    private LicenseResultListener        licenseCallback;
    Main$MenuItemAdapter                 menuAdapter;
    private DrawerLayout                 drawerLayout;
    private ListView                     drawerList;
    private ActionBarDrawerToggle        drawerToggle;

    /**
     * Spacing between side menu icons and text.
     */
    int drawerIconPadding;

    /**
     * Fragment currently in the content frame; saved into the instance state bundle, restored in
     * setupDrawer, and tested in onKeyDown and onDestroy for SelectionFragment.
     */
    private Fragment                     contentFragment;
    /**
     * Set from the OPEN_NAVIGATION_DRAWER extra in onCreate and read once in setupDrawer.
     */
    private boolean       openDrawerOnStart = false;

    /**
     * Drawer row highlighted as the current item; selectMenuEntry restores its normal style before
     * highlighting the next row.
     */
    View selectedView = null;

    /**
     * Per-build menu index sets; onCreate copies one of the three into activeMenuIndexes based on
     * the OEM checks.
     */
    private int[]                               defaultMenuIndexes = {};
    private int[]                               sapMenuIndexes = {};
    private int[]                               compassMenuIndexes = {};
    /**
     * Event token sent through Adjust for each menu id; an empty entry means selectMenuEntry
     * tracks nothing for that item.
     */
    private String[]                            menuTrackingEvents = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Maps a hidden flag to a view visibility: true gives GONE and false gives VISIBLE; filled in
     * onCreate.
     */
    HashMap< Boolean, Integer >         visibilityMap = new HashMap< Boolean, Integer >();

    /**
     * Menu ids in drawer order, so a row's list position is its index here; selectItem turns an id
     * into a position with indexOf, and hideUpdateMenuItem removes the update id.
     */
    ArrayList< Integer >                visibleMenuItems = new ArrayList< Integer >();
    ArrayList<Integer>    menuItemIds      = new ArrayList<Integer>();
    /**
     * Row views keyed by menu id; selectItem passes the stored view, or null when none is stored,
     * to selectMenuEntry, which only highlights a non-null view.
     */
    SparseArray<View> menuViews   = new SparseArray<View>();

    /**
     * Permission bit mask of the active profile, read from preferences in onCreate and then
     * overridden in memory, without saving, while kids guard configuration runs.
     */
    int                                 profilePermissions = 0;
    int[]                               activeMenuIndexes = null;
    
    BasePreferences                     basePreferences = null;
    private PrivacyPreferences          privacyPreferences = null;
    MobileSecurityPreferences           securityPreferences = null;
    /**
     * Target of the update menu entry, chosen by updateMenuTargets; it may be an activity or a
     * fragment class, which openMenuTarget tells apart by name. When it is null and
     * isOrangeOemVersion() is false, the entry opens nothing and only closes the drawer.
     */
    Class<?>                            accountFragmentClass = null;

    private ProgressDialog               progressDialog    = null;
    private DialogFragment               errorDialog        = null;
    private DialogFragment               subscriptionDialog        = null;
    private DialogFragment               scanOutdatedDialog = null;

    /**
     * Created with this class's name, the same value startUpdateService puts in the caller extra;
     * registered in onResume and unregistered in onPause.
     */
    private TaskUpdateService.UpdateStatusReceiver updateStatusReceiver = new TaskUpdateService.UpdateStatusReceiver(getClass().getName(),this);
    private LicenseChecker               licenseChecker    = null;
    private BroadcastReceiver            hiddenCountReceiver = null;
    private BroadcastReceiver            profileReceiver = null;
    private BroadcastReceiver            progressReceiver = null;
    private BroadcastReceiver            menuSelectReceiver = null;
    /**
     * Extras of a START_ACTION launch, held until the EULA counts as accepted; handleActionExtras
     * consumes them in onCreate or in onAccepted, and the field is cleared afterwards so they run
     * once.
     */
    private Bundle                       pendingActionExtras = null;
    private ArrayAdapter<String>         profileAdapter = null;
    private ArrayList<String>            profileLabels = null;
    /**
     * Parallel lists filled by loadProfiles: display label, profile key and profile type share one
     * index, and setNavigationMode removes entries from all three together.
     */
    ArrayList<String>                    profileNames = null;
    ArrayList<Integer>                   profileTypes = null;
    /**
     * Position of the active profile inside the profile lists; it sets the selected entry of the
     * action bar drop-down.
     */
    Integer                              selectedProfileIndex = 0;
    /**
     * True on large screens in landscape and on extra-large screens; the drawer then stays locked
     * closed and a second list shows the menu permanently.
     */
    boolean                       compactLayout = false;
    private DialogFragment   customNotificationDialog = null;
    private DialogFragment   eulaDialog = null;

    /**
     * URI schemes compared in onCreate to recognise deep links carrying credentials or management
     * server settings.
     */
    private String dreiScheme = "gdata-drei";
    private String busScheme = "gdata-bus";

    /**
     * True between onPause and onResumeFragments; showMMSConnectDeferredDialog checks it so no
     * dialog fragment is shown while the state may already be saved.
     */
    private boolean paused = false;
    /**
     * Set when the management server dialog was requested while paused; onResumeFragments shows it
     * and clears the flag.
     */
    private boolean mmsDialogPending = false;
    /**
     * Set when the splash could not run for lack of READ_PHONE_STATE; onResume retries
     * showOrangeSplash while it is set.
     */
    private boolean orangeSplashPending = false;

    /**
     * Creates the three preference wrappers that nearly every other method uses, so it must run
     * early in onCreate. It also picks the protected and blocked menu titles and the blocked icon
     * from the default-protection flags; since menuTitles and menuIcons are static, the choice
     * applies to every instance.
     */
    private void initPreferences()
    {
        basePreferences = new BasePreferences(this);
        securityPreferences = new MobileSecurityPreferences(this);
        privacyPreferences = new PrivacyPreferences(this);
        boolean appProtectedByDefault = securityPreferences.isAppProtectedByDefault();
        boolean appDeniedByDefault = securityPreferences.isAppDeniedByDefault();
        menuTitles[MENUPROTECTED] = appProtectedByDefault ? 2131165927 : 2131165926;
        menuTitles[MENUBLOCKED] = appDeniedByDefault ? 2131165925 : 2131165924;
        menuIcons[MENUPROTECTED] = 2130837697;
        menuIcons[MENUBLOCKED] = appDeniedByDefault ? 2130837681 : 2130837680;
    }

    /**
     * Collects the labels of regular entries only, skipping the containers flagged 1 in
     * menuHidden, so with the current arrays it returns 16 strings in menu id order.
     */
    public ArrayList<String> getMenuStrings()
    {
        ArrayList<String> strings = new ArrayList<String>();
        for (int index = 0 ; index < menuTitles.length ; ++index)
        {
            if (menuHidden[index] == 0)
            {
                strings.add(getApplicationContext().getResources().getString(menuTitles[index]));
            }
        }
        return strings;
    }

    private Float computeDrawerWidth()
    {
        Resources res = getResources();
        // Starts at -1 so the first measured label, whose width is never negative, replaces it.
        Float drawerWidth = -1.0f;
        // Labels are measured as 16dp text, converted to pixels for the current display density.
        float dpLabelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, res.getDisplayMetrics());
        Paint paint = new Paint();
        paint.setTextSize(dpLabelSize);
        for (String menuLabel : getMenuStrings())
        {
            drawerWidth = Math.max(drawerWidth, paint.measureText(menuLabel));
        }

        // Adds one dimension twice, a second dimension, and the width of the same icon that
        // setupDrawer uses for drawerIconPadding. Example: a 180 px longest label, dimensions of
        // 16, 16 and 24 px and a 48 px icon give 284 px.
        drawerWidth += res.getDimensionPixelSize(2131296394) +
                       res.getDimensionPixelSize(2131296394) +
                       res.getDimensionPixelSize(2131296395);
        Drawable upIcon = getResources().getDrawable(2130837682);
        drawerWidth += upIcon.getIntrinsicWidth();
        return drawerWidth;
    }

    private void updateLayoutMode(Configuration config)
    {
        // Masks out the size bits of screenLayout. Example: a large screen gives false in portrait
        // and true in landscape, while an extra-large screen gives true in either orientation.
        int screenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        compactLayout = (config.orientation == Configuration.ORIENTATION_LANDSCAPE && screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Creates a new instance of the fragment class mapped to a menu id by reflection. The
     * containers, the update entry and the guard-done entry have null slots; those, like any
     * instantiation failure, return null, which callers treat as no fragment to show.
     */
    public static Fragment getActiveFragment(int item) {
        if (menuFragments[item] != null)
        {
            try
            {
                return (Fragment) menuFragments[item].newInstance();
            }
            catch (Exception e)
            {
                MyLog.d("Instantiating new fragment failed: " + e);
            }
        }
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // Only replaces the intent returned by getIntent(); the extras and deep-link handling in
        // onCreate does not run again for it.
        setIntent(intent);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (MyUtil.isWebServerEnabled(this))
        {
            // The port is fixed at 8888; the server is started or stopped on each creation
            // according to the preference, so changing the setting takes effect on the next
            // creation.
            WebServer.getInstance(getApplicationContext(), 8888).start();
        }
        else
            WebServer.stopServer();

        // A licensing initialisation failure does not stop startup; it is reported through
        // handleSecurityException and creation continues.
        try 
        {
            LicenseActivator.initLicense(this, "");
        }
        catch (Exception e)
        {
            MyUtil.handleSecurityException(this, e.getMessage(), Main.class.toString());
        }

        Scanner.initialize(this);
        new RemotePreferences(this).setStarted(this);

        if (MyUtil.isDebugMode(this) || MyUtil.isWebServerEnabled(this)) MyLog.setDebugFlag(true);

        // Checks that a receiver for the profile-changed action can be registered, before the real
        // one is registered in onResume.
        checkFilterRegistration(new IntentFilter(RECEIVE_PROFILE_CHANGED));

        WebServer.setUncaughtExceptionHandler(getApplicationContext());
        // A saved state restores the previous item, otherwise the screen starts on the security
        // hub; a SELECT_ITEM extra below can still override either.
        activeItem = savedInstanceState != null ? savedInstanceState.getInt("activeItem") : MENUSECURITYHUB;
        openDrawerOnStart = false;

        Intent currentIntent = getIntent();
        final Bundle extras = currentIntent == null ? null : currentIntent.getExtras();
        if (extras != null)
        {
            if (extras.containsKey(SELECT_ITEM))
            {
                int selectItem = extras.getInt(SELECT_ITEM);
                // Choosing a different item discards the saved state so setupDrawer builds a fresh
                // fragment instead of restoring the old one; the extra is removed so a recreation
                // from the same intent keeps the user's later choice.
                if (selectItem != activeItem)
                {
                    lastActiveItem = activeItem;
                    activeItem = selectItem;
                    savedInstanceState = null;
                }
                getIntent().removeExtra(SELECT_ITEM);
            }

            if (extras.containsKey(OPEN_NAVIGATION_DRAWER))
            {
                openDrawerOnStart = extras.getBoolean(OPEN_NAVIGATION_DRAWER);
                currentIntent.putExtra(OPEN_NAVIGATION_DRAWER, false);
            }
        }

        // register for finish broadcast event
        registerLocalBroadcastReceiver(new FinishMainReceiver(this), ACTION_FINISH_MAIN);

        // Opens the main database and the browser database once at startup; the browser database
        // handle is closed right away, so only the open itself matters here.
        DatabaseHelper.getDatabase(getApplicationContext(), "Main.onCreate");
        new BrowserDatabase(getApplicationContext()).getReadableDatabase().close();
        
        initPreferences();
        visibilityMap.put(true, View.GONE);
        visibilityMap.put(false, View.VISIBLE);
        // The Adjust SDK is switched off for the three variants checked here.
        if( securityPreferences.isOrangeOemVersion() || securityPreferences.isMicrostationOemVersion() || securityPreferences.getUiOptionBus())
        {
            Adjust.setEnabled(false);
        }
        securityPreferences.setApplicationFont("Roboto-Light.ttf");
        {
            // Toddler profile: when configuration is not running, a profile that is not yet active
            // enters configuration, and app protection is switched on; when configuration was
            // already running, the Toddler active flag and app protection are switched off
            // instead.
            if (securityPreferences.getProfile().equals("Toddler")) {
                if (!securityPreferences.isKidsguardConfiguring()) {
                    if (!securityPreferences.isKidsguardToddlerActive()) {
                        securityPreferences.setKidsguardConfiguring(true);
                    }
                    securityPreferences.setAppProtectionActivated(true);
                } else {
                    securityPreferences.setKidsguardToddlerActive(false);
                    securityPreferences.setAppProtectionActivated(false);
                }
            }

            // Same state handling for Teenager, plus its permission defaults: antiphishing
            // permissions are cleared and app lock permissions become 0 while Teenager is active,
            // 511 otherwise. A stored mask of 521 (512 + 8 + 1) is rewritten to 265 (256 + 8 + 1).
            if (securityPreferences.getProfile().equals("Teenager")) {
                if (!securityPreferences.isKidsguardConfiguring()) {
                    if (!securityPreferences.isKidsguardTeenagerActive()) {
                        securityPreferences.setKidsguardConfiguring(true);
                    }
                    securityPreferences.setAppProtectionActivated(true);
                } else {
                    securityPreferences.setKidsguardTeenagerActive(false);
                    securityPreferences.setAppProtectionActivated(false);
                }
                securityPreferences.setAntiphishingPermissions(0);
                securityPreferences.setApplockPermissions(securityPreferences.isKidsguardTeenagerActive() ? 0 : 511);
                if (securityPreferences.getProfilePermissions() == 521) {
                    securityPreferences.setProfilePermissions(8 | 1 | 256);
                }
            }

            // The KidsGuardHome component is enabled only while the Toddler profile is active;
            // DONT_KILL_APP keeps the process running while the setting changes.
            if (securityPreferences.isKidsguardToddlerActive()) {
                getPackageManager().setComponentEnabledSetting(new ComponentName(getApplicationContext(), KidsGuardHome.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            } else {
                getPackageManager().setComponentEnabledSetting(new ComponentName(getApplicationContext(), KidsGuardHome.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }

            // The Private profile clears every kids guard flag.
            if (securityPreferences.getProfile().equals("Private")) {
                securityPreferences.setKidsguardToddlerActive(false);
                securityPreferences.setKidsguardTeenagerActive(false);
                securityPreferences.setKidsguardConfiguring(false);
            }

            profilePermissions = securityPreferences.getProfilePermissions();
            // 16 + 8 evaluates to the mask 24, so a stored value with neither bit set is replaced
            // and saved as 2543 (2048 + 256 + 128 + 64 + 32 + 8 + 4 + 2 + 1). Example: a stored 0
            // or 256 becomes 2543, while 8 or 16 is kept.
            if ((profilePermissions & 16 + 8) == 0) {
                profilePermissions = 2543;
                securityPreferences.setProfilePermissions(profilePermissions);
            }

            // During configuration the in-memory mask is replaced but not saved: Toddler gets 3600
            // (2048 + 1024 + 512 + 16) and Teenager 528 (512 + 16); both include bit 16, the
            // menuFlags value of the guard-done entry.
            if (securityPreferences.isKidsguardConfiguring() && securityPreferences.getProfile().equals("Toddler")) {
                profilePermissions = 3600;
                securityPreferences.setAntiphishingPermissions(1);
            }
            if (securityPreferences.isKidsguardConfiguring() && securityPreferences.getProfile().equals("Teenager")) {
                profilePermissions = 528;
                securityPreferences.setAntiphishingPermissions(1);
            }

            // if deferred registering is not yet done, register now
            if (MyUtil.isGoogleMarketPackage(this)
                    && basePreferences.getGoogleAdditionalInfo().length() > 0) {
                MyLog.d("Google licensing succeeded: Deferred licensing process");
                try {
                    // The nine positional arguments are the language code, two empty fields, the
                    // licensed Google account, the literal false, the stored additional info, the
                    // decrypted user name and password, and the normalised phone number. An
                    // exception thrown while starting the task is ignored and startup continues.
                    new TaskDeferredRegister(this).execute(new String[]
                            {
                                    "" + LanguageCode.get(this),
                                    "",
                                    "",
                                    basePreferences.getLicensedGoogleAccount(),
                                    "false",
                                    basePreferences.getGoogleAdditionalInfo(),
                                    basePreferences.getDecryptedUsername(),
                                    basePreferences.getDecryptedPassword(),
                                    MyUtil.getNormalizedPhoneNumber(this)
                            });

                } catch (Exception e) {
                    // ignore
                }
            }
        }
        // Compares the installed version with the stored one and rereads customisation when they
        // differ, before the first-start block runs.
        updateCustomizedSetupOptionsOnSoftwareUpdate();
        if (!securityPreferences.isCompassOemVersion())
        {
            // The SMS receiver check flag is reset on every creation unless isCompassOemVersion()
            // returns true.
            securityPreferences.setCheckedForSMSReceivers(false);
        }
        final TaskIcon taskIcon = new TaskIcon(this);
        final Bundle currentExtras = getIntent().getExtras();
        boolean showNotification = false;
        int notificationId = 0;
        // A NOTIFICATION extra means the launch came from a notification; its id is kept for the
        // dialog choice further down and removed from the intent so it is handled once.
        if (currentExtras != null && currentExtras.containsKey("NOTIFICATION"))
        {
            showNotification = true;
            notificationId = currentExtras.getInt("NOTIFICATION");
            getIntent().removeExtra("NOTIFICATION");
        }
        // START_ACTION launches keep the whole extras bundle for handleActionExtras, which runs
        // once the EULA counts as accepted.
        if (currentExtras != null && currentExtras.getBoolean("START_ACTION", false))
        {
            pendingActionExtras = currentExtras;
        }

        if( "chinaOG".equals("ms2UpdateFromMS1"))
        {
            securityPreferences.setKidsguardBrowserFragFinnEnabled(false);
        }
        // First-start setup: a bundled raw resource is read as the trial serial, customisation is
        // read with the first-start flag, OEM graphics are copied into private files and the first
        // start time is stored; clearing the flag at the end keeps this from running again.
        if( securityPreferences.getFirstStart() )
        {
            final StringBuilder serial  = MyUtil.convertStreamToSB(getApplication().getResources().openRawResource(2131099659));
            // An empty resource leaves the trial state untouched.
            if( serial.length() > 0 )
            {
                Trial.getI(this).setFirstStart(this, serial.toString());
            }
            
            MyUtil.readCustomizeXml(getApplicationContext(),true);
            writeOemGraphics();
           
            securityPreferences.setFirstStartDateTime(System.currentTimeMillis());
            if( securityPreferences.isCompassOemVersion() )
            {
                // Both reminder times are set one day past the first start T. The signature check
                // later in onCreate waits for more than 24 h since the stored time, so it first
                // passes just after T + 2 days.
                basePreferences.setLastScanNotificationShown(securityPreferences.getFirstStartDateTime() + MyUtil.daysToMs(1));
                basePreferences.setLastSigsNotificationShown(securityPreferences.getFirstStartDateTime() + MyUtil.daysToMs(1));
            }

            if( "chinaOG".equals("ms2UpdateFromMS1"))
            {
                securityPreferences.setKidsguardBrowserFragFinnEnabled(false);
            }

            securityPreferences.setFirstStart(false);
        }
        
        // SAP Version
        if (securityPreferences.isSapOemVersion())
            activeMenuIndexes = sapMenuIndexes;
        else if (securityPreferences.isCompassOemVersion())
            activeMenuIndexes = compassMenuIndexes;
        else
            activeMenuIndexes = defaultMenuIndexes;
        // Decides what the update entry opens from the current credentials and purchase state; it
        // is not recomputed anywhere else in this class.
        updateMenuTargets();
        
        // validate credentials
        boolean showEula = false;
        // Read from basePreferences, separately from the securityPreferences check on the next
        // line; the two values decide different steps below.
        boolean orangeOemVersion = basePreferences.isOrangeOemVersion();
        // The whole UI setup runs only when isOrangeOemVersion() is false or the OemOrange SIM
        // check returns true; otherwise onCreate ends without setting a content view.
        if (!securityPreferences.isOrangeOemVersion() || new OemOrange().isOrangeSIMCheckDialog(this))
        {
            setupDrawer(savedInstanceState);

            // showEula marks that a dialog or another activity already claims the screen, and
            // later steps such as the OEM startup check it and stay quiet. A bus-option build
            // without an accepted EULA shows the EULA dialog unless the orange variant is active.
            if (basePreferences.getUiOptionBus() && !basePreferences.isEulaAccepted())
            {
                if (!orangeOemVersion)
                {
                    eulaDialog = MyUtil.showEulaDialog(this, this);
                    showEula = true;
                }
            }
            else
            {
                if (!basePreferences.getUiOptionBus())
                {
                    if (securityPreferences.isCompassOemVersion())
                    {
                        if (!basePreferences.isEulaAccepted())
                        {
                            MyUtil.showEulaDialog(this, this);
                            showEula = true;
                        }
                    }
                    else if (securityPreferences.isOrangeOemVersion())
                    {
                        showEula = false;
                    }
                    else if (securityPreferences.isSapOemVersion() && MyUtil.isNullOrEmpty(basePreferences.getDecryptedUsername()))
                    {
                        // No EULA or wizard is shown here; the EULA counts as accepted and the
                        // credentials returned by RC4Coding.Decode are stored encrypted.
                        basePreferences.setEulaAccepted(true);
                        RC4Coding rc4 = new RC4Coding();
                        String user = rc4.Decode("", -1603027033);
                        String password =  rc4.Decode("", -1603027033);
                        basePreferences.setAndEncryptUsernameAndPassword(user,password);
                    }
                    else if (securityPreferences.isGoogleFreemium())
                    {
                        // Freemium builds show the wizard once, first emptying the credentials for
                        // the anti-virus free package; result code 334 is handled in
                        // onActivityResult.
                        if (!securityPreferences.wasWizardShown())
                        {
                            if (MyUtil.isAntiVirusFree(this))
                            {
                                basePreferences.setEmptyUsernameAndPassword();
                            }
                            final Intent intent = new Intent(this, WizardActivity.class);
                            this.startActivityForResult(intent, 334);
                            showEula = true;
                        }
                    }
                    else if (!securityPreferences.wasWizardShown() && securityPreferences.getDecryptedUsername().equals("")
                            || !basePreferences.isEulaAccepted())
                    {
                        // Other builds open the wizard when it was never shown and no user name is
                        // stored, or whenever the EULA is not accepted; && binds tighter than ||,
                        // so the EULA condition alone is enough.
                        final Intent intent = new Intent(this, WizardActivity.class);
                        this.startActivityForResult(intent, 334);
                        showEula = true;
                    }
                }

                // Pending action extras are handled here only when the EULA already counts as
                // accepted; otherwise onAccepted handles them later.
                if (basePreferences.isEulaAccepted() && pendingActionExtras != null)
                {
                    handleActionExtras(pendingActionExtras);
                    pendingActionExtras = null;
                }
            }

            // Warns when the native base library was not initialised; startup continues either
            // way.
            if (!BaseLibLoader.isInitialized())
            {
                MyUtil.showLibDialog(this);
            }

            // Deep-link login for isCompassOemVersion() builds without a stored user name, only on
            // a fresh creation so a rotation does not repeat it.
            if (savedInstanceState == null && securityPreferences.isCompassOemVersion() && TextUtils.isEmpty(basePreferences.getDecryptedUsername()))
            {
                String dataString =  getIntent().getDataString();
                String password = "";
                if (!TextUtils.isEmpty(dataString))
                {
                    // The password comes from the raw data string, not the parsed query, so it is
                    // not URL-decoded. matches() needs the whole string and [^&]* cannot cross an
                    // &, so password must be the second parameter:
                    // "...?user=bob&password=p1&key=k" gives p1, while
                    // "...?a=1&user=bob&password=p1" does not match and the password stays empty.
                    Matcher matcher = Pattern.compile("([^&]*&password=)([^&]*)(.*)").matcher(dataString);
                    if (matcher.matches())
                    {
                        password = matcher.group(2);
                    }
                }

                Uri data = this.getIntent().getData();
                String query = data == null ? null : data.getQuery();

                // One-time reset: Wi-Fi-only periodic updates are turned off and the reset is
                // recorded so it does not repeat.
                if( securityPreferences.isCompassOemVersion() && !securityPreferences.wasCompassWlanUpdateReset() )
                {
                    basePreferences.setPeriodicUpdateWifiOnly(false);
                    securityPreferences.resetCompassWlanUpdate(true);
                }

                if (query != null && data != null)
                {
                    String user = data.getQueryParameter("user");
                    String oclkey = data.getQueryParameter("key");
                    String firstName = data.getQueryParameter("firstName");
                    String lastName = data.getQueryParameter("lastName");
                    String email = data.getQueryParameter("mail");

                    // A user parameter leads to storing the credentials and testing them with
                    // TaskTestAuthData; otherwise the four registration parameters together start
                    // TaskRegister, and anything else opens one of the two portal URLs chosen by
                    // isCompassOemTest().
                    if ((user != null) && (password != null))
                    {
                        MyLog.d("invoke login compass version");
                        basePreferences.setAndEncryptUsernameAndPassword(user, password);
                        new TaskTestAuthData(this,this).execute(new String[]
                                {user,password,"0"});
                    }
                    else if ((firstName != null) && (lastName != null) && (oclkey != null) && (email != null))
                    {
                        MyLog.d("invoke register compass version");
                        new TaskRegister(this, this).execute(new String[]
                                {oclkey, firstName, lastName, email, "true", ""});
                    }
                    else
                    {
                        MyUtil.startBrowser(this, securityPreferences.isCompassOemTest()
                                ? "http://oem-portal.example/cancel_stg"
                                : "http://oem-portal.example/start");
                    }
                }
                else
                {
                    MyUtil.startBrowser(this,  securityPreferences.isCompassOemTest()
                            ? "http://oem-portal.example/cancel_stg"
                            : "http://oem-portal.example/start");
                }

            }
    
            // Deep-link actions from the intent data run only on a fresh creation.
            if (savedInstanceState == null)
            {
                handleDataIntent();
            }

            if (securityPreferences.isOrangeOemVersion())
            {
                View view = findViewById(2131624140);
                if( view != null )
                    view.setVisibility(View.GONE);
            }

            // Reschedules the alarm receiver on each creation.
            MyUtil.updateAlarmReceiver(this);

            boolean customNotificationsRemoved = false;
            if (basePreferences.isShowTrayIcon())
            {
                // Reminders are built only when the EULA is accepted and the launch did not come
                // from a specific notification; otherwise all custom notifications are removed
                // further down. Each reminder waits 24*60*60*1000 = 86,400,000 ms since it was
                // last shown.
                if (basePreferences.isEulaAccepted() && (notificationId == 0 || !showNotification))
                {
                    // fire only one time per 24h
                    if (basePreferences.getNewsUnread() > 0 && (System.currentTimeMillis() - basePreferences.getLastNewsNotificationShown() > 24*60*60*1000L))
                    {
                        taskIcon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_NEWS, TaskIcon.NOTIFICATION_TEXT_NEWS_COUNT, 2130837743, 2130837743, -1);
                        basePreferences.setLastNewsNotificationShown(System.currentTimeMillis());
                    }
                    taskIcon.show("");
                    ScanService.updateLastScanOutdatedNotification(this);
                    basePreferences.setLastScanNotificationShown(System.currentTimeMillis());
                    // build signature (product update) notification
                    if ((System.currentTimeMillis() - basePreferences.getLastSigsNotificationShown() > 24*60*60*1000L))
                    {
                        Update.updateSigsOutdatedNotification(this);
                        basePreferences.setLastSigsNotificationShown(System.currentTimeMillis());
                    }

                    // Writes the stored infection state back through setDeviceInfected with a
                    // context, at most once per 24 h, and records when it did.
                    if (basePreferences.getDeviceInfected() != TaskIcon.DEVICE_INFECTED_STATE_NONE
                        && (System.currentTimeMillis() - basePreferences.getLastInfectedNotificationShown() > 24*60*60*1000L))
                    {
                        basePreferences.setDeviceInfected(this, basePreferences.getDeviceInfected());
                        basePreferences.setLastInfectedNotificationShown(System.currentTimeMillis()); 
                    }
                }
                else
                {
                    customNotificationsRemoved = true;
                }
            }

            // Both services get a start request on each creation; for a service that is already
            // running, startService only delivers another start request.
            startService(new Intent(this,WatcherService.class));
            startService(new Intent(this,SimChangeService.class));

            // AUTO_START_UPDATE launches start an update right away; the extra is set to false so
            // recreation does not repeat it, and showEula is set so the OEM startup below is
            // skipped.
            if ((currentExtras != null)
                    && currentExtras.containsKey("AUTO_START_UPDATE")
                    && currentExtras.getBoolean("AUTO_START_UPDATE",false))
            {
                MyLog.d("Main invoked with AUTO_START_UPDATE");
                getIntent().putExtra("AUTO_START_UPDATE", false);
                OCLgoUpdate();
                showEula = true;
            }

            // notification only the latest...
            if (showNotification)
            {
                // When processCustomNotification returns no dialog and more than one custom
                // notification is pending, nothing is shown; otherwise notification id 5 gets the
                // signature-outdated dialog. Any shown dialog sets showEula.
                customNotificationDialog = taskIcon.processCustomNotification(this, this, notificationId);
                if (customNotificationDialog == null)
                {
                    if (taskIcon.getCustomNotificationCount() > 1)
                    {
                        // more than one, don't fire any notification dialog
                        showEula = true;
                    }
                    else
                    {
                        switch ( notificationId )
                        {
                            case 5:
                                customNotificationDialog = GDDialogFragment.newInstance(this, getString(2131165425), MyUtil.getStringAppNameReplaced(this, 2131166018), getString(2131166013), getString(2131165642), new CustomNotificationOkListener(this), new ErrorDialogCancelListener(this));
                                customNotificationDialog.setCancelable(false);
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                customNotificationDialog.show(fragmentManager, "CUSTOM_NOTIFICATION_SIGS_OUTDATED");
                                showEula = true;
                                break;
        
                            default:
                                break;
                        }
                    }
                }
                else
                {
                    showEula = true;
                }
            }
        
            // Removing the custom notifications and calling show again refreshes the tray icon
            // without them.
            if (customNotificationsRemoved)
            {
                taskIcon.removeAllCustomNotifications();
                taskIcon.show("");
            }

            // The OEM startup runs only when nothing else claimed the screen. While the splash is
            // still due it is shown first; otherwise a link with dreiScheme retests the stored
            // credentials, a launch without data starts the OEM flow, and a link with any other
            // scheme does nothing.
            if (!showEula && orangeOemVersion)
            {
                if (securityPreferences.showOrangeSplash())
                {
                    showOrangeSplash();
                }
                else
                {
                    Uri dataUri = getIntent().getData();
                    if (dataUri != null)
                    {
                        String scheme = dataUri.getScheme();
                        if (dreiScheme.equals(scheme))
                        {
                            String username = securityPreferences.getDecryptedUsername();
                            String password = securityPreferences.getDecryptedPassword();
                            new TaskTestAuthData(this,this).execute(new String[]
                                    {username,password,"1"});
                        } 
                    }
                    else
                    {
                        new OemOrange().Startup(this,this,true);
                    }
                }

            } 
            else if ( !showEula && securityPreferences.getUiOptionBus())
            {
                // Bus-option links with busScheme store the management server password and server
                // address from the query.
                Uri dataUri = getIntent().getData();
                if (dataUri != null)
                {
                    String scheme = dataUri.getScheme();
                    if (busScheme.equals(scheme))
                    {
                        String password = dataUri.getQueryParameter("password");
                        String mmsServer = dataUri.getQueryParameter("server");
                        securityPreferences.setMMSPassword(password);
                        securityPreferences.setMMSServer(mmsServer);
                    } 
                }
            }
            
            // The outdated-dialog flags are removed from the start intent only when their dialog
            // was created, so a failed attempt is retried from the same intent; the subscription
            // flag is removed as soon as its dialog is shown.
            Intent startIntent = getIntent();
            Bundle stateBundle = startIntent.getExtras();
            if (stateBundle != null)
            {
                if (stateBundle.containsKey("showSigsOutdatedDialog"))
                {
                    boolean showSigsOutdatedDialog = stateBundle.getBoolean("showSigsOutdatedDialog");
                    if (showSigsOutdatedDialog && showSigsOutdatedDialog() != null)
                        startIntent.removeExtra("showSigsOutdatedDialog");
                }
                if (stateBundle.containsKey("showScanOutdatedDialog"))
                {
                    boolean scanOutdated = stateBundle.getBoolean("showScanOutdatedDialog");
                    // get the customNotificationID to reset the scanservice
                    int customNotificationId = stateBundle.getInt("customNotificationId");
                    if (scanOutdated)
                    {
                        Context context = getApplicationContext();
                        scanOutdatedDialog = showScanOutdatedDialog(context,customNotificationId);
                        if (scanOutdatedDialog != null)
                            startIntent.removeExtra("showScanOutdatedDialog");
                    }
                }
                if (stateBundle.containsKey("showSubscriptionStartedDialog"))
                {
                    subscriptionDialog = Main$SubscriptionDialog.newInstance();
                    subscriptionDialog.show(getSupportFragmentManager(), "dialog");
                    startIntent.removeExtra("showSubscriptionStartedDialog");
                }
                if (stateBundle.containsKey("switchMenuItem"))
                {
                    final int switchItemId = stateBundle.getInt("switchMenuItem", 0);
                    // A switchMenuItem value of 0 is ignored, and selectItem itself ignores ids
                    // that are not currently in the drawer.
                    if (switchItemId != 0) selectItem(switchItemId, null);
                }
            }
            
            // Old call filter data is migrated when the preference asks for it.
            if (securityPreferences.getCallFilterNeedsToMigrate()) MyUtil.loadAllOldFilter(getApplicationContext());

            // StartupThread starts at the end of a completed UI setup only.
            new StartupThread(this).start();
        }
    }

    /**
     * The splash needs READ_PHONE_STATE; without it the attempt is deferred through
     * orangeSplashPending and retried in onResume. The preference is cleared before Info starts
     * with a 4-second time, so the splash appears once, and its result under request code 333
     * continues in onActivityResult.
     */
    private void showOrangeSplash()
    {
        if (PermissionsHelperActivity.isPermissionsGranted(this, Manifest.permission.READ_PHONE_STATE))
        {
            if (securityPreferences.showOrangeSplash())
            {
                securityPreferences.setShowOrangeSplash(false);
                
                Intent intent = new Intent();
                intent.setClass(Main.this, Info.class);
                intent.putExtra(EXTRA_SPLASH_TIME_SEC, 4);
                startActivityForResult(intent, 333);
            }
        }
        else
        {
            // try again in onResume with phone state permission
            orangeSplashPending  = true;
        }
    }

    /**
     * Must run after initPreferences and after activeItem is settled, since it builds the content
     * fragment for activeItem. It inflates the layout, wires the drawer lists to one shared
     * adapter, restores or creates the content fragment, sizes the drawer, sets up profile
     * navigation and applies the trial state.
     */
    private void setupDrawer(Bundle prevInstanceState)
    {
        setContentView(2130903143);
        
        updateLayoutMode(getResources().getConfiguration());

        menuAdapter = new Main$MenuItemAdapter(this, this);
        drawerLayout = (DrawerLayout) findViewById(2131624588);
        drawerList = (ListView) findViewById(2131624590);

        // A mostly opaque white scrim (alpha 200 of 255) covers the content while the drawer is
        // open.
        drawerLayout.setScrimColor(Color.argb(200,255,255,255));

        drawerList.setAdapter(menuAdapter);
        drawerList.setOnItemClickListener(new MenuItemClickListener(this));

        // The Up arrow shows when the layout integer resource is at most LAYOUT_CHOSEN_LARGE; the
        // home button stays enabled either way so the drawer toggle receives taps.
        if (Integer.parseInt(getString(2131166409)) <= MyUtil.LAYOUT_CHOSEN_LARGE)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        else
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        drawerToggle =
                new DrawerToggleHelper(this, this, drawerLayout, getToolbar(), 2131165691, 2131165690);

        // In compact layout the second list reuses the same adapter and a listener of the same
        // type, so both lists show the same rows and react the same way.
        if (compactLayout)
        {
            ListView navigationDrawerAdditional = (ListView) findViewById(2131624591);
            navigationDrawerAdditional.setAdapter(menuAdapter);
            navigationDrawerAdditional.setOnItemClickListener(new MenuItemClickListener(this));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A restored fragment is reused and no transaction is committed, since the fragment
        // manager re-adds it itself; a new fragment is built and committed only when none was
        // restored.
        contentFragment = (prevInstanceState != null) ?getSupportFragmentManager().getFragment(prevInstanceState,"contentFragment") : null;
        if (contentFragment == null)
        {
        // Falls back to LogFragment when activeItem maps to no fragment, for example the update
        // entry.
        contentFragment = getActiveFragment(activeItem);

        if (contentFragment == null)
        {
            contentFragment = new LogFragment();
        }

        Bundle args = new Bundle();
        // Fragments receive the id of the content frame; the incoming filter entry also gets the
        // incoming direction.
        args.putInt("contentFrame", 2131624589);
        if (activeItem == MENUFILTERIN)
            args.putInt("DIRECTION", BlockConfiguration.DIRECTION_IN);

        contentFragment.setArguments(args);
        fragmentManager.beginTransaction().replace(2131624589, contentFragment, contentFragment.getClass().getName()).commit();
        }

        ViewGroup.LayoutParams lp = drawerList.getLayoutParams();
        // The computed drawer width gets 40 px added.
        lp.width = (int) (computeDrawerWidth() + 40);
        drawerList.setLayoutParams(lp);

        // Row text indentation: the icon width plus a dimension plus 8 px.
        drawerIconPadding = getResources().getDrawable(2130837682).getIntrinsicWidth() + (int) getResources().getDimension(2131296391) + 8;

        if (openDrawerOnStart)
            drawerLayout.openDrawer(drawerList);
        setNavigationMode();
        
        // if trial is out of trial period, disable protection features
        if (Trial.getI(this).isTrialOutOfTrialPeriod()) disableProtectionFeatures();
        else
        {
            // With the trial still valid, the setLantaViaEnabled flag and the widget components
            // are switched back on, undoing an earlier disableProtectionFeatures.
            securityPreferences.setLantaViaEnabled(true);
            MyUtil.setWidgetComponentsEnabled(this, true);
        }
        
        if (securityPreferences.isTieTeamVersion())
        {
            TextView valueText = (TextView) findViewById(2131624140);
            valueText.setText("PARTNER | PROTECTED");
        }
    }
    
    /**
     * Reloads the profile lists from the database and uses an action bar drop-down only when more
     * than one selectable profile remains; kids guard configuration keeps the standard mode.
     */
    public void setNavigationMode() 
    {
        loadProfiles();

        if (securityPreferences.isKidsguardConfiguring() || profileNames.size() <= 1)
        {
            getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        }
        else
        {
            // Corporate phones outside the Private profile drop PRIVATE-type profiles. Removing an
            // entry decrements idx so the element shifted into that slot is checked next, and the
            // selected index is recomputed among the remaining entries.
            if (!securityPreferences.getProfile().equals("Private") && securityPreferences.getPhoneType() == Reactions$PhoneTypes.CORPORATE)
            {
                for (int idx=0;idx<profileLabels.size();idx++)
                {
                    if (profileTypes.get(idx) == Profile.Types.PRIVATE)
                    {
                        profileLabels.remove(idx);
                        profileNames.remove(idx);
                        profileTypes.remove(idx);
                        idx--;
                    }
                    else
                    {
                        if (profileNames.get(idx).equals(securityPreferences.getProfile()))
                            selectedProfileIndex = idx;
                    }
                }
            }

            if (profileNames.size() > 1)
            {
                // The title is hidden on layouts where the drop-down takes its place.
                if (Integer.parseInt(getString(2131166409)) <= MyUtil.LAYOUT_CHOSEN_LARGE)
                    getSupportActionBar().setDisplayShowTitleEnabled(false);

                profileAdapter = new ArrayAdapter<String>(getSupportActionBar().getThemedContext(), 2130903180, profileLabels);
                profileAdapter.setDropDownViewResource(2130903181);
                getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
                getSupportActionBar().setListNavigationCallbacks(profileAdapter, new NavigationListener(this));
                getSupportActionBar().setSelectedNavigationItem(selectedProfileIndex);
            }
            else
            {
                getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            }
        }
    }

    private void updateTitle() {
        // The title is the app name string; with MMS disabled and isOrangeOemVersion() true it is
        // passed through OemOrange.getTitle first.
        if( securityPreferences.isMMSEnabled())
        {
            getSupportActionBar().setTitle(MyUtil.getStringAppNameReplaced(this, 2131165425));
        }
        else
        {
            String title = MyUtil.getStringAppNameReplaced(this, 2131165425);
            if (securityPreferences.isOrangeOemVersion())
                getSupportActionBar().setTitle(OemOrange.getTitle(this, title));
            else
                getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Saves the content fragment reference and activeItem under the keys that setupDrawer and
     * onCreate read back.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        if (contentFragment != null)
            getSupportFragmentManager().putFragment(savedInstanceState, "contentFragment", contentFragment);
        savedInstanceState.putInt("activeItem", activeItem);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Asks for a 32-bit RGBA window surface once the window is attached.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        // Syncs the toggle icon with the drawer state after restoration; skipped in compact
        // layout, where the drawer stays locked closed.
        if (drawerToggle != null && ! compactLayout) drawerToggle.syncState();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is handled here only when the drawer is closed and no fragment is on the back
        // stack; every other key press goes to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && !drawerLayout.isDrawerOpen(drawerList) && getSupportFragmentManager().getBackStackEntryCount() == 0)
        {
            // a second back press within about two seconds closes the app
            if (System.currentTimeMillis() - lastBackPress < 2 << 10)
            {
                // 2 << 10 is 2048 ms. During kids guard configuration a confirmed exit also
                // switches back to Private and restarts Main on the kids guard entry before this
                // instance finishes.
                if (securityPreferences.isKidsguardConfiguring())
                {
                    securityPreferences.setKidsguardConfiguring(false);
                    setSupportProgressBarIndeterminateVisibility(true);
                    new de.melteza.mobilesecurity.mms.ProfileSelector(this).apply("Private");
                    Intent intent = new Intent();
                    intent.setClass(Main.this, Main.class);
                    intent.putExtra("selectItem", MENUKIDSGUARD);
                    startActivity(intent);
                }
                finish();
            }
            else
            {
                // The first press lets SelectionFragment react, records the time and shows a hint
                // toast whose text depends on kids guard configuration.
                if (contentFragment != null && contentFragment instanceof SelectionFragment)
                    ((SelectionFragment)contentFragment).onBackPressed();
            
                lastBackPress = System.currentTimeMillis();
                if (securityPreferences.isKidsguardConfiguring())
                {
                    Toast.makeText(getApplication(), Html.fromHtml(getString(2131165781)), Toast.LENGTH_SHORT).show();
                } else
                {
                    Toast.makeText(getApplication(), Html.fromHtml(getString(2131165942)), Toast.LENGTH_SHORT).show();
                }
            }
            // Returning true consumes the key so the default handler does not finish the activity
            // on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // OEM state and the protocol transmitter service are started each time the activity
        // becomes visible.
        Oem.init(this);

        // SysProtocol Transmitter
        startService(new Intent(this, ProtocolTransmitter.class));
    }

    @Override
    protected void onPause()
    {
        // Undoes onResume: marks the activity paused, hides open dialogs and unregisters each
        // receiver registered there, so the two methods must stay paired.
        super.onPause();
        Adjust.onPause();

        // The missing-permission notification is removed when leaving the screen and the tray icon
        // is redrawn.
        if( securityPreferences.isCompassOemVersion() )
        {
            TaskIcon taskIcon = new TaskIcon(getApplicationContext());
            taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_MISSING_PERMISSION);
            taskIcon.show("");
        }
        // Long.MAX_VALUE marks the paused state for readers of lastOnResume.
        lastOnResume= Long.MAX_VALUE;
        paused = true;
        if( progressDialog != null)
        {
            // The progress dialog is only hidden, not dismissed, so onServerStatus can still
            // dismiss it later.
            progressDialog.hide();
        }
        if( errorDialog != null )
        {
            errorDialog.dismiss();
        }

        unregisterReceiver(updateStatusReceiver);
        unregisterReceiver(hiddenCountReceiver);
        unregisterReceiver(profileReceiver);
        unregisterReceiver(progressReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(menuSelectReceiver);
    }

    /**
     * Registers and immediately unregisters an empty receiver for the given filter.
     *
     * @param filter the filter
     */
    private void checkFilterRegistration(IntentFilter filter)
    {
        // Registering and unregistering at once only tests that the filter can be registered; no
        // broadcast is expected to reach the probe.
        ProbeReceiver probeReceiver = new ProbeReceiver(this);
        registerReceiver(probeReceiver,filter);
        unregisterReceiver(probeReceiver);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Play licensing runs only for the Market package with billing support and only with
        // GET_ACCOUNTS granted; the result goes to licenseCallback. A new checker is created on
        // every resume, and onDestroy releases the latest one.
        if( MyUtil.isGoogleMarketPackage(this)
            && basePreferences.isGoogleBillingSupported() )
        {
            if (PermissionsHelperActivity.isPermissionsGranted(this, Manifest.permission.GET_ACCOUNTS))
            {
                MyLog.d("call license checker...");
                licenseCallback = new LicenseResultListener(this);

                licenseChecker =
                        new LicenseChecker(this, new ServerManagedPolicy(this, new AESObfuscator(obfuscatorSalt, getPackageName(), "")), "");

                licenseChecker.checkAccess(licenseCallback);
                MyLog.d("license check ready");
            }
            else
            {
                MyUtil.handleSecurityException(this, android.Manifest.permission.GET_ACCOUNTS, this.getClass().toString());
                MyLog.d("no license check, missing permission: " + android.Manifest.permission.GET_ACCOUNTS);
            }
        }
        else
        {
            MyLog.d("no license check, packageName: " +getPackageName());
        }

        // Retries a splash that was deferred for missing phone state permission.
        if (orangeSplashPending && securityPreferences.isOrangeOemVersion())
        {
            showOrangeSplash();
        }

        Adjust.onResume(this);
        lastOnResume = System.currentTimeMillis();

        updateTitle();

        if( drawerLayout != null)
        {
            // Compact layout closes and locks the drawer because the menu is already shown beside
            // the content.
            if (compactLayout) {
                drawerLayout.closeDrawer(drawerList);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            drawerLayout.setDrawerListener(drawerToggle);
        }

        if( securityPreferences.getUiOptionBus())
        {
            // Missing permissions are joined without separators into one string and reported once
            // through handleSecurityException.
            String[] permissions = MyUtil.getAllMissingPermissions(getApplicationContext());
            String notifyPermissions = "";
            for (String missingPermission : permissions)
                notifyPermissions += missingPermission;
            if (notifyPermissions.length()>0)
                MyUtil.handleSecurityException(getApplicationContext(), notifyPermissions);
        }

        // Reports READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE when either is missing, joined with
        // a space; a granted permission contributes an empty string.
        if( securityPreferences.isCompassOemVersion() )
        {
            if( !PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), Manifest.permission.READ_PHONE_STATE)
               || !PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                String phoneStatePermission = "";
                if (!PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), Manifest.permission.READ_PHONE_STATE))
                {
                    phoneStatePermission = Manifest.permission.READ_PHONE_STATE;
                }
                String writeExternalStoragePermission = "";
                if (!PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
                {
                    writeExternalStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
                if (phoneStatePermission.length() > 0 || writeExternalStoragePermission.length() > 0)
                    MyUtil.handleSecurityException(getApplicationContext(), phoneStatePermission + " " + writeExternalStoragePermission);
            }
        }

        if (securityPreferences.isMMSEnabled())
        {
            hideUpdateMenuItem();
        }
            // New receiver objects are created on each resume, registered further down after
            // StartupTask starts, and unregistered in onPause.
            hiddenCountReceiver = new HiddenCountReceiver(this);
            profileReceiver = new ProfileChangedReceiver(this);
            progressReceiver = new ShowProgressReceiver(this);

        registerReceiver(updateStatusReceiver, TaskUpdateService.createIntentFilter());

        // receiver for select menu item from within fragments:
        IntentFilter filterMenu = new IntentFilter();
        filterMenu.addAction(SELECT_MENU_ITEM);
        menuSelectReceiver = new SelectMenuItemReceiver(this);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(menuSelectReceiver, filterMenu);

        BasePreferences basePreferences = new BasePreferences(this);
        // A locale change restarts Main in a new task so resources load in the new language; the
        // flag is cleared first so the restart does not loop.
        if( basePreferences.wasLocaleChanged() )
        {
            basePreferences.setLocaleChanged(false);
            finish();
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(getApplicationContext(), Main.class);
            getApplicationContext().startActivity(intent);
        }
        // Shows the Play services error dialog when the availability check fails; a null dialog is
        // skipped.
        if( GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS )
        {
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(0, this, 1);
            if( dialog != null ) dialog.show();
        }
        // StartupTask runs on each resume with the application context.
        new StartupTask(this).execute(new Context[] {getApplicationContext()});
        registerReceiver(progressReceiver,new IntentFilter(RECEIVE_SHOW_PROGRESS));
        registerReceiver(profileReceiver,new IntentFilter(RECEIVE_PROFILE_CHANGED));
        registerReceiver(hiddenCountReceiver, new IntentFilter("de.melteza.mobilesecurity.privacy.provider.HIDDEN_COUNT_CHANGED"));
        // Clears any busy indicator left by a profile switch.
        setSupportProgressBarIndeterminateVisibility(false);
        
        // Reopens the account fragment after recreation; accountFragmentOpened is static, so it
        // keeps its value in the new instance.
        if (accountFragmentOpened && (Trial.getI(this).isUnregisteredTrial() || securityPreferences.isCompassOemVersion()))
        {
            openMenuTarget(AccountManagementPreFragment.class);
        }
    }

    /**
     * Releases the progress dialog and the license checker; SelectionFragment's selection is
     * cleared only when the activity is really finishing, not on a configuration change.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
        eulaDialog = null;

        if (licenseChecker != null)
            licenseChecker.onDestroy();

        if (isFinishing())
        {
            if (contentFragment != null && contentFragment instanceof SelectionFragment) 
                SelectionFragment.unselect(); 
        }
    }


    /**
     * EulaListener callback: stores acceptance, starts the OEM flow and runs any START_ACTION
     * extras held back in onCreate.
     */
    @Override
    public void onAccepted()
    {
        new BasePreferences(this).setEulaAccepted(true);
        new OemOrange().Startup(this,this,true);
        if (pendingActionExtras != null)
        {
            handleActionExtras(pendingActionExtras);
            pendingActionExtras = null;
        }
    }

    /**
     * Rejecting the EULA hides the tray icon and closes the activity.
     */
    @Override
    public void onRejected()
    {
        new TaskIcon(this).hide();
        finish();
    }

    /**
     * ACTION_SET_ACCESS_DATA holds "user|password" and ACTION_REGISTER four pipe-separated fields;
     * the pipe is escaped because split takes a regex. Example: "bob|pw1" starts a login test with
     * bob, pw1 and flag 1, inputs with too few fields are ignored, and with both keys present both
     * tasks start.
     */
    private void handleActionExtras(Bundle extras)
    {
        if (extras != null && extras.containsKey("ACTION_SET_ACCESS_DATA"))
        {
            String data[] = extras.getString("ACTION_SET_ACCESS_DATA").split("\\|");
            if (data.length >= 2)
                new TaskTestAuthData(this,this).execute(new String[]
                {data[0],data[1],"1"});
        }
        if (extras != null && extras.containsKey("ACTION_REGISTER"))
        {
            String data[] = extras.getString("ACTION_REGISTER").split("\\|");
            if (data.length >= 4)
                new TaskRegister(this, this).execute(new String[]
                {data[0],data[1],data[2],data[3],"false",""});
        }
    }

    /**
     * Copies the two OEM images into private files with fixed names, each only when
     * MyUtil.isValidOemGraphic accepts it.
     */
    private void writeOemGraphics()
    {
        if( MyUtil.isValidOemGraphic(this, 2130837752) ) MyFileHandler.writePrivateFile(this, getResources().openRawResource(2130837752), "info_oem.png"); 
        if( MyUtil.isValidOemGraphic(this, 2130837754) ) MyFileHandler.writePrivateFile(this, getResources().openRawResource(2130837754), "info_quer_oem.png"); 
    }

    /**
     * Request 333 is the splash started by showOrangeSplash: it continues with the wizard (request
     * 334) while the wizard or the EULA is outstanding, otherwise with the OEM startup.
     */
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data)
    {
        super.onActivityResult(requestCode,resultCode,data);

        if( requestCode == 333 ) {
            if (!securityPreferences.wasWizardShown() || !basePreferences.isEulaAccepted()) {
                // start wizard
                final Intent intent = new Intent(this, WizardActivity.class);
                this.startActivityForResult(intent, 334);
            } else {
                new OemOrange().Startup(this, this, true);
            }

        } else if( requestCode == 334 ) {
            // After the wizard, non-Market packages branch by variant: the orange variant marks
            // the wizard shown and starts the OEM flow; with isMicrostationOemVersion() true the
            // app closes without an accepted EULA and hides the update entry once credentials
            // exist; other builds need the EULA and successful wizard authentication to go on to
            // the update, and otherwise close. Market packages only close when the EULA is not
            // accepted.
            if (!MyUtil.isGoogleMarketPackage(this)) {
                if (securityPreferences.isOrangeOemVersion()) {
                    securityPreferences.setWizardShown(true);
                    new OemOrange().Startup(this, this, true);
                } else if (securityPreferences.isMicrostationOemVersion()) {
                    if (!basePreferences.isEulaAccepted()) {
                        new TaskIcon(this).hide();
                        finish();
                    } else if (MyUtil.noneIsNullOrEmpty(securityPreferences.getDecryptedUsername(), securityPreferences.getDecryptedPassword())) {
                        hideUpdateMenuItem();
                    }
                } else if (basePreferences.isEulaAccepted() && securityPreferences.wasWizardAuthSuccessful()) {
                    requestStoragePermissionAndUpdate();
                } else {
                    new TaskIcon(this).hide();
                    finish();
                }
            } else {
                if (!basePreferences.isEulaAccepted()) {
                    new TaskIcon(this).hide();
                    finish();
                }
            }
        }
    }

    /**
     * Without storage permission it reports the permission and starts PermissionThread on its own
     * thread; with permission the update starts at once.
     */
    private void requestStoragePermissionAndUpdate() {
        if (!MyUtil.hasStoragePermission(getApplicationContext())) {
            MyUtil.handleSecurityException(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            new Thread(new PermissionThread(this)).start();
        } else {
            OCLgoUpdate();
        }
    }

    /**
     * Does nothing once the update id is no longer in visibleMenuItems, so repeated calls have no
     * further effect. The adapter item is looked up at position MENUUPDATES (2), while
     * visibleMenuItems loses the update id at its own position.
     */
    public void hideUpdateMenuItem() {
        int updatePosition = visibleMenuItems.indexOf(MENUUPDATES);
        if (updatePosition != -1) {
            menuAdapter.remove(menuAdapter.getItem(MENUUPDATES));
            menuAdapter.notifyDataSetChanged();
            visibleMenuItems.remove(updatePosition);
        }
    }

    /**
     * Runs once per installed version: the stored version code is updated first, so the next start
     * with the same version skips the customisation reread and GoogleDeferredUpdateThread.
     */
    protected void updateCustomizedSetupOptionsOnSoftwareUpdate()
    {
        MyLog.d(String.valueOf(MyPackageManagerUtil.getI(this).getVersion()));
        MyLog.d(String.valueOf(basePreferences.getLastVersionCode()));
        if (MyPackageManagerUtil.getI(this).getVersion() != basePreferences.getLastVersionCode())
        {
            basePreferences.setLastVersionCode(MyPackageManagerUtil.getI(this).getVersion());
            MyUtil.readCustomizeXml(getApplicationContext(),false);
            Context context = getApplicationContext();
            new Thread(new GoogleDeferredUpdateThread(this, context)).start();
        }
    }

    /**
     * Builds a non-cancelable dialog with the signature-outdated texts, shows it under a fixed tag
     * and returns it; onCreate removes the start intent flag once a dialog comes back.
     */
    public DialogFragment showSigsOutdatedDialog()
    {
        DialogFragment notificationDialog = GDDialogFragment.newInstance(this, getString(2131165425), MyUtil.getStringAppNameReplaced(this, 2131166018), getString(2131166013), getString(2131165642), new SigsOutdatedOkListener(this), new SigsOutdatedCancelListener(this));
        notificationDialog.setCancelable(false);
        notificationDialog.show(getSupportFragmentManager(), "showSigsOutdatedDialog");
        return notificationDialog;
    }

    /**
     * The text array from TaskIcon supplies message, query and action in positions 0, 1 and 2; the
     * notification id and the application context go to the OK listener.
     */
    public DialogFragment showScanOutdatedDialog(Context appContext, int customNotificationID)
    {
        String[] notificationTexts = TaskIcon.getCustomNotificationQueryTexts(getApplicationContext(), customNotificationID);
        DialogFragment notificationDialog = GDDialogFragment.newInstance(this, getString(2131165425), notificationTexts[0], notificationTexts[1], notificationTexts[2], new ScanOutdatedOkListener(this, customNotificationID, appContext), new ScanOutdatedCancelListener(this));
        notificationDialog.setCancelable(false);
        notificationDialog.show(getSupportFragmentManager(), "showScanOutdatedDialog");
        return notificationDialog;
    }

    /**
     * Dispatches on the prefix of the launch URI; only the first matching branch runs.
     */
    private void handleDataIntent()
    {
        Uri uri = getIntent().getData();

        if (uri != null)
        {
            final String uriData = uri.toString();
            if (uriData.startsWith(""))
            {
                launchUssdFilter(uri);
            }
            else if (uriData.startsWith("file:") )
            {
                startSideLoadScan(uri);
            }
            else if (uriData.startsWith(""))
            {
                ScanService.startFileScan(this);
            }
            else if (uriData.startsWith("gdascan:"))
            {
                ScanService.startAppScan(this);
            }
            else if (uriData.startsWith("gdsupdate:"))
            {
                // "gdsupdate:bob:pw1" splits into gdsupdate, bob and pw1 and starts the update
                // service with bob and pw1; with fewer than three parts a value stays null and
                // nothing starts.
                String data[] = uriData.split(":");
                String username = data.length >= 2 ? data[1] : null;
                String password = data.length >= 3 ? data[2] : null;
                if ((username != null) && (password != null))
                {
                    startUpdateService(username,password);
                }

            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the start goes through the application context
     * rather than an activity; Main closes once the filter activity is started.
     */
    private void launchUssdFilter(Uri uri)
    {
        final Context context = getApplicationContext();
        Intent ussdIntent = new Intent();
        ussdIntent.setData(uri);
        ussdIntent.setClass(this,UssdFilter.class);
        ussdIntent.setFlags(ussdIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(ussdIntent);
        finish();
    }

    /**
     * Hands the file path to ScanService and closes Main right away.
     */
    private void startSideLoadScan(Uri uri)
    {
        final String path = uri.getPath();
        ScanService.startSideLoadScan(getApplication(), path);
        finish();
    }

    /**
     * Public entry by menu id: ids not in the drawer are ignored; otherwise the id becomes its
     * list position and its stored row view for selectMenuEntry.
     */
    public void selectItem(int menuId, Bundle arguments)
    {
        if (visibleMenuItems.contains(menuId))
        {
            selectMenuEntry(menuViews.get(menuId), visibleMenuItems.indexOf(menuId), arguments);
        }
    }

    /**
     * Instantiates the fragment for the given position in the menu
     * 
     * @param view Clicked view
     * @param position Clicked position
     * @param arguments Arguments to pass to the new fragment
     */
    final void selectMenuEntry(final View view, int position, Bundle arguments) {
        // Clearing accountFragmentOpened stops onResume from reopening the account fragment after
        // the user moved on.
        accountFragmentOpened = false;

        int itemId = visibleMenuItems.get(position);
        String trackingEvent = menuTrackingEvents[itemId];
        if (!"".equals(trackingEvent)) {
            Adjust.trackEvent(trackingEvent);
        }
        // Licensed entries are blocked when the trial is expired, protected until registration or
        // invalid, and at the same time no valid login window exists (no limit, limit passed, or
        // no user name); the user gets a dialog, protection features are switched off and the
        // entry does not open. Otherwise opening a licensed entry re-enables privacy, the LantaVia
        // flag and widgets.
        if (menuLicensed[itemId]) {

            if ((Trial.getI(this).isTrialOutOfTrialPeriod() || Trial.getI(this).isProtectFeaturesUntilRegistration() || Trial.getI(this).isInvalidTrial())
                    && (basePreferences.getLoginLimit() == null || (new Date()).after(basePreferences.getLoginLimit()) || securityPreferences.getDecryptedUsername().equals(""))) {
                if( securityPreferences.isLoginAllowedToUpdateLicence() )
                    showNotAllowedOutOfTrialPeriodDialog(this);
                else
                    this.errorDialog = ServerDialog.showErrorDialog(this, this, 5712);
                disableProtectionFeatures();
                if (!compactLayout) drawerLayout.closeDrawer(drawerList);
                return;
            }
            privacyPreferences.setPrivacyEnabled(securityPreferences.isPrivacyEnabledBuild());
            securityPreferences.setLantaViaEnabled(true);
            MyUtil.setWidgetComponentsEnabled(this, true);
        }
        
        // Opening the scan entry sets the LantaVia flag from the trial state alone, so it can
        // switch the flag off.
        if (itemId == MENUSCAN) 
        {
            securityPreferences.setLantaViaEnabled(!Trial.getI(this).isTrialOutOfTrialPeriod() && !Trial.getI(this).isProtectFeaturesUntilRegistration() 
                    && !Trial.getI(this).isInvalidTrial());
        }

        // The guard-done entry ends kids guard configuration, applies Private and restarts Main on
        // the kids guard entry; finish() closes this instance.
        if (itemId == MENUGUARDDONE)
        {
            securityPreferences.setKidsguardConfiguring(false);
            setSupportProgressBarIndeterminateVisibility(true);
            new de.melteza.mobilesecurity.mms.ProfileSelector(this).apply("Private");
            Intent intent = new Intent();
            intent.setClass(Main.this, Main.class);
            intent.putExtra("selectItem", MENUKIDSGUARD);
            startActivity(intent);
            finish();
        }
        else
        if( itemId == MENUUPDATES) {
        
            // The update entry opens a buy URL when isOrangeOemVersion() is true and otherwise
            // accountFragmentClass, if one was chosen.
            if( securityPreferences.isOrangeOemVersion() )
            {
                Uri uri;
                OemOrange oem = new OemOrange();
                uri = Uri.parse(oem.GetBuyUrl(this, false));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (accountFragmentClass != null) {
                openMenuTarget(accountFragmentClass);
            }

            if (!compactLayout)
                drawerLayout.closeDrawer(drawerList);

        } else if (itemId == MENUSETTINGS) {
            // Settings open as a separate activity, the parents' version during kids guard
            // configuration, and never replace the content fragment.
            if( securityPreferences.isKidsguardConfiguring() )
                MyUtil.startActivity(this, ParentsPreferences.class);
            else
                MyUtil.startActivity(this, Preferences.class);

            if (!compactLayout)
                drawerLayout.closeDrawer(drawerList);
        } else {

            // Only regular entries change the highlight and activeItem; lastActiveItem keeps the
            // item being left.
            if (menuHidden[itemId] == 0) {
                if (this.selectedView != null) {
                    TextView title = (TextView) this.selectedView.findViewById(2131624595);
                    title.setTextColor(getResources().getColor(2131558486));
                    MyUtil.setAppFont(title, TypeFaces.getTypeFace(getApplicationContext(), basePreferences.getApplicationFont()) );
                    setViewBackground(this.selectedView, 2130837769);
                }

                lastActiveItem = activeItem;
                activeItem = itemId;
                this.selectedView = view;

                if (view != null)
                {
                    TextView title = (TextView) this.selectedView.findViewById(2131624595);
                    title.setTextColor(getResources().getColor(2131558485));
                    TypeFaces.getTypeFace(getApplicationContext(), basePreferences.getApplicationFont());
                    MyUtil.setAppFont(title, Typeface.DEFAULT_BOLD);
                    setViewBackground(view, 2130837770);
                }

            }

            final FragmentManager fragmentManager = getSupportFragmentManager();

            { // Release all child fragments
                // Pops once per existing back stack entry so fragments pushed by the previous
                // screen do not stay above the new one; the pops are queued and run before the
                // replace committed below.
                int backStackEntryCount = fragmentManager.getBackStackEntryCount();
                for (int i = 0; i < backStackEntryCount; ++i) {
                    fragmentManager.popBackStack();
                }
            }

            contentFragment = getActiveFragment(itemId);

            // Entries without a fragment only close the drawer.
            if (contentFragment != null) {
                if (arguments == null) arguments = new Bundle();
                arguments.putInt("contentFrame", 2131624589);
                if (itemId == MENUFILTERIN)
                    arguments.putInt("DIRECTION", BlockConfiguration.DIRECTION_IN);
                contentFragment.setArguments(arguments);

              // These entries show the app name as the title, all others their own menu title.
              if (itemId == MENUSECURITYHUB || itemId == MENUSCAN || itemId == MENUANTITHEFT || itemId == MENUPHISHING || itemId == MENUPERMISSIONS || itemId == MENUPROTECTED || itemId == MENUPRIVACY || itemId == MENUFILTERIN) {
                setTitle(getResources().getString(2131165425));
              } else setTitle(getResources().getString(menuTitles[itemId]));

                if (itemId == MENUANTITHEFT && arguments.containsKey(ANTITHEFT_PAGE)) {
                    final SettingsPagerFragment f = (SettingsPagerFragment) contentFragment;
                    f.setArguments(arguments);
                }

                // Nothing is committed once the activity is finishing. Anti-theft also opens its
                // intro while no SMS command password exists, and the protected apps entry opens
                // its settings while app protection is off.
                if (!isFinishing()) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.setCustomAnimations(2130968589, 2130968591);
                    ft.replace(2131624589, contentFragment, contentFragment.getClass().getName()).commit();

                    if (itemId == MENUANTITHEFT && TextUtils.isEmpty(securityPreferences.getSMSCommandPassword())) MyUtil.startActivity(this, Intro.class);
                    else if( itemId == MENUPROTECTED && !securityPreferences.isAppProtectionActivated() ) MyUtil.startActivity(this, Settings.class);
                }
                drawerList.setItemChecked(itemId, true);
            }
            if (!compactLayout)
                drawerLayout.closeDrawer(drawerList);
        }
    }

    /**
     * Decides by class name: a name containing "ragment" (Fragment or fragment) is shown in the
     * content frame, anything else is started as an activity. AccountManagementPreFragment is
     * shown inline and marks the update entry active, while AccountManagementIPXPre is started as
     * an activity; an instantiation failure is only printed.
     */
    private void openMenuTarget(Class<?> target)
    {
        if (!target.getName().contains("ragment"))
        {
            MyUtil.startActivity(this, target);
        }
        else
        {
            accountFragmentOpened = true;
            FragmentManager fragmentManager = getSupportFragmentManager();
            try
            {
                Fragment fragment = (Fragment) target.newInstance();
                if (!isFinishing())
                {
                    fragmentManager.beginTransaction().replace(2131624589, fragment, fragment.getClass().getName())
                            .commit();
                }
                drawerList.setItemChecked(MENUUPDATES, true);
                activeItem = MENUUPDATES;
                contentFragment = fragment;

                if (!compactLayout)
                    drawerLayout.closeDrawer(drawerList);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Swaps the content frame and updates contentFragment unless the activity is finishing; the
     * context parameter only supplies the fragment manager.
     */
    private void replaceContentFragment (AppCompatActivity context, Fragment fragment)
    {
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        if (!isFinishing()) 
        {
            fragmentManager.beginTransaction().replace(2131624589, fragment, fragment.getClass().getName()).commit();
            contentFragment = fragment;
        }
    }

    /**
     * Sets a background resource on the view while keeping its padding.
     */
    void setViewBackground(View view, int drawableToApply) {
        // Paddings are read first because setBackgroundResource can replace them with the
        // drawable's own padding; they are set back afterwards.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int paddingTop = view.getPaddingTop();

        view.setBackgroundResource(drawableToApply);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Debug mode adds a debug options item (14703) and the security hub an update action shown
        // always (14701); onOptionsItemSelected handles both ids.
        if (MyUtil.isDebugMode(this))
        {
            MenuItemCompat.setShowAsAction(menu.add(0, 14703, 0, 2131165626).setIcon(2130837588), MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
        }

        if (activeItem == MENUSECURITYHUB)
        {
            MenuItemCompat.setShowAsAction(menu.add(0, 14701, 0, 2131165241).setIcon(2130837773),
                    MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
        }

        return super.onCreateOptionsMenu(menu);
    }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
      super.onOptionsItemSelected(item);
      // Outside compact layout the drawer toggle gets the item first, through a wrapper; only
      // items it does not handle reach the switch, where unknown ids return false.
      if (compactLayout || !drawerToggle.onOptionsItemSelected(wrapMenuItem(item)))
      {
          final int itemId = item.getItemId();
          switch (itemId)
          {
            case 14704:  MyUtil.startActivity(this, SigCloudConnector.class); break;
            case 14701:  OCLgoUpdate(); break;
            case 14703:  MyUtil.startActivity(this,DebugOptions.class); break;
            default: return false;
          }
      }
      // True marks the item as handled, also when the drawer toggle took it.
      return true;
  }

  private MenuItem wrapMenuItem(final MenuItem item)
  {
      // The wrapper is what drawerToggle.onOptionsItemSelected receives instead of the raw item.
      return new MenuItemWrapper(this, item);
  }

    /**
     * Rebuilds the three profile lists from the profiles table, leaving out Toddler and Teenager.
     * selectedProfileIndex becomes the row position of the current profile: itemIndex counts the
     * rows before it, so rows A, B (current), C give 1.
     */
    private void loadProfiles()
    {
        SQLiteDatabase db = DatabaseHelper.getDatabase(getApplicationContext(), "loadProfiles");
        Resources res = getApplicationContext().getResources();

        profileLabels = new ArrayList<String>();
        profileNames = new ArrayList<String>();
        profileTypes = new ArrayList<Integer>();

        final Cursor cur = db.rawQuery("SELECT profile, type, name FROM profiles  WHERE profile <> 'Toddler' AND profile <> 'Teenager'", null);
        final int profileIdx = cur.getColumnIndex("profile");
        final int typeIdx = cur.getColumnIndex("type");
        final int nameIdx = cur.getColumnIndex("name");

        int itemIndex = 0;
        if( cur != null )
        {
            while (cur.moveToNext())
            {
                final String profile = cur.getString(profileIdx);
                final Integer type = cur.getInt(typeIdx);
                String name = cur.getString(nameIdx);

                if (profile.equals(securityPreferences.getProfile()))
                    selectedProfileIndex = itemIndex;
                else
                    itemIndex++;

                // Unnamed profiles get a generic label chosen by whether their type is PRIVATE.
                if (name == null || "".equals(name))
                {
                    if (type == Profile.Types.PRIVATE)
                        name = res.getString(2131165627);
                    else
                        name = res.getString(2131165623);
                }

                profileLabels.add(name);
                profileNames.add(profile);
                profileTypes.add(type);
            }
            cur.close();
        }
        
        // Closes the database through DatabaseHelper under the same tag used to open it.
        DatabaseHelper.close("loadProfiles");
    }

    /**
     * With MMS enabled and outside kids guard configuration, device policies are adjusted first:
     * moving to Private calls setCameraState with false and disconnects from the Wi-Fi of each
     * policy whose profile id matches the current profile; other targets rerun each policy check
     * with argument 2. Then the profile is applied and Main restarts in a new task.
     */
    public void setProfile(Context context, String newProfile)
    {
        if (!securityPreferences.isKidsguardConfiguring() && securityPreferences.isMMSEnabled())
        {
            ArrayList<DevicePolicy> wlanDevicePolicies = DevicePolicy.getArrayListDevicePolicies(context);
            if (newProfile.equalsIgnoreCase("Private"))
            {
                DevicePolicyReactionItem.setCameraState(context, false);
                DevicePolicyReactionItem policyReactionItem = null;
                for (DevicePolicy wlanDevicePolicy : wlanDevicePolicies)
                {
                    policyReactionItem = new DevicePolicyReactionItem(context);
                    policyReactionItem.loadDevicePolicyReactionItemFromDB(wlanDevicePolicy.getPolicyID());
                    if (securityPreferences.getProfile().equals("" + policyReactionItem.getProfileId()))
                        MyUtil.disconnectFromWifi(context, policyReactionItem.getWlanSsid(), false);
                }
            }
            else
            {
                for (DevicePolicy wlanDevicePolicy : wlanDevicePolicies)
                {
                    wlanDevicePolicy.checkPolicy(2);
                    DevicePolicyReactionItem policyReactionItem = new DevicePolicyReactionItem(context);
                    policyReactionItem.loadDevicePolicyReactionItemFromDB(wlanDevicePolicy.getPolicyID());
                }
            }
        }
        // No profile is applied during kids guard configuration.
        if (!securityPreferences.isKidsguardConfiguring())
        {
            de.melteza.mobilesecurity.mms.ProfileSelector profileSelector = new de.melteza.mobilesecurity.mms.ProfileSelector(context);
            setSupportProgressBarIndeterminateVisibility(true);
            profileSelector.apply(newProfile);

            finish();
            Intent storeIntent = new Intent(this,Main.class);
            storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(storeIntent);
        }
    }


    /**
     * Start update service.
     * 
     * @param username the username
     * @param password the password
     */
    public void startUpdateService(String username,String password)
    {
        // Shows a start toast and hands the credentials to TaskUpdateService; the caller extra
        // matches the name given to updateStatusReceiver, so status broadcasts come back to this
        // class.
        Toast.makeText(this,getString(2131165262),Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this,TaskUpdateService.class);
        intent.putExtra("username",username);
        intent.putExtra("password",password);
        intent.putExtra("caller",getClass().getName());
        getApplicationContext().startService(intent);
    }
  
  /**
   * A chain of preconditions: storage permission, no update already running, a network connection,
   * then purchase or credential state; the first failing step reports and stops.
   */
  public void OCLgoUpdate() {
      String storagePermission;
      if (PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
        storagePermission = "";
      else
        storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
      if (storagePermission.length()>0)
        MyUtil.handleSecurityException(getApplicationContext(), storagePermission);
    else
    if( !TaskUpdateService.isRunning() ) {

        if (!MyUtil.isOnline(this))
        {
            errorDialog = ServerDialog.showErrorDialog(this,this, -2);   
        }  else if( securityPreferences.getPurchaseData().length() > 0 ) {
        if (Plasma.isPlasmaAvailable())
        {
            AccountManagementInAppFragment newFrag = new AccountManagementInAppFragment();
            if (!isFinishing())
                getSupportFragmentManager().beginTransaction().replace(2131624589, newFrag, newFrag.getClass().getName()).commit();
        }
        else
            MyUtil.startActivity(this, AccountManagementInApp.class);

      } else {
        String user = securityPreferences.getDecryptedUsername();
        String pass = securityPreferences.getDecryptedPassword();
        if (securityPreferences.isGoogleFreemium())
        {
            // Freemium builds fall back to the built-in default credentials when either value is
            // missing.
            if (MyUtil.oneIsNullOrEmpty(user, pass))
            {
                user = basePreferences.getAvFreeDefaultUser();
                pass = basePreferences.getAvFreeDefaultPwd();
            }
        }
        else
        {
            if (MyUtil.oneIsNullOrEmpty(user, pass))
            {
                OCLgoUpdateInformations();
                return;
            }
            // allow a management server update at most every five minutes
            else if (securityPreferences.getUiOptionBus())
            {
                // 5l * 60l * 1000l is 300,000 ms. The management server update also needs the Maps
                // API setting off and the partner chinaWithoutGoogle, and the timestamp is only
                // recorded when that update runs.
                if (System.currentTimeMillis() - lastUpdateClick > (5l * 60l * 1000l))
                    if  (!securityPreferences.isGoogleMapsApiEnabled()
                            && securityPreferences.getOemPartner().equals("chinaWithoutGoogle"))
                    {
                        ManagementServerService.runUpdate(this);
                        lastUpdateClick = System.currentTimeMillis();
                    }
            }

        }
        
        // Every path that reaches this point starts the update and stores the time as the last
        // periodic update.
        startUpdateService(user, pass);
        securityPreferences.setTimeOfLastPeriodicUpdate(System.currentTimeMillis());
      }
    }
  }

  /**
   * Called when credentials are missing: bus builds get the management server connect dialog or a
   * state message, freemium builds the registration page or the wizard, unregistered trials and
   * isCompassOemVersion() builds the account fragment, and other builds a buy page or an account
   * activity.
   */
  public void OCLgoUpdateInformations()
  {
      // if MMS or Vendor option, only display informations
      if( securityPreferences.getUiOptionBus() )
        if( !securityPreferences.isMMSEnabled() )
            showMMSConnectDeferredDialog();
        else if( !securityPreferences.didMMSLastConnectSucceed() )
            ServerDialog.showErrorDialog(this,getResources().getString(2131165658),getString(2131165675), new MmsConnectErrorListener(this));
        else
            ServerDialog.showErrorDialog(this,getResources().getString(2131165659));
      else if( securityPreferences.isGoogleFreemium() )
      {
          if( Trial.getI(this).isInvalidTrial() )
              MyUtil.startAndroidBrowser(this, AccountManagementRegisterFragment.getLandingPageUrl(this));
          else
          {
              final Intent intent = new Intent();
              intent.setClass(this, WizardActivity.class);
              intent.putExtra("SELECTED_PAGE", 0);
              startActivity(intent);
          }          
      }
      else if (Trial.getI(this).isUnregisteredTrial() || securityPreferences.isCompassOemVersion())
      {
          openMenuTarget(AccountManagementPreFragment.class);
      }
      else
      {
          if( securityPreferences.isOrangeOemVersion() )
          {
              OemOrange oem = new OemOrange();
              String url = oem.GetBuyUrl(this, false);
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              startActivity(intent);
          }
          else if( securityPreferences.isGlobalWiseVersion() )
              MyUtil.startAndroidBrowser(this, "http://oem-shop.example/btoc/order/phone.php");
          else
              MyUtil.startActivity(this, AccountManagementIPXPre.class);
      }
  }

  /**
   * While paused the request is remembered and replayed from onResumeFragments, since showing a
   * DialogFragment after the state is saved throws.
   */
  public void showMMSConnectDeferredDialog() {
      if( paused )
        mmsDialogPending = true;
      else
      {
          DialogFragment newFragment = GDDialogFragment.newInstance(this, MyUtil.getStringAppNameReplaced(this, 2131165680), getString(2131165956), getString(2131165955),
                  getString(2131165642), new MmsConnectOkListener(this), new MmsConnectCancelListener(this));
          newFragment.setCancelable(true);
          newFragment.show(getSupportFragmentManager(), "showMMSConnectDeferredDialog");
      }
  }

  @Override
  public void onResumeFragments() 
  {
      // paused is cleared first so the replayed call shows the dialog instead of deferring it
      // again.
      super.onResumeFragments();
      paused = false;
      if (mmsDialogPending)
      {
          mmsDialogPending = false;
          showMMSConnectDeferredDialog();
      }
  }

  /** Chooses the target opened by the update menu item. */
  private void updateMenuTargets()
  {
      // Purchase data takes priority; freemium builds get no target; the remaining cases apply
      // only to non-Market packages missing a user name or password. When no branch matches, such
      // as a Market package with full credentials, the field keeps its previous value, initially
      // null.
      String user = securityPreferences.getDecryptedUsername();
      String pass = securityPreferences.getDecryptedPassword();
      if (securityPreferences.getPurchaseData().length() > 0)
      {
          if (Plasma.isPlasmaAvailable())
              accountFragmentClass = AccountManagementPlasmaFragment.class;
          else
              accountFragmentClass = AccountManagementInApp.class;
      }
      else if (securityPreferences.isGoogleFreemium())
      {
          accountFragmentClass = null;
      }
      else if (!MyUtil.isGoogleMarketPackage(this) && MyUtil.oneIsNullOrEmpty(user, pass))
      {
          if (Trial.getI(this).isUnregisteredTrial())
              accountFragmentClass = AccountManagementPreFragment.class;
          else if (securityPreferences.getUiOptionBus())
          {
              if (!securityPreferences.isMMSEnabled())
                  accountFragmentClass = BusinessPreferences.class;
              else
                  accountFragmentClass = null;
          }
          else if (securityPreferences.isOrangeOemVersion())
              accountFragmentClass = null;
          else
              accountFragmentClass = AccountManagementIPXPre.class;
      }
  }

  /**
   * The default query and action strings are replaced for MMS and freemium builds, and other
   * builds pick the message by trial state. With MMS enabled no cancel listener is passed; the
   * activity argument goes to the OK listener.
   */
  public void showNotAllowedOutOfTrialPeriodDialog(AppCompatActivity activity)
  {
      String query = getString(2131165684);
      String action = getString(2131165671);
      String message;
      if (securityPreferences.isMMSEnabled())
      {
          message = getString(2131166258);
          query = getString(2131165675);
      }
      else if (securityPreferences.isGoogleFreemium())
      {
          message = getString(2131165729);
          query = getString(2131165731);
          action = getString(2131165730);
      }
      else
      {
          message = Trial.getI(this).isProtectFeaturesUntilRegistration() ? getString(2131166217)
                  : Trial.getI(this).isUnregisteredTrial() ? getString(2131166314) : getString(2131166313);
      }
      NotAllowedCancelListener cancelListener = !securityPreferences.isMMSEnabled() ? new NotAllowedCancelListener(this) : null;
      DialogFragment newFragment = GDDialogFragment.newInstance(this, MyUtil.getStringAppNameReplaced(this, 2131165680),
              message, query, action, new NotAllowedOkListener(this, activity), cancelListener);
      newFragment.setCancelable(true);
      newFragment.show(getSupportFragmentManager(), "showNotAllowedOutOfTrialPeriodDialog");
  }

  /** Leaves a kids guard profile, switches back to the private profile and returns to the home screen. */
  private void resetKidsguardProfile()
  {
      // Acts only in the Toddler or Teenager profile: clears every kids guard flag, applies
      // Private, disables the lock screen and kids guard home components, finishes and opens the
      // launcher home screen.
      if ("Toddler".equals(securityPreferences.getProfile()) || "Teenager".equals(securityPreferences.getProfile()))
      {
          securityPreferences.setAppProtectionActivated(false);
          securityPreferences.setKidsguardTeenagerActive(false);
          securityPreferences.setKidsguardToddlerActive(false);
          securityPreferences.setKidsguardConfiguring(false);
          setSupportProgressBarIndeterminateVisibility(true);
          new de.melteza.mobilesecurity.mms.ProfileSelector(this).apply("Private");
          getPackageManager().setComponentEnabledSetting(new ComponentName(this, GDataLockscreenActivity.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
          getPackageManager().setComponentEnabledSetting(new ComponentName(this, KidsGuardHome.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
          finish();
          Intent homeIntent = new Intent(Intent.ACTION_MAIN);
          homeIntent.addCategory(Intent.CATEGORY_HOME);
          homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(homeIntent);
      }
  }

  /**
   * Called when the trial no longer allows protection: turns off anti-theft commands, call
   * blocking, app protection, hidden privacy entries, kids guard profiles, privacy, the LantaVia
   * flag and widgets; the kids guard step may finish the activity.
   */
  void disableProtectionFeatures()
  {
      if (securityPreferences.isAntiTheftEnabled())
          securityPreferences.disableAllAntiTheftCommands();
      if (securityPreferences.getBlockIncomingCalls().length() > 0)
          securityPreferences.setBlockIncomingCalls("");
      if (securityPreferences.getBlockOutgoingCalls().length() > 0)
          securityPreferences.setBlockOutgoingCalls("");
      if (securityPreferences.isAppProtectionActivated())
          securityPreferences.setAppProtectionActivated(false);
      clearHiddenPrivacyEntries();
      resetKidsguardProfile();
      privacyPreferences.setPrivacyEnabled(false);
      securityPreferences.setLantaViaEnabled(false);
      MyUtil.setWidgetComponentsEnabled(this, false);
  }

  /**
   * Deletes hidden contacts and numbers through the privacy content provider only when the hidden
   * count is positive.
   */
  final void clearHiddenPrivacyEntries()
  {
      if (privacyPreferences.getHiddenCount() > 0L)
      {
          getContentResolver().delete(PrivacyContentProvider.getContactsUri(0), null, null);
          getContentResolver().delete(PrivacyContentProvider.getNumbersUri(0), null, null);
      }
  }
  
  @Override
  public void onServerStatus(int statusCode, Bundle bundle) 
  {
      // Any progress dialog ends when a server status arrives.
      if( progressDialog != null )
      {
          progressDialog.dismiss();
          progressDialog = null;
      }
      
      if( securityPreferences.isOrangeOemVersion() )
      {
          OemOrange oem = new OemOrange();
          oem.setLicenseStateFromServerStatus(this, statusCode);
      }

      // With isCompassOemVersion() or isOrangeOemVersion() true, a status of 0 skips the switch;
      // every other code is handled for all builds.
      if ((!securityPreferences.isCompassOemVersion() && !securityPreferences.isOrangeOemVersion()) || statusCode != 0)
      {
        switch (statusCode) {
            case 0:
            // Statuses 0 and 5 need no reaction.
            case 5:
            {
                break;
            }

            case 1:
            {
                errorDialog = ServerDialog.showOkDialog(this, 2131165640);
                break;
            }

            // Status 2 shows its message and refreshes the five log rows of the security hub; with
            // isOrangeOemVersion() true it also deletes log entries with message id 27 and returns
            // to the hub.
            case 2:
            {
                errorDialog = ServerDialog.showOkDialog(this, 2131165679);
                ArrayList<LinearLayout> gStatusLogList = new ArrayList<LinearLayout> ();
                gStatusLogList.add((LinearLayout) findViewById(2131624562));
                gStatusLogList.add((LinearLayout) findViewById(2131624565));
                gStatusLogList.add((LinearLayout) findViewById(2131624568));
                gStatusLogList.add((LinearLayout) findViewById(2131624571));
                gStatusLogList.add((LinearLayout) findViewById(2131624574));
                LogFragment.setLogMainEntries(this,this,gStatusLogList,this);
                if( securityPreferences.isOrangeOemVersion() )
                {
                    Reports.deleteLogEntryByMsgId(getApplicationContext(), 27);
                    selectItem(MENUSECURITYHUB,null);
                }
                break;
            }

            case 3:
            {
                errorDialog = ServerDialog.showOkDialog(this, 2131165682);
                break;
            }

            // Status 4 shows its message and then continues with the storage permission check and
            // the update.
            case 4:
            {
                errorDialog = ServerDialog.showOkDialog(this, 2131165641);
                requestStoragePermissionAndUpdate();
                break;
            }

            // 5715 carries RequestExtensionData under RED. With a non-negative status it opens the
            // Plasma fragment when available, the in-app account activity for a Google account
            // with billing, an OK dialog opening the RED message when that starts with http, or a
            // fallback account screen; without usable RED data the error dialog appears.
            case 5715:
            {
                RequestExtensionData red = bundle != null ? bundle.<RequestExtensionData>getParcelable("RED") : null;
                if (red != null && red.getStatusCode() >= 0)
                {
                    if (Plasma.isPlasmaAvailable())
                        replaceContentFragment(this, AccountManagementPlasmaFragment.newInstance(red));
                    else if ((!TextUtils.isEmpty(securityPreferences.getLicensedGoogleAccount())
                             || securityPreferences.isGoogleFreemium()) && securityPreferences.isGoogleBillingSupported())
                    {
                        Intent intent = new Intent();
                        intent.setClass(this, AccountManagementInApp.class);
                        intent.putExtra("RED", red);
                        startActivity(intent);
                    }
                    else if (red.getMessage().startsWith("http"))
                    {
                        errorDialog = ServerDialog.showOKWithRestartAndOpenUrl(this,red.getQuery(),red.getMessage());
                    }
                    else
                    {
                        if (Plasma.isPlasmaAvailable())
                            replaceContentFragment(this, new AccountManagementPlasmaFragment());
                        else if (!TextUtils.isEmpty(securityPreferences.getLicensedGoogleAccount())
                                 || securityPreferences.isGoogleFreemium())
                            MyUtil.startActivity(this, AccountManagementInApp.class);
                        else
                        {
                          Intent intent = new Intent();
                          intent.setClass(this, AccountManagementRed.class);
                          intent.putExtra("RED", red);
                          startActivity(intent);
                        }
                    }
                }
                else
                    errorDialog = ServerDialog.showErrorDialog(this, this, statusCode);
                break;
            }

            case 99992:
            case 99993:
            case 99994:
            {
                // Maps 99992 to license state 3, 99993 to 2 and 99994 to 1, then calls
                // OemOrange.Startup with false.
                int licenseState = statusCode == 99992 ? 3 : statusCode != 99994 ? 2 : 1;
                securityPreferences.setOrangeLicenseState(licenseState);
                new OemOrange().Startup(this, this, false);
                break;
            }

            case 99997:
            case 99998:
            {
                // 99997 and 99998 both offer the buy URL; GetBuyUrl receives true only for 99997.
                OemOrange oem = new OemOrange();
                errorDialog = ServerDialog.showOKCancelAndOpenUrl(this, getString(2131166023),
                        oem.GetBuyUrl(this, statusCode == 99997));
                break;
            }

            default:
            {
                // Any other code gets the generic error dialog for that code.
                errorDialog = ServerDialog.showErrorDialog(this, this, statusCode);
                break;
            }
        }
      }
    }
}
