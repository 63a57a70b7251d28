/*
 * Debug screen that shows build, device, connection, signature and memory details and exposes test
 * toggles and action buttons. onCreate may start a WebServer, then creates the
 * MobileSecurityPreferences before initViews, because initViews and onResume both read it.
 * initViews inflates the layout, fills the text views, sets each checkbox from stored state and
 * attaches a listener class to each control, passing this activity to each one. The copy helpers
 * and showMessageBox are never called inside this class, but their package or public visibility
 * lets other code in the package call them.
 */
package de.melteza.mobilesecurity.activities.debug;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.sigfile.SignatureDb;
import de.melteza.mobilesecurity.statistics.ProtocolTransmitter;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;
import de.melteza.webportal.android.Preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Date;

import org.acra.ACRA;

public class DebugOptions extends GdActivity {

    /**
     * Kept as a field so onResume can refresh it from preferences; null until initViews reaches
     * its assignment.
     */
    CheckBox mockLocationBox;

    /**
     * Assigned and checked from preferences in initViews.
     */
    CheckBox lantaViaBox;

    /**
     * Shared source of stored settings for initViews and onResume; must be set before either runs.
     */
    MobileSecurityPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The server starts only when MyUtil reports it enabled; port 8888 is passed to
        // getInstance.
        if (MyUtil.isWebServerEnabled(getApplicationContext())) {
            WebServer mws = WebServer.getInstance(
                    getApplicationContext(),
                    8888);
            mws.start();
        }
        // Must precede initViews, which reads preferences throughout.
        preferences = new MobileSecurityPreferences(this);
        initViews();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; every item, handled or not, returns false.
        if ((item.getItemId() == android.R.id.home)) {
			finish();
		}
        return false;
	}
        
    @Override
    protected void onResume() {
        super.onResume();
        // The box stays null if initViews threw a SecurityException before assigning it.
        // Re-reading the preference on every resume keeps the box in step with the stored value.
        if (mockLocationBox != null) {
            mockLocationBox.setChecked(preferences.isMockLocationAllowed());
        }
    }

    private void initViews() {
        // One SecurityException anywhere aborts the rest, leaving later views unfilled and without
        // listeners.
        try {
            setContentView(R.layout.activity_debug_main);
            
            ((Button)findViewById(R.id.forceFinish)).setOnClickListener(new NotConnectedDismissListener(this));
            
            
            findViewById(R.id.toggleVpn).setOnClickListener(new ButtonListener(this));
            TextView hash = ((TextView) findViewById(R.id.hashValue));
            // The hash and version name are fixed literals, not read at runtime.
            hash.setText("9f01893439f51c0af17af2c41ae0ba90f675acbe");
            ((TextView) findViewById(R.id.whlVersion)).setText(getString(R.string.whl_version) + " " + preferences.getWHLVersion());
            ((TextView) findViewById(R.id.versionName)).setText("hotfix/v25.10.11.1");
            ((TextView) findViewById(R.id.mmsId)).setText(Trial.getMMSId(getApplicationContext()));
            ((TextView) findViewById(R.id.deviceId)).setText(Trial.getI(getApplicationContext()).getDeviceId(getApplicationContext(), true));
            ACRA.getConfig().formUri();
            
            
    		Preferences wpPrefs = new Preferences(this);
    		// Prefilled with the stored address; the save listener gets both this field and the
    		// Preferences instance.
    		final EditText wpUrl = ((EditText)findViewById(R.id.wpUrl));
    		wpUrl.setText(wpPrefs.getWebPortalAddress());
    		findViewById(R.id.saveWpUrl).setOnClickListener(new WebPortalAddressSaveListener(this, wpPrefs, wpUrl));
            
            
            ((TextView) findViewById(R.id.acraUrl)).setText(ACRA.getConfig().formUri());
            ((TextView) findViewById(R.id.lastRun)).setText("Last executed: " + MyDate.toUserFriendlyString(new Date(preferences.getTimeOfLastPeriodicUpdate()), getApplicationContext()));
            ((Button) findViewById(R.id.triggerUpdate)).setOnClickListener(new ActionClickListener(this));

            lantaViaBox = (CheckBox) findViewById(R.id.lantaVia_box);
            lantaViaBox.setChecked(preferences.isLantaViaEnabled());
            
            ((CheckBox) findViewById(R.id.lantaviaKillswitch_box)).setChecked(preferences.isLantaViaKillSwitch());
            ((CheckBox) findViewById(R.id.lantaviaKillswitch_box)).setOnCheckedChangeListener(new LantaViaKillSwitchListener(this));
            
            ((CheckBox) findViewById(R.id.scan_enabled_box)).setChecked(preferences.isScanEnabled());            
            ((CheckBox) findViewById(R.id.scan_enabled_box)).setOnCheckedChangeListener(new ScanEnabledListener(this));
            
            
            ((Button) findViewById(R.id.triggerUpdate2)).setOnClickListener(new SecondActionClickListener(this));
            // Wi-Fi overrides the first result: on mobile data the label is "connected (no
            // Wi-Fi)", on Wi-Fi it is "Wi-Fi" whatever isOnline returned, and offline it is the
            // third literal.
            String conString = MyUtil.isOnline(this)?"connected (no Wi-Fi)":"no conenction";
            conString = MyUtil.isConnectedViaWiFi(this)?"Wi-Fi":conString;
            ((TextView) findViewById(R.id.connection)).setText("Connection: " + conString);
            // One SignatureDb instance supplies both the signature file date and the version
            // number shown together.
            SignatureDb db = new SignatureDb(this);
            ((TextView) findViewById(R.id.sigFileDate)).setText("Sig date: " + MyDate.toUserFriendlyString(db.getSignatureFileDate(this), getApplicationContext()) + "(Version " + Integer.valueOf(db.getSignatureVersion(this)).toString() + ")");
            ((Button) findViewById(R.id.copyDatabase)).setOnClickListener(new ThirdActionClickListener(this));
            ((Button) findViewById(R.id.copyKeysAndSettings)).setOnClickListener(new ForgotDataClickListener(this));

            // An OnClickListener fires only on user clicks, not on setChecked, so attaching it
            // before restoring the state does not trigger it.
            mockLocationBox = (CheckBox) findViewById(R.id.mock_location_box);
            mockLocationBox.setOnClickListener(new MockLocationToggleListener(this));
            mockLocationBox.setChecked(preferences.isMockLocationAllowed());
            
            // Here setChecked runs before the OnCheckedChangeListener is attached, so restoring
            // the stored value does not fire the listener.
            CheckBox mmsLogDetailsBox = (CheckBox)findViewById(R.id.mmsLogDetailsBox);
            mmsLogDetailsBox.setChecked(preferences.getMMSLogDetails());
            mmsLogDetailsBox.setOnCheckedChangeListener(new MmsLogToggleListener(this));
            ((Button)findViewById(R.id.sendLog)).setOnClickListener(new ConfirmClickListener(this));
            
            ((Button) findViewById(R.id.registerButton)).setOnClickListener(new ContactClickListener(this));
            ((Button)findViewById(R.id.supportButton)).setOnClickListener(new SupportClickListener(this));


            ((TextView) findViewById(R.id.lastScan)).setText("Last executed: " + MyDate.toUserFriendlyString(new Date(preferences.getTimeOfLastPeriodicScan()), getApplicationContext()));
            ((Button) findViewById(R.id.acceptTermsButton)).setOnClickListener(new TermsClickListener(this));
            ((Button) findViewById(R.id.acceptPrivacyButton)).setOnClickListener(new PrivacyClickListener(this));
            ((TextView) findViewById(R.id.latestNewsId)).setText("Most recent id: " + preferences.getLatestNewsId());
            ((Button) findViewById(R.id.faqButton)).setOnClickListener(new FaqClickListener(this));        

            ((Button) findViewById(R.id.activateSms)).setOnClickListener(new SendActivationSmsTask(this));

            // Prefilled with the stored debug package name; PrimaryClickListener receives only the
            // activity, not this field.
            final EditText debugAppInput = ((EditText) findViewById(R.id.debugAppInput));
            debugAppInput.setText(preferences.getDebugPackageName());
            
            ((Button) findViewById(R.id.debugAppButton)).setOnClickListener(new PrimaryClickListener(this));
            ((Button) findViewById(R.id.aboutButton)).setOnClickListener(new AboutClickListener(this));
            
            // Its state comes from a static getter on ProtocolTransmitter rather than from
            // preferences.
            CheckBox miiReport = (CheckBox)findViewById(R.id.miiReport);
            miiReport.setChecked(ProtocolTransmitter.getMiiReportInDebugMode());
            miiReport.setOnCheckedChangeListener(new MiiReportToggleListener(this));
            ((TextView)findViewById(R.id.memory)).setText("Memory: " +(Long.valueOf((MyUtil.getFreeMemoryInBytes(this)/(1024 * 1024)))).toString() + "MB free");

            ((Button) findViewById(R.id.faqButton2)).setOnClickListener(new FaqClickListener2(this));
            ((Button) findViewById(R.id.acceptTermsButton2)).setOnClickListener(new TermsClickListener2(this));
            ((Button) findViewById(R.id.copyDatabase1)).setOnClickListener(new LostDataClickListener(this));
        } catch (SecurityException e) {
            // The exception message goes to MyUtil.handleSecurityException.
            MyUtil.handleSecurityException(getApplicationContext(), e.getMessage());
        }
    }
    
    /**
     * Android calls this instead of recreating the activity only for changes the activity declares
     * it handles; the whole layout is rebuilt, which replaces the checkbox fields and re-attaches
     * every listener.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        initViews();
    }

    // Copies every file of the app's database directory to external storage.
    void copyDatabasesToSdCard() {
        // getDatabasePath("X") gives the path of a database named X; stripping the trailing X
        // leaves the directory, for example ".../databases/X" becomes ".../databases/".
        File sourceFileDir = new File(getDatabasePath("X").getAbsolutePath().replaceAll("X$", ""));
        String[] children = sourceFileDir.list();
        for (String fileName : children) {
            // Each file lands in the external storage root under its own name; FileOutputStream
            // truncates any file already there.
            File dst = new File(Environment.getExternalStorageDirectory(), "/" + fileName);
            File src = new File(getDatabasePath(fileName).getAbsolutePath());
            FileChannel src_channel = null;
            FileChannel dst_channel = null;
            try {
                // Files are skipped silently when external storage is not writable or the source
                // is gone.
                if (Environment.getExternalStorageDirectory().canWrite() && src.exists()) {
                    src_channel = new FileInputStream(src).getChannel();
                    dst_channel = new FileOutputStream(dst).getChannel();
                    // One transferFrom call copies from position 0 for the source's full size.
                    dst_channel.transferFrom(src_channel, 0, src_channel.size());
                    src_channel.close();
                    dst_channel.close();
                }
            } catch (Exception e) {
                MyLog.e("Copying database to SD failed: " + e.getStackTrace());
            } finally {
                // Closing an already closed channel does nothing. When the copy branch was skipped
                // the channels are still null, and the resulting exception is swallowed by the
                // empty catch.
                try {
                    src_channel.close();
                } catch (Exception ignored) {
                }
                try {
                    dst_channel.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
    
    // Moves the filtered files of the app's files directory to external storage.
    void copyFilesToSdCard(Context context) {
        File sourceFileDir = context.getFilesDir();
        // Only names accepted by DatabaseFileFilter are processed.
        String[] children = sourceFileDir.list(new DatabaseFileFilter(this));
        for (String fileName : children) {
            File dst = new File(Environment.getExternalStorageDirectory(), "/" + fileName);
            File src = new File(sourceFileDir.getAbsolutePath()+"/"+fileName);
            FileChannel src_channel = null;
            FileChannel dst_channel = null;
            try {
                if (Environment.getExternalStorageDirectory().canWrite() && src.exists()) {
                    src_channel = new FileInputStream(src).getChannel();
                    dst_channel = new FileOutputStream(dst).getChannel();
                    dst_channel.transferFrom(src_channel, 0, src_channel.size());
                    src_channel.close();
                    dst_channel.close();
                    // The source is deleted only after the transfer returned and both channels
                    // closed; any earlier exception leaves it in place. The result of delete is
                    // not checked.
                    src.delete();
                }
            } catch (Exception e) {
                MyLog.e("Copying database to SD failed: " + e.getStackTrace());
            } finally {
                // Same double close as in copyDatabasesToSdCard; null channels from a skipped
                // branch end in the empty catch.
                try {
                    src_channel.close();
                } catch (Exception ignored) {
                }
                try {
                    dst_channel.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public void showMessageBox(String message) {
    	
    	// The dialog has the fixed title "Debug" and an "Ok.." button handled by
    	// ContinueClickListener.
    	GDDialogFragment dialog = GDDialogFragment.newInstance(this, "Debug", message, "Ok..", new ContinueClickListener(this));
		
		// Shown through the support fragment manager under the tag "DIALOG_MESSAGE_BOX".
		dialog.show(getSupportFragmentManager(), "DIALOG_MESSAGE_BOX");    	

    }

}
