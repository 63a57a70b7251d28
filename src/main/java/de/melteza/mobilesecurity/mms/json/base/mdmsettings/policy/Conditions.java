package de.melteza.mobilesecurity.mms.json.base.mdmsettings.policy;

/**
 * What a policy allows on the device.
 */
public class Conditions
{
    private Boolean AllowCamera;
    private Boolean AllowClipboard;
    private Boolean AllowFactoryReset;
    private Boolean AllowMicrophone;
    private Boolean AllowMockLocations;
    private Boolean AllowRootedDevice;
    private Boolean AllowUsbMediaPlayer;

    public void setAllowCamera(final Boolean _AllowCamera)
    {
        AllowCamera = _AllowCamera;
    }

    public Boolean getAllowCamera()
    {
        return AllowCamera;
    }

    public Conditions withAllowCamera(final Boolean _AllowCamera)
    {
        AllowCamera = _AllowCamera;
        return this;
    }

    public void setAllowClipboard(final Boolean _AllowClipboard)
    {
        AllowClipboard = _AllowClipboard;
    }

    public Boolean getAllowClipboard()
    {
        return AllowClipboard;
    }

    public Conditions withAllowClipboard(final Boolean _AllowClipboard)
    {
        AllowClipboard = _AllowClipboard;
        return this;
    }

    public void setAllowFactoryReset(final Boolean _AllowFactoryReset)
    {
        AllowFactoryReset = _AllowFactoryReset;
    }

    public Boolean getAllowFactoryReset()
    {
        return AllowFactoryReset;
    }

    public Conditions withAllowFactoryReset(final Boolean _AllowFactoryReset)
    {
        AllowFactoryReset = _AllowFactoryReset;
        return this;
    }

    public void setAllowMicrophone(final Boolean _AllowMicrophone)
    {
        AllowMicrophone = _AllowMicrophone;
    }

    public Boolean getAllowMicrophone()
    {
        return AllowMicrophone;
    }

    public Conditions withAllowMicrophone(final Boolean _AllowMicrophone)
    {
        AllowMicrophone = _AllowMicrophone;
        return this;
    }

    public void setAllowMockLocations(final Boolean _AllowMockLocations)
    {
        AllowMockLocations = _AllowMockLocations;
    }

    public Boolean getAllowMockLocations()
    {
        return AllowMockLocations;
    }

    public Conditions withAllowMockLocations(final Boolean _AllowMockLocations)
    {
        AllowMockLocations = _AllowMockLocations;
        return this;
    }

    public void setAllowRootedDevice(final Boolean _AllowRootedDevice)
    {
        AllowRootedDevice = _AllowRootedDevice;
    }

    public Boolean getAllowRootedDevice()
    {
        return AllowRootedDevice;
    }

    public Conditions withAllowRootedDevice(final Boolean _AllowRootedDevice)
    {
        AllowRootedDevice = _AllowRootedDevice;
        return this;
    }

    public void setAllowUsbMediaPlayer(final Boolean _AllowUsbMediaPlayer)
    {
        AllowUsbMediaPlayer = _AllowUsbMediaPlayer;
    }

    public Boolean getAllowUsbMediaPlayer()
    {
        return AllowUsbMediaPlayer;
    }

    public Conditions withAllowUsbMediaPlayer(final Boolean _AllowUsbMediaPlayer)
    {
        AllowUsbMediaPlayer = _AllowUsbMediaPlayer;
        return this;
    }
}
