package de.melteza.mobilesecurity.launcher.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.checkbox.MaterialCheckBox;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment;
import de.melteza.mobilesecurity.information.main.view.InformationFragment;
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment;
import de.melteza.mobilesecurity.navigation.RootActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** The launcher as Android starts it: by its MAIN/LAUNCHER intent, through the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<LauncherActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertEquals(LauncherActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static NavHostFragment navHost(LauncherActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_main);
    }

    private static DialogFragment shownDialog(LauncherActivity activity) {
        for (Fragment fragment : navHost(activity).getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        throw new AssertionError("no dialog shown");
    }

    @Test
    public void newUserSeesTheLegalAgreementAndAcceptsIt() {
        try (ActivityController<LauncherActivity> controller = launch()) {
            LauncherActivity activity = controller.get();
            assertEquals(R.id.security_and_privacy, navHost(activity).getNavController().getCurrentDestination().getId());
            assertEquals("Security", activity.getSupportActionBar().getTitle().toString());
            assertEquals("Start", ((Button) activity.findViewById(R.id.launcher_btn_accept)).getText().toString());
            String legalText = ((TextView) activity.findViewById(R.id.launcher_legal_text)).getText().toString();
            assertTrue(legalText, legalText.contains("End-user licence agreement"));
            assertTrue(legalText, legalText.contains("Privacy policy"));
            MaterialCheckBox tracking = activity.findViewById(R.id.launcher_tracking_checkbox);
            assertEquals("Help to improve the app by sending anonymous usage data.", tracking.getText().toString());
            assertFalse(tracking.isChecked());

            // Accepting goes on to the choice of the login type.
            activity.findViewById(R.id.launcher_btn_accept).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.identity_protection, navHost(activity).getNavController().getCurrentDestination().getId());
        }
    }

    @Test
    public void eulaLinkOpensTheAgreementWithThisYear() {
        try (ActivityController<LauncherActivity> controller = launch()) {
            LauncherActivity activity = controller.get();
            TextView legal = activity.findViewById(R.id.launcher_legal_text);
            Spanned text = (Spanned) legal.getText();
            int eula = text.toString().indexOf("End-user licence agreement");
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (text.getSpanStart(span) == eula) {
                    span.onClick(legal);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            String content = ((TextView) shownDialog(activity).requireView().findViewById(R.id.launcher_eula_tv_content)).getText().toString();
            assertTrue(content, content.contains("\u00a9 " + LocalDate.now().getYear()));
            assertFalse(content, content.contains("%YEAR%"));
        }
    }

    @Test
    public void trackingConsentIsStoredFromTheDialog() {
        try (ActivityController<LauncherActivity> controller = launch()) {
            LauncherActivity activity = controller.get();
            MaterialCheckBox checkbox = activity.findViewById(R.id.launcher_tracking_checkbox);
            // A tap presses the box before it clicks; the screen ignores clicks that are no tap.
            checkbox.setPressed(true);
            checkbox.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shownDialog(activity).requireDialog().findViewById(R.id.ok_button_dialog).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(SecurePreferences.getInstance(app).isTrackingAllowed());
            assertTrue(checkbox.isChecked());
        }
    }

    /** The legal agreement's "Information", the login type's "Settings" and (with the debug-mode package) "Debug mode". */
    @Test
    public void launcherMenusOpenTheirScreens() {
        ShadowEnvironment.addExternalDir("sdcard"); // a device has shared storage
        PackageInfo debugMode = new PackageInfo();
        debugMode.packageName = "de.melteza.setdebugmode";
        shadowOf(app.getPackageManager()).installPackage(debugMode);
        try (ActivityController<LauncherActivity> controller = launch()) {
            LauncherActivity activity = controller.get();
            NavController nav = navHost(activity).getNavController();
            shadowOf(activity).clickMenuItem(R.id.action_settings);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment() instanceof InformationFragment);
            nav.popBackStack();
            shadowOf(Looper.getMainLooper()).idle();

            activity.findViewById(R.id.launcher_btn_accept).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(activity).clickMenuItem(R.id.config);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment);

            shadowOf(activity).clickMenuItem(R.id.action_debug_mode);
            shadowOf(Looper.getMainLooper()).idle();
            // Not authenticated yet: the overview asks for the debug password first.
            assertTrue(navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment() instanceof DebugAuthenticationFragment);
        }
    }

    /** Before login, the launcher's "Information" opens its legal texts and licences as the root screen's does. */
    @Test
    public void launcherInformationEntriesOpenTheirScreens() {
        try (ActivityController<LauncherActivity> controller = launch()) {
            LauncherActivity activity = controller.get();
            NavController nav = navHost(activity).getNavController();
            shadowOf(activity).clickMenuItem(R.id.action_settings);
            shadowOf(Looper.getMainLooper()).idle();
            InformationFragment information = (InformationFragment) navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
            int[][] entries = {{R.string.KEY_EULA, R.id.spannable_text_fragment}, {R.string.KEY_LEGAL_INFO, R.id.spannable_text_fragment},
                    {R.string.KEY_ACQUIRED_LICENSE_INFO, R.id.dependency_license_fragment}};
            for (int[] entry : entries) {
                information.findPreference(app.getString(entry[0])).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(entry[1], nav.getCurrentDestination().getId());
                assertTrue(navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView().isShown());
                nav.popBackStack();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void userWhoseOnboardingIsDoneGoesToTheRootScreen() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.preference_is_onboarding_done), false).commit();
        try (ActivityController<LauncherActivity> controller = launch()) {
            LauncherActivity activity = controller.get();
            assertEquals(RootActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
