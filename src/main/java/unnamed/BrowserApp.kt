/*
 * Lists the supported browsers. Each pairs a display name and icon with the Android package name
 * and a Play Store listing URL.
 */
package unnamed

import de.melteza.mobilesecurity.R

/**
 * icon is a drawable resource id. packageName is the application id on the device, and playStore
 * is the matching store page.
 */
enum class BrowserApp(val browserName: String, val icon: Int, val packageName: String, val playStore: String) {
    CHROME("Chrome", R.drawable.ic_chrome, "com.android.chrome", "https://play.google.com/store/apps/details?id=com.android.chrome"),
    FIREFOX("Firefox", R.drawable.ic_firefox, "org.mozilla.firefox", "https://play.google.com/store/apps/details?id=org.mozilla.firefox"),
    EDGE("Edge", R.drawable.ic_edge, "com.microsoft.emmx", "https://play.google.com/store/apps/details?id=com.microsoft.emmx"),
    OPERA("Opera", R.drawable.ic_opera, "com.opera.browser", "https://play.google.com/store/apps/details?id=com.opera.browser"),
    BRAVE("Brave", R.drawable.ic_brave, "com.brave.browser", "https://play.google.com/store/apps/details?id=com.brave.browser");
    /**
     * The empty companion lets extension functions be declared on BrowserApp.Companion and called
     * as BrowserApp.name().
     */
    companion object
}
