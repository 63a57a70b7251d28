/*
 * Shared constants naming several browser apps: their package names, the activity classes used to
 * launch them and short tags for each.
 */
package de.melteza.mobilesecurity.util;

import java.util.ArrayList;
import java.util.Arrays;

public interface BrowserPackages {
	String FIREFOX_PACKAGE = "org.mozilla.firefox";
	String CHROME_PACKAGE = "com.android.chrome";
	String OPERA_PACKAGE = "com.opera.browser";
	String HTC_BROWSER_PACKAGE = "com.htc.sense.browser";
	String STOCK_PACKAGE = "com.android.browser";
	String GOOGLE_STOCK_PACKAGE = "com.google.android.browser";
	String SAMSUNG_BROWSER_PACKAGE = "com.sec.android.app.sbrowser";
	
	String FIREFOX_BROWSER_CLASS = "org.mozilla.firefox.App";
	String CHROME_BROWSER_CLASS = "com.android.chrome.Main";
	String CHROME_BROWSER_CLASS_2 = "com.google.android.apps.chrome.Main";
	String OPERA_BROWSER_CLASS = "com.opera.Opera";
	String HTC_BROWSER_CLASS = "com.htc.sense.browser.BrowserActivity";
	String STOCK_BROWSER_CLASS = "com.android.browser.BrowserActivity";
	String STOCK_BROWSER_CLASS_2 = "com.android.browser.BrowserActivity";
	String SAMSUNG_BROWSER_CLASS = "com.sec.android.app.sbrowser.SBrowserMainActivity";
	
	String FIREFOX_TAG = "Firefox";
	String CHROME_TAG = "Chrome";
	String NEW_CHROME_TAG = "NewChrome";
	String OPERA_TAG = "Opera";
	String HTC_BROWSER_TAG = "HTC";
	String STOCK_TAG = "System";
	String SAMSUNG_TAG = "Samsung";

    /**
     * Package names in a fixed order, starting with the two system browser packages. As an
     * interface field this is one static list shared by every class that reads it. The tag and
     * activity class constants are not part of it.
     */
    ArrayList<String> BROWSER_PACKAGES = new ArrayList<String>(Arrays.asList(STOCK_PACKAGE, GOOGLE_STOCK_PACKAGE,
        SAMSUNG_BROWSER_PACKAGE, CHROME_PACKAGE, FIREFOX_PACKAGE, OPERA_PACKAGE, HTC_BROWSER_PACKAGE));

}
