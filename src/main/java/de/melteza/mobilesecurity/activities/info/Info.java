/*
 * Shows the app's version label and OEM-specific images, and can also serve as a timed splash
 * screen. onCreate builds the display version once and stores it in versionName. updateLayout
 * reads that field, inflates the layout and switches sections between the OEM variant and the
 * default variant. onConfigurationChanged calls updateLayout again, so the layout for the new
 * orientation is inflated and filled. When the starting intent carries EXTRA_SPLASH_TIME_SEC, a
 * ConnectClickListener is created with that number of seconds and started as a thread.
 */
package de.melteza.mobilesecurity.activities.info;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyPackageManagerUtil;
import de.melteza.mobilesecurity.util.MyUtil;

public class Info extends GdActivity {
	
	public static final String EXTRA_SPLASH_TIME_SEC = "SPLASH_TIME";

	/**
	 * Set in onCreate before the first updateLayout and reused on every re-layout, so the version
	 * is computed only once.
	 */
	String versionName;
	
	public static final String OEM_FILE_NAME_INFO = "info_oem.png";
	public static final String OEM_FILE_NAME_INFO_LAND = "info_quer_oem.png";



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		MyPackageManagerUtil mspum = MyPackageManagerUtil.getI(this);
        
        versionName = mspum.getVersionName();
        // Removes the "MSAPGM_" prefix wherever it occurs in the version name, so only the
        // remainder is shown.
        versionName = versionName.replace("MSAPGM_", "");
        // Debug builds add the numeric version code in parentheses after the name.
        if(MyUtil.isDebugMode(this)) versionName += " (" + Integer.valueOf(MyPackageManagerUtil.getI(this).getVersion()).toString() + ")" ;
		
		Bundle extras = getIntent().getExtras();
		// Both checks are needed: extras can be null, and getInt would silently return 0 for a
		// missing key.
		boolean hasSplashTime = extras != null && extras.containsKey(EXTRA_SPLASH_TIME_SEC); 
		
    	updateLayout();
    	
    	if(hasSplashTime) {
    		int splashTimeSec = extras.getInt(EXTRA_SPLASH_TIME_SEC);
    		//wait a given time
    		ConnectClickListener timer = new ConnectClickListener(this,splashTimeSec);
    		// run timer as thread to not block GUI
    		timer.start();
    	}
	}
	
	/**
	 * Calls setContentView each time, so every view reference is looked up again from the fresh
	 * layout. versionName must be set before the first call.
	 */
	private void updateLayout() {
		setContentView(R.layout.info);
		((TextView)findViewById(R.id.info_packagename_label)).setText(versionName);
		
		MyUtil.replaceOemGraphic(this, (ImageView)findViewById(R.id.info_image), OEM_FILE_NAME_INFO);
		MyUtil.replaceOemGraphic(this, (ImageView)findViewById(R.id.info_imageLand), OEM_FILE_NAME_INFO_LAND);

		MobileSecurityPreferences ph = new MobileSecurityPreferences(this);

		// The OEM variant shows its own info block and hides the subtitle, the cross-promotion
		// text and the version label. The null checks let a layout that lacks any of these views
		// still work.
		if(ph.isOrangeOemVersion()) {
			View info1 = findViewById(R.id.info_orange_lay_info);
			if(info1!=null) info1.setVisibility(View.VISIBLE);
			
			View info2 = findViewById(R.id.info_text_subtitle);
			if(info2!=null) info2.setVisibility(View.GONE);
			
			View info3 = findViewById(R.id.info_text_cross_promotion);
			if(info3!=null) info3.setVisibility(View.GONE);
			
			View info4 = findViewById(R.id.info_packagename_label);
			if(info4!=null) info4.setVisibility(View.GONE);

		}else{
			View info1 = findViewById(R.id.info_orange_lay_info);
			if(info1!=null) info1.setVisibility(View.GONE);
		}
	}


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);

      updateLayout();
    } 
}
