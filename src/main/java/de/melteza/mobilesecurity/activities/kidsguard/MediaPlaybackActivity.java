/*
 * Full-screen activity that plays a bundled raw video with the screen kept on, while a
 * UsageMonitorThread given this activity runs beside it. onCreate fills the static context and
 * monitoring fields and the preferences helper before it starts that thread. doLock marks the
 * time-exceeded notice as shown, locks the phone through SMSReceiver.lockPhone, clears monitoring,
 * posts a LockRunnable to the UI thread and finishes. Back and Home key events are consumed rather
 * than passed on.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdActionBarActivity;
import de.melteza.mobilesecurity.receiver.SMSReceiver;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class MediaPlaybackActivity extends GdActionBarActivity {
    public final static String CONTEXT_DEVICE_POLICY_SERVICE = "device_policy";
    VideoView videoView;
    /**
     * Holds the application context, not the activity, so it stays valid after this activity
     * finishes.
     */
    public static Context context;
    /**
     * True from onCreate until doLock or onDestroy clears it.
     */
    public static boolean monitoring;

    Object lock = new Object();
    private MobileSecurityPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is added, which is why this comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_media_playback);
        // The path uses the numeric raw resource id, which the android.resource scheme resolves
        // within this package.
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/raw/" + R.raw.mr_unvermerkt);
        videoView = (VideoView) findViewById(R.id.videoView);
        videoView.setVideoURI(video);
        videoView.start();
        context = getApplicationContext();
        monitoring = true;
        preferences = new MobileSecurityPreferences(context);

        UsageMonitorThread ut = new UsageMonitorThread(this);
        ut.start();

        videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
    }

    public void doLock() {
        preferences.setKidsguardUsageTimeExceededShown(true);
        SMSReceiver.lockPhone(getApplicationContext(), "", false);
        monitoring = false;
        runOnUiThread(new LockRunnable(this));

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag here as well covers exits that do not go through doLock.
        monitoring = false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result;
        // For Back and Home the method returns false without calling super, so those keys never
        // reach the default handling; every other key goes through super.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                if (event.isCanceled()) {
                    result = false;
                }
                result = false;
                break;
            default:
                result = super.dispatchKeyEvent(event);
                break;
        }
        return result;
    }
}
