/*
 * Fills a DeviceInfo with network and platform values read through the app's own util.DeviceInfo
 * helper: DHCP and DNS server, local IPv4 address, MAC address, net mask, platform id and system
 * version. read() is static and needs only a context, so the two fields set by the constructor are
 * not used by it.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.Context;

import de.melteza.mobilesecurity.mms.json.base.commonsettings.DeviceInfo;

/**
 * Read device specific data like the ip address or mac 
 * 
 *
 */
public class DeviceInfoProxy
{
    /**
     * The device info object send to server
     */
    DeviceInfo deviceInfo;
    /**
     * the app context
     */
    Context context;

    /**
     * Constructor
     * 
     * @param context
     *            the app context
     * @param deviceInfo
     *            the device info object
     */
    public DeviceInfoProxy(Context context, DeviceInfo deviceInfo)
    {
        this.deviceInfo = deviceInfo;
        this.context = context;
    }

    /**
     * Read the device specific data.
     * @param context
     *      the app context
     * @return
     *      the {@link DeviceInfo} object with read data
     */
    public static DeviceInfo read(Context context)
    {
        DeviceInfo deviceInfo = new DeviceInfo();
        // Written fully qualified because the result type and this helper share the simple name
        // DeviceInfo.
        de.melteza.mobilesecurity.util.DeviceInfo i = new de.melteza.mobilesecurity.util.DeviceInfo(context);
        deviceInfo.setDhcpServer(i.getDhcpServer());
        deviceInfo.setDnsServer(i.getDNSServer());
        deviceInfo.setIpv4(i.getLocalIpAddress());
        deviceInfo.setMacAddress(i.getMacAddress());
        deviceInfo.setNetMask(i.getNetMask());
        deviceInfo.setPlatformId(i.getPlatformId());
        deviceInfo.setSystemVersion(i.getSystemVersion());

        return deviceInfo;  
    }

}
