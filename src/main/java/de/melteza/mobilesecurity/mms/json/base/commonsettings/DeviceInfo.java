/*
 * Describes a device by a platform code, a system version string and seven network values, each
 * held as a String. Every field is read and written through a getter, a void setter and a
 * with-method that assigns and returns this, so a caller can chain calls, as in new
 * DeviceInfo().withPlatformId(PlatformIds.ANDROID).withIpv4(...). Every field starts as null and
 * nothing validates what is stored, so an unset field cannot be told apart from one set to null.
 */
package de.melteza.mobilesecurity.mms.json.base.commonsettings;

public class DeviceInfo
{
    /**
     * Codes for PlatformId: UNKNOWN is 0 and ANDROID is 1. They are boxed Integer objects, so they
     * are compared with equals. Because getPlatformId can return null, unboxing its result into an
     * int would throw a NullPointerException.
     */
    public static class PlatformIds
    {
        public static final Integer UNKNOWN = 0;
        public static final Integer ANDROID = 1;
    }

    private Integer PlatformId;
    private String SystemVersion;
    /**
     * Addresses and the other network values below are kept as free-form Strings. No format is
     * parsed or checked here, so an empty string, a malformed address and a valid one are all
     * stored alike.
     */
    private String Ipv4;
    private String Ipv6;
    private String MacAddress;
    private String NetMask;
    private String NetGateway;
    private String DnsServer;
    private String DhcpServer;

    public void setPlatformId(final Integer _PlatformId)
    {
        PlatformId = _PlatformId;
    }

    public Integer getPlatformId()
    {
        return PlatformId;
    }

    public DeviceInfo withPlatformId(final Integer _PlatformId)
    {
        PlatformId = _PlatformId;

        return this;
    }

    public void setSystemVersion(final String _SystemVersion)
    {
        SystemVersion = _SystemVersion;
    }

    public String getSystemVersion()
    {
        return SystemVersion;
    }

    public DeviceInfo withSystemVersion(final String _SystemVersion)
    {
        SystemVersion = _SystemVersion;

        return this;
    }

    public void setIpv4(final String _Ipv4)
    {
        Ipv4 = _Ipv4;
    }

    public String getIpv4()
    {
        return Ipv4;
    }

    public DeviceInfo withIpv4(final String _Ipv4)
    {
        Ipv4 = _Ipv4;

        return this;
    }

    public void setIpv6(final String _Ipv6)
    {
        Ipv6 = _Ipv6;
    }

    public String getIpv6()
    {
        return Ipv6;
    }

    public DeviceInfo withIpv6(final String _Ipv6)
    {
        Ipv6 = _Ipv6;

        return this;
    }

    public void setMacAddress(final String _MacAddress)
    {
        MacAddress = _MacAddress;
    }

    public String getMacAddress()
    {
        return MacAddress;
    }

    public DeviceInfo withMacAddress(final String _MacAddress)
    {
        MacAddress = _MacAddress;

        return this;
    }

    public void setNetMask(final String _NetMask)
    {
        NetMask = _NetMask;
    }

    public String getNetMask()
    {
        return NetMask;
    }

    public DeviceInfo withNetMask(final String _NetMask)
    {
        NetMask = _NetMask;

        return this;
    }

    public void setNetGateway(final String _NetGateway)
    {
        NetGateway = _NetGateway;
    }

    public String getNetGateway()
    {
        return NetGateway;
    }

    public DeviceInfo withNetGateway(final String _NetGateway)
    {
        NetGateway = _NetGateway;

        return this;
    }

    public void setDnsServer(final String _DnsServer)
    {
        DnsServer = _DnsServer;
    }

    public String getDnsServer()
    {
        return DnsServer;
    }

    public DeviceInfo withDnsServer(final String _DnsServer)
    {
        DnsServer = _DnsServer;

        return this;
    }

    public void setDhcpServer(final String _DhcpServer)
    {
        DhcpServer = _DhcpServer;
    }

    public String getDhcpServer()
    {
        return DhcpServer;
    }

    public DeviceInfo withDhcpServer(final String _DhcpServer)
    {
        DhcpServer = _DhcpServer;

        return this;
    }
}
