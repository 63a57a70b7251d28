/*
 * Turns one license-server JSON reply into LicenseData entries, keyed by serial MD5 in a
 * LicenseSerialMap, together with a result code. Callers construct it, call build(context) once,
 * check that getParseError() is 200, and only then use hasTSMD, hasBMS, the serial getters and
 * getLicenseData, all of which delegate to the map. The map is created with a reference to this
 * parser.
 */
package com.bd.android.shared;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LicenseResponseParser
{
	/**
	 * The top-level "account" object, or null when absent; parseResponse treats null as a wrong
	 * login.
	 */
	private JSONObject accountData = null;
	private LicenseSerialMap serialStore;
	/**
	 * Starts at 200; any failed check sets -202, and nothing resets it.
	 */
	private int parseError = 200;
	private String responseJson;
	final private String trialType = "trial";
	int moduleId;
	int tsmdModuleId;
	
	public LicenseResponseParser(String response, int module, int tsmdModule)
	{
		this.responseJson = response;
		this.serialStore = new LicenseSerialMap(this);
		this.moduleId = module;
		this.tsmdModuleId = tsmdModule;
	}
	
	public LicenseResponseParser build(Context context)
	{
		try
		{
			// Parse the server response and fill in the private members data structures
			final JSONObject json = (JSONObject) new JSONTokener(this.responseJson).nextValue();
			// The top level must have status "OK", server_time and serials; the first missing or
			// wrong item sets -202 and no entries are read.
			if(!json.has("status"))
			{
				BDUtils.logDebugError("LicenseProdActivator", "... end parseValidateLicenseResponse(..) " + "E_LICENSE_BAD_RESPONSE");
				this.parseError = -202;
			}
			else
			{
				if(!json.getString("status").equals("OK"))
				{
					BDUtils.logDebugError("LicenseProdActivator", "... end parseValidateLicenseResponse(..) " + "E_LICENSE_BAD_RESPONSE");
					this.parseError = -202;
				}
				else
				{
					if(!json.has("server_time"))
					{
						BDUtils.logDebugError("LicenseProdActivator", "... end parseValidateLicenseResponse(..) " + "E_LICENSE_BAD_RESPONSE");
						this.parseError = -202;
					}
					else
					{
						if(!json.has("serials"))
						{
							BDUtils.logDebugError("LicenseProdActivator", "... end parseValidateLicenseResponse(..) " + "E_LICENSE_BAD_RESPONSE");
							this.parseError = -202;
						}
						else
						{
							if(json.has("account"))
							{
								this.accountData = json.getJSONObject("account");
							}

							JSONArray serialsVerb = json.getJSONArray("serials");

							JSONObject serialStatus = null;
							// Each entry needs status, modules, first_time, md5, partner and
							// license. A bad entry sets -202 but the loop goes on, and from then
							// on no later entry is added to the map.
							for(int i = 0; i < serialsVerb.length(); i++)
							{
								serialStatus = serialsVerb.getJSONObject(i);
								if(serialStatus == null)
								{
									this.parseError = -202;
								}
								else if(!serialStatus.has("status"))
								{
									this.parseError = -202;
								}
								else if(!serialStatus.has("modules"))
								{
									this.parseError = -202;
								}
								else if(!serialStatus.has("first_time"))
								{
									this.parseError = -202;
								}
								else if(!serialStatus.has("md5"))
								{
									this.parseError = -202;
								}
								else if(!serialStatus.has("partner"))
								{
									this.parseError = -202;
								}
								else if(!serialStatus.has("license"))
								{
									this.parseError = -202;
								}
								else
								{
									LicenseData ld = new LicenseData();

									//parse status section
									final String s_serial = serialStatus.getString("license");
									final int partnerID = serialStatus.getInt("partner");
									// first_time is read in seconds and stored in milliseconds, so
									// 90 becomes 90,000.
									final long serverSkewedTime = serialStatus.getLong("first_time") * 1000;
									final boolean isDebugBuild = BDUtils.isDebugBuild(context);
									final long serialExpireEpoch = json.getLong("server_time");
									long convertedServerTime = 0;
									// Release builds store server_time converted from seconds to
									// milliseconds; debug builds use the device clock instead.
									if(!isDebugBuild)
									{
										convertedServerTime = serialExpireEpoch * 1000L;
									}
									else
									{
										convertedServerTime = System.currentTimeMillis();
									}
									final String serialMD5 = serialStatus.getString("md5");

									JSONArray modules = serialStatus.getJSONArray("modules");
									ld.partnerId = partnerID;
									ld.firstTime = serverSkewedTime;
									ld.lastCheckTime = System.currentTimeMillis();
									// timeLeft starts at 0 for every parsed entry.
									ld.timeLeft = 0L;
									// licenseType holds the "license" field, which
									// buildRequestJson compares with "trial".
									ld.licenseType = s_serial;
									ld.serialHash = serialMD5;
									ld.serverTime = convertedServerTime;
									ld.modules = modules;
									ld.status = serialStatus.getString("status");
									
									if(null == modules)
									{
										this.parseError = -202;
									}

									if(200 == this.parseError)
									{
										// Entries are keyed by their md5, which is the value
										// callers later pass to getLicenseData.
										serialStore.addLicense(serialMD5, ld);
									}

								}
							}
						}
					}
				}
			}
		}
		catch (JSONException e)
		{
			// malformed response
			this.parseError = -202;
		}
		// Returning this lets construction and build(context) be chained in one expression.
		return this;
	}
	
	public boolean hasTSMD()
	{
		return this.serialStore.hasTSMD();
	}
	
	public boolean hasBMS()
	{
		return this.serialStore.hasBMS();
	}
	
	public String getTSMDSerial()
	{
		return this.serialStore.getTSMDSerial();
	}
	
	public String getBMSSerial()
	{
		return this.serialStore.getBMSSerial();
	}
	 
	public LicenseData getLicenseData(String serial)
	{
		return this.serialStore.get(serial);
	}
	
	public int getParseError()
	{
		return this.parseError;
	}
	
	public JSONObject getAccountdData()
	{
		return this.accountData;
	}
}
