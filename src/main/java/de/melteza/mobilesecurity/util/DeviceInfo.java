/*
 * Reads network and platform facts of the device as strings. On Wi-Fi, addresses come from the
 * Wi-Fi manager's DHCP data, whose packed ints intToIp turns into dotted text. Otherwise the code
 * walks the Java network interfaces and takes the first matching address. Most network getters
 * return an empty string when they find no value.
 */
package de.melteza.mobilesecurity.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteOrder;
import java.util.Enumeration;

/**
 * This class holds all system information of the device
 *
 */
public class DeviceInfo {

	Context context;

	/**
	 * constructor
	 * 
	 * @param context
	 *            context of the application
	 */
	public DeviceInfo(Context context) {
		this.context = context;
	}

	/**
	 * returns the api-level of the platform
	 */
	public int getPlatformId() {
		// Build.VERSION.SDK is deprecated so we have to use:
		return Build.VERSION.SDK_INT;
	}

	/**
	 * returns the android version of the device
	 */
	public String getSystemVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	private String intToIp(int i) {
		if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
			return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + ((i >> 24) & 0xFF);
		}

		return ((i >> 24) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + (i & 0xFF);
	}

	@SuppressLint("NewApi")
	public String getNetMask() {
		try {
			if (MyUtil.isConnectedViaWiFi(context)) {
				WifiManager wifi_service = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
				DhcpInfo dhcpInfo = wifi_service.getDhcpInfo();

				return intToIp(dhcpInfo.netmask);
			} else {
				// Interface address prefixes need API level 9, so older platforms get an empty
				// mask when not on Wi-Fi.
				if (android.os.Build.VERSION.SDK_INT < 9) {
					return "";
				}

				for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
					NetworkInterface intf = en.nextElement();
					if (intf.isLoopback()) {
						continue;
					}

					// only the first address of the interface is used
					for (InterfaceAddress interfaceAddress : intf.getInterfaceAddresses()) {
						short prefix = interfaceAddress.getNetworkPrefixLength();

						// Builds the mask from the prefix length. For 24, shifting all ones left
						// by 8 and keeping the low 32 bits gives 0xFFFFFF00. Prefixes over 32, as
						// on IPv6 addresses, are capped to 32, and prefix 0 shifts by 32 to give
						// 0.
						int maskInt = (int) (0xFFFFFFFFL << (32 - Math.min(prefix, 32)));
						if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
							// Byte reversal matches the layout intToIp prints for this byte order:
							// 0xFFFFFF00 becomes 0x00FFFFFF and still prints as 255.255.255.0.
							maskInt = Integer.reverseBytes(maskInt);
						}

						return intToIp(maskInt);
					}
				}
			}
		} catch (SocketException e) {
			MyLog.e(e.toString());
		}

		return "";
	}

	public String getMacAddress() {
		WifiManager manager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = manager.getConnectionInfo();
		// Unlike the other network getters, this one does not check for a Wi-Fi connection first.
		return info.getMacAddress();
	}

	public String getDhcpServer() {
		if (MyUtil.isConnectedViaWiFi(context)) {

			WifiManager wm = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
			DhcpInfo info = wm.getDhcpInfo();
			return intToIp(info.serverAddress);
		} else {
			return "";
		}
	}

	public String getDNSServer() {
		if (MyUtil.isConnectedViaWiFi(context)) {

			WifiManager wm = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
			DhcpInfo info = wm.getDhcpInfo();
			return intToIp(info.dns1);
		} else {
			return "";
		}
	}

	/**
	 * Gets the ip address of current network interface
	 */
	public String getLocalIpAddress() {
		try {
			if (MyUtil.isConnectedViaWiFi(context)) {
				WifiManager wm = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
				DhcpInfo info = wm.getDhcpInfo();
				return intToIp(info.ipAddress);
			} else {
				// Returns the first non-loopback address of any interface in enumeration order,
				// which may be an IPv6 address.
				for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
					NetworkInterface intf = en.nextElement();
					for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
						InetAddress inetAddress = enumIpAddr.nextElement();
						if (!inetAddress.isLoopbackAddress()) {
							return inetAddress.getHostAddress().toString();
						}
					}
				}
			}
		} catch (SocketException e) {
			MyLog.e(e.toString());
		}

		return "";
	}
}
