/*
 * Shows one log entry that was handed over through the static setLogEntry before the activity
 * starts: its icon, a friendly date and the full message. For message ids 17 and 18 with MMS
 * enabled, it also shows a button wired to ConfirmClickListener. The content is built in onCreate
 * and built again on each configuration change. The Up action finishes the activity.
 */
package de.melteza.mobilesecurity.activities.logs;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

public class LogDetail extends GdActivity {
	
	/**
	 * Static, so its value is shared by every instance and outlives the activity. Callers set it
	 * before launching. While it is null, only the bare layout is shown.
	 */
	static LogEntry logEntry = null;

	/**
	 * Set the log entry for the log detail view.
	 * 
	 * @param logEntry		Log entry for which the details should be shown.
	 */
	public static void setLogEntry(LogEntry logEntry) {
		LogDetail.logEntry = logEntry;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		bindViews();
	}
	
	private void bindViews() {
		setContentView(R.layout.fragment_logs_detail);

		if (logEntry != null) {
			Context appContext = getApplicationContext();
			MobileSecurityPreferences prefs = new MobileSecurityPreferences(appContext);
	
			// set application font
			Typeface myFont = TypeFaces.getTypeFace(appContext, prefs.getApplicationFont());
			// The font is applied to the whole holder first, so every text view below inherits it.
			MyUtil.setAppFont(findViewById(R.id.log_details_holder), myFont);
	
			ImageView icon = (ImageView) findViewById(R.id.fragment_log_detail_icon);
			icon.setImageResource(logEntry.getImage());
	
			int messageId = logEntry.getMessageId();
			String logMessage = logEntry.getMessage(this, true);
			
			// get short message: text after the first colon without parentheses
			int splitPosition = logMessage.indexOf(":");
			// For "Result: file.apk (2 hits)" this gives " file.apk (2 hits)", and the greedy
			// regex plus trim leave "file.apk". Without a colon, indexOf returns -1 and the whole
			// message is kept.
			String shortLogMessage = logMessage.substring(splitPosition + 1);
			shortLogMessage = shortLogMessage.replaceAll("\\(.*\\)", "").trim();
			
			
			TextView dateView = (TextView) findViewById(R.id.fragment_logs_detail_log_date);
			dateView.setText(MyDate.toUserFriendlyString(logEntry.getDate(), getApplicationContext()));
			
			TextView messageView = (TextView) findViewById(R.id.fragment_logs_detail_log_message);
			messageView.setText(logMessage);
			
			Button infoButton = (Button) findViewById(R.id.fragment_logs_detail_button);
	
			// The button shows only for message ids 17 and 18 with MMS enabled; otherwise it is
			// GONE, so it takes no space.
			if (prefs.isMMSEnabled() && (messageId == 17 || messageId == 18)) {
				infoButton.setVisibility(View.VISIBLE);
				infoButton.setOnClickListener(new ConfirmClickListener(this, prefs, shortLogMessage, messageId));
			} else {
				infoButton.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isHandled;
		
		if (android.R.id.home == item.getItemId()) {
			// Up closes this activity, which returns to whatever screen started it.
			finish();
			isHandled = true;
		} else {
			isHandled = super.onOptionsItemSelected(item);
		}
		
		return isHandled;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Inflates the layout again so that resources for the new configuration apply, then fills
		// it from the same static entry.
		bindViews();
	}
}
