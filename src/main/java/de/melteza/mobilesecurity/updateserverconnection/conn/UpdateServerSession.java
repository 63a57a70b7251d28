/*
 * Holds the state of one update exchange for a single component. The responses returned by
 * ServerRequest are passed to the set…FromServerResponse methods, which parse them with
 * ResponseParser or their own string and XML handling. Callers then read the results through the
 * getters. Every setter turns a null response into ERROR_NETWORK. The session key taken from each
 * reply stays available for the next request. The file list starts out null, so
 * setUpdateFileListFromServerResponse must run before the three list lookups.
 */
package de.melteza.mobilesecurity.updateserverconnection.conn;

import android.os.Build;

import de.melteza.mobilesecurity.updateserverconnection.structs.UpdateFileListEntry;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * server session data object 
 */
public class UpdateServerSession {
	
	/** current update component */
	private String updateComponent = "";
	/** current status code */
	private int serverStatus = 0;
	/** update or recent version */
	private String version = "";
	private int productId = -1;

	private String rsaPublicKeyBase64 = "";
	
	/** limitation date or null */
	private Date loginLimit = null;
	/** authentication key for next request */
	private int sessionKey = 0; 
	/** does server require additional confirmation message */
	private boolean confirmNecessary = false; 
	/** set once the update has been processed */
	private boolean updateProcessed = false;
	
	/** minimum sdk version for apk file */
	private int minSdkVersion = 0;
	

	public UpdateServerSession(final String updateComponent) {
		this.updateComponent = updateComponent;
	}

	public String getUpdateComponent() {
		return updateComponent;
	}

	public int getServerStatus() {
		return serverStatus;
	}

	public String getVersion() {
		return version;
	}
	
	public int getProductId() {
		return productId;
	}
	
	public String getRsaPublicKeyBase64() {
		return rsaPublicKeyBase64;
	}
	
	/**
	 * Strips every "MSA_" and cuts at the first "_(" found after index 0. For example,
	 * "MSA_25.1_(b7)" gives "25.1".
	 */
	public String getShortVersion() {
		String version = this.version;
		version = version.replace("MSA_","");
		int pos = version.indexOf("_(");
		if (pos > 0) {
			version = version.substring(0, pos);
		}
		return version;
	}

	public Date  getLoginLimit() {
		return loginLimit;
	}

	public int getSessionKey() {
		return sessionKey;
	}

	public boolean isConfirmNecessary() {
		return confirmNecessary;
	}

	public boolean isUpdateProcessed() {
		return updateProcessed;
	}

	
	public void setServerStatus(int serverStatus) {
		this.serverStatus = serverStatus;
	}
	
	public void setUpdateProcessed() {
		this.updateProcessed = true;
	}
	
	ArrayList<UpdateFileListEntry> updateFileList = null;
	public ArrayList<UpdateFileListEntry> getUpdateFileList() {
		return updateFileList;
	}
	
	private String updateActionId = "";
	public String getUpdateActionId() {
		return updateActionId;
	}
	
	private String updateActionContent = "";
	public String getUpdateActionContent() {
		return updateActionContent;
	}
	
	public void setVersionInfoFromServerResponse(final StringBuilder response) {
		// Only the version is cleared before parsing. After a failed reply, the key, limit,
		// product id and confirm flag keep their earlier values.
		version = "";
		if (response == null) {
			serverStatus = ServerStatus.ERROR_NETWORK;
		} else {
			serverStatus = ResponseParser.checkStatus(response);
			if (serverStatus == ServerStatus.OK) {
				// read update properties
				version = ResponseParser.getVersion(response);
				loginLimit = ResponseParser.getLimit(response);
				sessionKey = ResponseParser.getNextAuthKey(response);
				rsaPublicKeyBase64 = ResponseParser.getRsaPublicKeyBase64(response);
				productId = ResponseParser.getProductId(response);
				// Nothing in this class resets the flag to false once a reply succeeds.
				confirmNecessary = true;
			}
		}
	}
	
	public void setServerStatusAndKeyFromServerResponse(final StringBuilder response) {
		if (response == null) {
			serverStatus = ServerStatus.ERROR_NETWORK;
		} else {
			serverStatus = ResponseParser.checkStatus(response);
			// The key is read even when the status is not OK.
			sessionKey = ResponseParser.getNextAuthKey(response);
		}
	}
	
	public void setUpdateFileListFromServerResponse(final StringBuilder response) {
		if (response == null) {
			serverStatus = ServerStatus.ERROR_NETWORK;
		} else {
			serverStatus = ResponseParser.checkStatus(response);
			sessionKey = ResponseParser.getNextAuthKey(response);
			// The list is replaced on every non-null reply, even when the status shows an error.
			updateFileList = new ArrayList<UpdateFileListEntry>();

			String serverResponse = response.toString();
			// Every part after an F=" marker is one entry. Parts that start with "<" are skipped,
			// which drops the markup before the first marker.
			String[] files = serverResponse.split("F=\"");
			// parse all file names and add them to the list
			for (String s : files) {
				if (!s.startsWith("<")) {
					// Padding "||" keeps an empty second field in place, because split drops empty
					// trailing fields but the code needs the positions fixed. For example, x||7|z
					// becomes x#␣#7#z.
					s = s.replace("||", "| |"); // handle data without version to skip over
					// Pipes become # because String.split takes a regex, where a bare | would
					// match everywhere.
					s = s.replace("|", "#");
					if (s.contains("\"")) {
						s = s.substring(0, s.indexOf("\""));
					}
					String[] fSegs = s.split("#");
					// Field 0 becomes the name, field 2 must parse as an integer, and field 3 is
					// passed as a string. Entries with fewer than four fields, or with a
					// non-numeric field 2, are left out.
					if (fSegs.length > 3) {
						try {
							final UpdateFileListEntry file = new UpdateFileListEntry(fSegs[0], Integer.valueOf(fSegs[2]), fSegs[3]);
							updateFileList.add(file);
						} catch (NumberFormatException e) {
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns the first match in list order, or "" when none is found.
	 */
	public String getFirstApkFromFileList() {
		for (UpdateFileListEntry entry: getUpdateFileList()) {
			if (entry.isApkFile()) {
				return entry.getName();
			}
		}
		return "";
	}
	
	public String getFullSignatureFileFromFileList() {
		for (UpdateFileListEntry entry : getUpdateFileList()) {
			if (entry.isFullSignatureFile()) {
				return entry.getName();
			}
		}
		return "";
	}

	/**
	 * Names are compared ignoring case.
	 */
	public boolean fileListContains(String fName) {
		for (UpdateFileListEntry entry : getUpdateFileList()) {
			if (MyUtil.isEqualIgnoreCase(entry.getName(), fName)) {
				return true;
			}
		}
		return false;
	}
	
	public void setUpdateInfoFromXmlFile(StringBuilder buffy) {
		if (buffy == null) {
			serverStatus = ServerStatus.ERROR_NETWORK;
		} else {
			// Create a new instance of the parser
			XmlPullParserFactory XMLFactoryInstance;
			try {
				XMLFactoryInstance = XmlPullParserFactory.newInstance();
				XMLFactoryInstance.setNamespaceAware(true);
				XmlPullParser XMLParser = XMLFactoryInstance.newPullParser();
				XMLParser.setInput(new StringReader ( buffy.toString() ));
				int eventType;
				eventType = XMLParser.getEventType();
				// Scans every start tag. The minSdkVersion attribute of each sdkversion tag (case
				// ignored) overwrites the previous one, so the last valid value wins and a
				// non-numeric value is skipped.
				while (eventType != XmlPullParser.END_DOCUMENT){
					if(eventType == XmlPullParser.START_TAG) {
						String xmlTag = XMLParser.getName();
						if (MyUtil.isEqualIgnoreCase(xmlTag, "sdkversion")) {
							for (int i = 0; i < XMLParser.getAttributeCount(); i++) {
								String attrName = XMLParser.getAttributeName(i);
								if (MyUtil.isEqualIgnoreCase(attrName, "minSdkVersion")) {
									try {
										minSdkVersion = Integer.parseInt(XMLParser.getAttributeValue(i));
									} catch (NumberFormatException e) {
									}
								}
								
							}
						}
					}
					eventType = XMLParser.next();
				}
			} catch (Exception e) {
				MyLog.d(e.toString());
				// Any parser failure sets ErrInvalidParam, while a successful read leaves the
				// status unchanged.
				serverStatus = ServerStatus.ErrInvalidParam;
			}
		}
	}
	
	public boolean deviceNotSupported() {
		// A value of 0 means no limit. For example, minSdkVersion 21 on SDK 19 returns true.
		return minSdkVersion > 0 &&  Build.VERSION.SDK_INT < minSdkVersion; 
	}
	
	public void setUpdateActionFromServerResponse(final StringBuilder response) {
		if (response == null) {
			serverStatus = ServerStatus.ERROR_NETWORK;
		} else {
			// A non-null reply does not update serverStatus here; only the id changes.
			updateActionId = ResponseParser.getUpdateActionId(response);
		}
	}
	
	public void setUpdateActionContentFromServerResponse(final StringBuilder response) {
		if (response == null) {
			serverStatus = ServerStatus.ERROR_NETWORK;
		} else {
			updateActionContent = ResponseParser.getUpdateActionContent(response);
		}
	}
}
