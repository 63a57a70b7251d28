/*
 * Builds a ClientInfo from local data: the signature file date, a fixed engine type, the signature
 * version without its suffix and the app's version name. read() is static and works only from its
 * context argument, so the fields set by the constructor play no part in it.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.Context;

import de.melteza.mobilesecurity.mms.json.base.commonsettings.ClientInfo;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.ClientInfo;
import de.melteza.mobilesecurity.sigfile.SignatureDb;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyPackageManagerUtil;

/**
 * This class handles the client info settings
 * 
 */
public class ClientInfoProxy
{

    /**
     * the {@link ClientInfo} object containing all relevant data
     */
    ClientInfo clientInfo;

    /**
     * the app {@link Context}
     */
    Context context;

    /**
     * Constructor
     * 
     * @param context
     *            the app {@link Context}
     * @param clientInfo
     *            the {@link ClientInfo} object containing all relevant data
     */
    public ClientInfoProxy(Context context, ClientInfo clientInfo)
    {
        this.clientInfo = clientInfo;
        this.context = context;
    }

    /**
     * reads all client (device) relevant data
     * 
     * @param context
     *            the {@link Context} to read from
     * @return the {@link ClientInfo} object containing all relevant data
     */
    public static ClientInfo read(Context context)
    {
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setEngineDate(new SignatureDb(context).getSignatureFileDate(context));
        clientInfo.setEngineType(ClientInfo.EngineTypes.G_DATA);
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);
        String sigVersion = prefs.getSignatureVersion();
        // The version is cut before the first "_(", so "12.3_(x)" becomes "12.3". indexOf returns
        // -1 when the marker is absent and 0 when the string starts with it, and in both cases the
        // full string is kept.
        int underLine = sigVersion.indexOf("_(");
        clientInfo.setEngineVersion(underLine > 0 ? sigVersion.substring(0, underLine) : sigVersion);
        // The version name comes from the package manager helper obtained through
        // MyPackageManagerUtil.getI.
        clientInfo.setProgramVersion(MyPackageManagerUtil.getI(context).getVersionName());
        return clientInfo;

    }
}
