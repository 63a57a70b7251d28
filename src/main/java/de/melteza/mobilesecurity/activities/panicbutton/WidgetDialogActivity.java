/*
 * Shows a countdown dialog for a panic widget press after sending the click to the widget
 * provider. The public static fields hold state shared beyond one instance:
 * WIDGET_THREAD_IS_RUNNING keeps a second dialog from starting, IS_STOPPED records the stop
 * button, and DURATION is the count shown at start. onCreate starts CountdownTask with this
 * activity. The dialog closes only through the stop button or when it is paused, since the back
 * key is consumed.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.widget.Button;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;

public class WidgetDialogActivity extends FragmentActivity {

    public static final long A_SECOND_IN_MS = 1000;
    public static boolean IS_STOPPED = false;
    public static int DURATION = 5;
    public static int WIDGET_ID = 0;
    public static boolean WIDGET_THREAD_IS_RUNNING = false;
    TextView durationText;
    Handler countdownHandler = new CountdownHandler(this);
    int elapsedSeconds = 0;
    private Button stopButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.countdown_dialog_title));
        setContentView(R.layout.dialog_widget_stop);
        // If a countdown is already running, this new dialog closes at once.
        if (WIDGET_THREAD_IS_RUNNING) {
            finish();
        } else {
            Bundle extras = getIntent().getExtras();
            // Extras must be present here, because getExtras is used without a null check.
            WIDGET_ID = extras.getInt("widgetId");
            // Reset so each new countdown starts unstopped at zero elapsed seconds.
            IS_STOPPED = false;
            elapsedSeconds = 0;

            //send the click intent to the widget provider
            Intent intent = new Intent(getApplicationContext(), PanicButtonProviderSmall.class);
            // The action ends with the widget id, so each widget gets its own click action string.
            intent.setAction("de.melteza.mobilesecurity.activities.panicbutton_red.CLICKED_" + String.valueOf(WIDGET_ID));
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);
            // The countdown task starts before the click broadcast is sent.
            new CountdownTask(this).execute();
            try {
                pendingIntent.send(getApplicationContext(), 0, intent);
            } catch (PendingIntent.CanceledException e) {
                System.out.println("Sending contentIntent failed: ");
            }

            initViews();
        }
    }

    private void initViews() {
        stopButton = (Button) findViewById(R.id.stop_button);
        stopButton.setOnClickListener(new DialogStopClickListener(this));
        durationText = (TextView) findViewById(R.id.duration_label);
        durationText.setText(DURATION + "");
    }

    @Override
    public void onBackPressed() {
        //consume backpress event. dialog needs to be closed with stop-button click
    }

    final void stopCountdown() {
        // Sets the shared stop flag before closing.
        IS_STOPPED = true;
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, such as leaving for another app, finishes the dialog.
        finish();
    }
}
