/*
 * Maps each server call the client makes to its URL path. toString returns that path, so a route
 * can be put straight into a URL string.
 */
package unnamed

enum class ApiRoute(private val route: String) {
    REGISTER("/register"),
    REGISTER_LICENSE("/registerByLicense"),
    DEVICE_INFO("/client/deviceInfo"),
    SETTINGS("/client/settings"),
    APP_LIST("/client/appList"),
    WAKE_UP("/client/wakeup"),
    SCAN_REPORT("/client/scanReport"),
    WIPE_REPORT("/client/report/wipe"),
    LOCK_REPORT("/client/report/lock"),
    LOCATE_REPORT("/client/report/location"),
    SIM_CARD_REPORT("/client/report/simcardchanged"),
    PHISHING_SITE_REPORT("/client/report/phishingsiteblocked"),
    MISSING_PERMISSIONS_REPORT("/client/report/missingpermissions"),
    LOCATE_ON_LOW_BATTERY_REPORT("/client/report/lowbattery"),
    ALARM_REPORT("/client/report/alarm"),
    UNREGISTER("/client/unregister"),
    IOS_DEVICE_INFORMATION("/iosDeviceInfo"),
    ;

    /**
     * Returns the path, not the constant name. For example, WIPE_REPORT gives
     * "/client/report/wipe".
     */
    override fun toString(): String = route
}
