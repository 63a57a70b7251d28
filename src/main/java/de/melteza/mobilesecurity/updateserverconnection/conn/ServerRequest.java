/*
 * Builds the query strings for every update-server action and hands them to ServerConnection,
 * which returns the reply as a StringBuilder, or as a StreamStruct for downloads. Most actions
 * follow the same pattern: U carries the update component, A the action, L the three-letter
 * language code, and K an authentication key built by buildAuthKey. That key is the random key
 * followed by the connection's user name and password, each run through RC4Coding with that key,
 * plus an optional device number, and the whole line is encoded again with the fixed key 7777. The
 * language is fixed when the object is constructed, and the parser argument is never stored.
 */
package de.melteza.mobilesecurity.updateserverconnection.conn;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import de.melteza.mobilesecurity.updateserverconnection.Update;
import de.melteza.mobilesecurity.updateserverconnection.structs.StreamStruct;
import de.melteza.mobilesecurity.updateserver.util.RC4Coding;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class ServerRequest {
	
	public static final String LANG_ENG = "ENG"; 
	
	/** update server connection wrapper */
	private ServerConnection connection;

	/** server language */
	private String language = LANG_ENG;

	/**
	 * constructor
	 * @param context a calling context
	 * @param parser xml response parser
	 */
	public ServerRequest(final Context context, final ResponseParser parser) {
		// Derives the language from the device locale; the connection is created without login
		// data, so the keys use whatever credentials ServerConnection reports.
		language = getGDataLanguageCode(context);
		this.connection = new ServerConnection(context);
	}
	
	/**
	 * constructor
	 * @param context a calling context
	 * @param language current gdata language
	 * @param parser xml response parser
	 */
	public ServerRequest(Context context, String language, ResponseParser parser) {
		this.language = language;
		this.connection = new ServerConnection(context);
	}
	
	/**
	 * constructor
	 * @param context a calling context
	 * @param username logindata
	 * @param password logindata 
	 * @param parser xml response parser
	 */
	public ServerRequest(final Context context, final String username, final String password, final ResponseParser parser) {
		language = getGDataLanguageCode(context);
		// Login data goes only into the connection, and encodeCredentials reads it back from there
		// for every key.
		this.connection = new ServerConnection(context, username, password);
	}
	
	/**
	 * constructor
	 * @param context a calling context
	 * @param language current gdata language
	 * @param username logindata
	 * @param password logindata 
 	 * @param parser xml response parser
	 */
	public ServerRequest(Context context, String language, String username, String password, ResponseParser parser) {
		this.language = language;
		this.connection = new ServerConnection(context, username, password);
	}
	
	/**
	 * Upper-cases the locale's two-letter language and maps it to a three-letter server code; any
	 * language not listed stays at "ENG". For example, a de_AT locale gives "DE" and then "GER".
	 */
	public static String getGDataLanguageCode(final Context context) {
		Locale l = context.getApplicationContext().getResources().getConfiguration().locale;
		String lcode = l.getLanguage().toUpperCase();
		String gcode = "ENG";
		if (lcode.equals("DE")) {
			gcode = "GER";
		} else if (lcode.equals("EN")) {
			gcode = "ENG";
		} else if (lcode.equals("FR")) {
			gcode = "FRA";
		} else if (lcode.equals("IT")) {
			gcode = "ITA";
		} else if (lcode.equals("NL")) {
			gcode = "DUT";
		} else if (lcode.equals("PL")) {
			gcode = "POL";
		} else if (lcode.equals("ES")) {
			gcode = "ESN";
		} else if (lcode.equals("JA")) {
			gcode = "JAP";
		} else if (lcode.equals("PT")) {
			gcode = "PTG";
		} else if (lcode.equals("HU")) {
			gcode = "HUN";
		} else if (lcode.equals("RU")) {
			gcode = "RUS";
		} else if (lcode.equals("TR")) {
			gcode = "TUR";
		} else if (lcode.equals("ZH")) {
			// Chinese is the only language told apart by its full locale string: exactly zh_TW,
			// ignoring case, gives "TPE", and every other Chinese locale gives "CHN".
			if (MyUtil.isEqualIgnoreCase(l.toString(), "zh_TW")) {
				gcode = "TPE";
			} else {
				gcode = "CHN";
			}
		} else if (lcode.equals("KO")) {
			gcode = "KOR";
		} else if (lcode.equals("SV")) {
			gcode = "SVE";
		} else if (lcode.equals("EL")) {
			gcode = "GRC";
		}
		return gcode;
	}
		
	/**
	 * request version information from update server
	 * @param context a calling context
	 * @param updateComponent current update component
	 * @return complete server response
	 */
	public StringBuilder doGetVersion(final Context context, final String updateComponent) {
		// Each version request gets a fresh random key, and unlike most actions it adds the device
		// number to the key.
		return sendVersionRequest(context, updateComponent, generateRandomKey());
	}
	
	private StringBuilder sendVersionRequest(final Context context, final String updateComponent, final int randomInt) {
		final String params =	"?U=" + updateComponent +
								"&A=ver2" + 
								"&L=" + language +
								"&K=" + encodeCredentials(randomInt, computeDeviceId(context));
		return connection.execute(params, null);
	}
	
	/**
	 * get file list on update server 
	 * @return xml formated file list as string
	 */
	public StringBuilder doGetFiles(final String updateComponent, final int randomInt) {
		// The caller supplies the key here. Device number 0 makes buildAuthKey leave out the
		// device segment.
		final String params = "?U=" + updateComponent +
				  			  "&A=files" + 
				  			  "&K=" + encodeCredentials(randomInt, 0) + 
				  			  "&F=upfiles.xml" +
				  			  "&H=1";
		return connection.execute(params, null);
	}

	public StringBuilder doGetRed() {
		final int randomInt = generateRandomKey();
		// The component is always taken from Update.getUpdateComponentSig(), not from the caller.
		final String params = "?U=" + Update.getUpdateComponentSig() +
				  			  "&A=red" + 
				  			  "&L=" + language +
				  			  "&K=" + encodeCredentials(randomInt, 0);
		return this.connection.execute(params, null);
	}

	/**
	 * download a file from update server
	 * @param fName filename on server
	 * @return downloaded stream data
	 */
	public StreamStruct doGetFile(final String fName, final String updateComponent, final int randomInt, final String parameters) {
		String params = "?U=" + updateComponent +
						"&A=dl" +
						"&F=" + fName +
						"&K=" + encodeCredentials(randomInt, 0);
		// Y is appended only for a non-null, non-empty string, so the other downloads send exactly
		// four parameters.
		if (!TextUtils.isEmpty(parameters)) {
			params += "&Y=" + parameters;
		}
		return connection.saveToFile(params);
	}

	/**
	 * get information about finished software update
	 * @param version update version string
	 * @param key authentication key
	 * @return complete server response
	 */
	public StringBuilder doConfirm(final String version, final String updateComponent, final int key) {
		// D is always sent with an empty value.
		final String params = "?U=" + updateComponent +
				  			  "&A=con" +
				  			  "&V=" + version +
				  			  "&D=" +
				  			  "&K=" + encodeCredentials(key, 0);
		return connection.execute(params, null);
	}
	
	/**
	 * sends registration data to update server
	 * @param regNumber registration number
	 * @param firstName first customer first name (Vorname)
	 * @param lastName first customer's last name (Nachname)
	 * @param company company name if available or empty
	 * @param street customer's street (Strasse)
	 * @param zipCode customer's ZIP code (Postleitzahl)
	 * @param city customer's city
	 * @param knowGData do customer know G Data					 
	 * @return complete server response
	 */
	public StringBuilder doRegister(final String regNumber, final String firstName, final String lastName, final String company, final String street,
							   final String zipCode, final String city, final String knowGData, final String lang) {

		// A pipe separates fields in regdata, so pipes in the names and company become spaces.
		// These three arguments, plus knowGData and lang, must not be null, or the calls on them
		// throw.
		String first = firstName;
		if (firstName.contains("|")) {
			first = firstName.replace("|", " ");
		}
		String last = lastName;
		if (lastName.contains("|")) {
			last = lastName.replace("|", " ");
		}
		String comp = company;
		if (company.contains("|")) {
			comp = company.replace("|", " ");
		}
		// The field positions are fixed, so the empty slots must stay: 20 fields with last name at
		// 0, street 6, company 7, first name 9, flag 17, zip 18 and city 19. The flag becomes 4
		// when knowGData equals "true" and 0 otherwise.
		String regdata = 	last 			+"|"+  // lastname
							""				+"|"+
							""				+"|"+
							""				+"|"+
							""				+"|"+
							""				+"|"+
							street			+"|"+ 
							comp			+"|"+
							""				+"|"+
							first			+"|"+ // firstname
							""				+"|"+
							""				+"|"+
							""				+"|"+
							""				+"|"+
							""				+"|"+
							""				+"|"+
							""				+"|"+
							(knowGData.equals("true") ? 4 : 0) +"|"+
							zipCode			+"|"+ //zip
							city ;
		MyLog.d("ServerRequest.doRegister() regdata=" + regdata);
		try {
			// UTF-16LE bytes are Base64-encoded on one line (NO_WRAP). If the encoding throws,
			// regdata is sent as plain text.
			regdata = Base64.encodeToString(regdata.getBytes("UTF-16LE"), Base64.NO_WRAP);
		} catch (Exception e) {
		}
		final int randomInt = generateRandomKey(); 
		// The registration number and data are each encoded with the random key, which leads the
		// line in plain form before the fixed-key pass.
		final String rawPayload = 	randomInt +
						" " + (new RC4Coding().Encode(regNumber, randomInt)) +
						" " + (new RC4Coding().Encode(regdata, randomInt));
		final String encodedPayload = new RC4Coding().Encode(rawPayload, 7777);

		final String params = "?U=" + "reg" +
					   		  "&A=" + "reg" +
					   		  "&L=" + language;
		
		final ArrayList<String> postParams = new ArrayList<String>();
		// The payload goes as a POST parameter, not in the query string. Only U, A and L appear in
		// the URL.
		postParams.add("K=" + encodedPayload);
		// A non-empty lang is sent as D, encoded with the fixed key 2553 instead of the random
		// key.
		if (lang.length() > 0) {
			String encLang = new RC4Coding().Encode(lang, 2553);
			postParams.add("D=" + encLang);
		}
		return connection.execute(params, postParams);
	}

	public StringBuilder doGetSubscriptionState() {
		final int key = generateRandomKey();

		final String params = "?A=MPS" +
				  			  "&K=" + encodeCredentials(key, 0);
		return connection.execute(params, null);
	}
	
	public StringBuilder doTerminateSubscription() {
		final int key = generateRandomKey();

		final String params = "?A=MPT" +
				  			  "&K=" + encodeCredentials(key, 0);
		return connection.execute(params, null);
	}
	
	
	private static int generateRandomKey() {
		// nextInt with bound 0x7FFFFFFF gives 0 to 0x7FFFFFFE, so the key is never negative.
		return new Random().nextInt(0x7FFFFFFF);
	}

	/** builds the authentication key from the connection's login data */
	private String encodeCredentials(final int key, final int deviceBV) {
		return buildAuthKey(key, deviceBV, connection.getUsername(), connection.getPassword());
	}

	/**
	 * Worked example: with key 42, user "u", password "p" and deviceBV 5, the inner line is "42
	 * E(u) E(p) E(5)", where E is RC4Coding.Encode with key 42. That whole line is then encoded
	 * with 7777.
	 */
	private String buildAuthKey(final int key, final int deviceBV, final String userName, final String password) {
		final String encUser = new RC4Coding().Encode(userName, key);
		final String encPW = new RC4Coding().Encode(password, key);
		String encComputerId = "";
		// Only a positive device number is added. A value of zero or below, including a wrapped
		// result from computeDeviceId, drops the fourth segment.
		if (deviceBV > 0) {
			encComputerId = new RC4Coding().Encode(Integer.valueOf(deviceBV).toString(), key);
		}

		String userNamePWComputerIdCiphered = key + " " + encUser + " " + encPW;
		if (encComputerId.length() > 0) {
			userNamePWComputerIdCiphered += " " + encComputerId;
		}

		return new RC4Coding().Encode(userNamePWComputerIdCiphered, 7777);
	}

	/**
	 * send purchase data to update server
	 * 
	 * @param regNumber
	 * @param firstName
	 * @param lastName
	 * @param company
	 * @param street
	 * @param zipCode
	 * @param city
	 * @param knowGData
	 * @param email
	 */
	public StringBuilder doBuy(final String regNumber, final String firstName, final String lastName, final String company, final String street,
								final String zipCode, final String city, final String knowGData, final String email) {

		// Unlike doRegister, every field tolerates null, which becomes empty, and every field has
		// its pipes replaced. Only email must be non-null.
		String regDataLastName = lastName == null ? "" : lastName.replace("|", " ");

		String regDataFirstName = firstName == null ? "" : firstName.replace("|", " ");

		String regDataCompany = company == null ? "" : company.replace("|", " ");

		String regDataKnowGData = knowGData == null ? "" : knowGData.replace("|", " ");

		String regDataRegNumber = regNumber == null ? "" : regNumber.replace("|", " ");

		String regDataStreet = street == null ? "" : street.replace("|", " ");

		String regDataZip = zipCode == null ? "" : zipCode.replace("|", " ");

		String regDataCity = city == null ? "" : city.replace("|", " ");

		// Layout of the 20 fields: first name 0, last name 2, company 3, street 4, zip 5, the raw
		// knowGData string 6 (not mapped to 4/0), city 7, registration number 9, then empties up
		// to a literal "0" at 17.
		String regdata = regDataFirstName	+"||"+
				regDataLastName		+"|"+
				regDataCompany		+"|"+
				regDataStreet		+"|"+
				regDataZip			+"|"+
				regDataKnowGData	+"|"+
				regDataCity			+"||"+
				regDataRegNumber	+"||||||||0";
		// Fields 18 and 19 carry the connection's user name and password. The same pair also forms
		// the first encoded part of the payload below.
		String regdataPayload = 	regdata	+"|"+
									connection.getUsername()	+"|"+
									connection.getPassword();
		MyLog.d("ServerRequest.doBuy() regdata=" + regdata);
		try {
			regdataPayload = Base64.encodeToString(regdataPayload.getBytes("UTF-16LE"), Base64.NO_WRAP);
		} catch (Exception e) {
			MyLog.d("Exception: " + e.getStackTrace());
		}

		String credentials = connection.getUsername() + "|" + connection.getPassword();
		final int randomInt = generateRandomKey();
		final String rawPayload = 	randomInt +
				" " + (new RC4Coding().Encode(credentials, randomInt)) +
				" " + (new RC4Coding().Encode(regdataPayload, randomInt));
		final String encodedPayload = new RC4Coding().Encode(rawPayload, 7777);
		final String params = 	"?U=ext&A=ext" +
				"&L=" + language;

		final ArrayList<String> postParams = new ArrayList<String>();
		postParams.add("K=" + encodedPayload);

		if (email.length() > 0) {
			String encDeviceData = new RC4Coding().Encode(email, 2553);
			postParams.add("D=" + encDeviceData);
		}

		return connection.execute(params, postParams);
	}

	private int computeDeviceId(final Context context) {
		final String szDevIDShort = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		// Concatenates ANDROID_ID with Build fields. A null ANDROID_ID becomes the text "null"
		// through string concatenation.
		String szLongID = szDevIDShort + Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.HOST + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
		int m_szLongIDBV = 0;
		for (int i = 0; i < szLongID.length() ; i++) {
			// Each char code minus 48 is shifted left by i modulo 16 and summed, and int overflow
			// wraps. For example, "12" gives 1<<0 + 2<<1 = 5, and a letter such as 'A' contributes
			// 17 before shifting.
			m_szLongIDBV += ((int)szLongID.charAt(i) - 48) << ( i % 16 );
		}
		return m_szLongIDBV;
	}
	
	public StringBuilder confirmComputerIdChanged(final Context context, final String updateComponent) {
		final int deviceBV = computeDeviceId(context);
		final int key = generateRandomKey();
		// Sends the freshly computed device number so the server can record the changed computer
		// id.
		final String params = "?U=" + updateComponent +
								"&A=ccc" +
								"&K=" + encodeCredentials(key, deviceBV);
		return connection.execute(params, null);
	}

	public StringBuilder getUpdateServerRegion(final Context context) {
		// This request carries no component, language or key, and the context argument is unused.
		final String params = "?" +	
								"&A=gsr";
		return connection.execute(params, null);
	}
	
	public StringBuilder doCreateCommandSession(final Context context, final String updateComponent) {
		// ask server for new session id
		final int key = generateRandomKey();
		final int deviceBV = computeDeviceId(context);
		// The key is not built from the connection's credentials: the literal "cmd" fills the user
		// slot and the current time, formatted by MyDate, fills the password slot, followed by the
		// device number.
		final String authKey = buildAuthKey(key, deviceBV, "cmd", MyDate.toFormatedString(new Date(System.currentTimeMillis())));
		final String params = 	"?U=" + updateComponent +
								"&A=ccs" +
								"&L=" + language +
								"&K=" + authKey;
		return connection.execute(params, null);
	}
	
	public StringBuilder doSendMail(final String userName, final String toAddress, final String subject, final int command, final String updateComponent) {
		// buildAuthKey is reused as a carrier. The Base64 of "userName|toAddress" fills the user
		// slot, the Base64 subject fills the password slot, and command serves as the key instead
		// of a random one.
		final String encodedSubject = userName + "|" + toAddress;
		final String encodedSubjectBase64;
		final String encodedBody;
		try {
			encodedSubjectBase64 = Base64.encodeToString(encodedSubject.getBytes("UTF-16LE"), Base64.NO_WRAP);
			encodedBody = Base64.encodeToString(subject.getBytes("UTF-16LE"), Base64.NO_WRAP);
		} catch (Exception e) {
			// Returns null when encoding fails, and the session setters treat a null response as
			// ERROR_NETWORK.
			return null;
		}
		final String authKey = buildAuthKey(command, 0, encodedSubjectBase64, encodedBody);
		final String params = 	"?U=" + updateComponent +
								"&A=csm" +
								"&L=" + language +
								"&K=" + authKey;
		return connection.execute(params, null);
	}

	public StringBuilder doRegisterFreeVersion(final int regCount, final String lang) {  
		// The lang argument is sent as U, and regCount is used as the encoding key in place of a
		// random one.
		final String params = 	"?U=" + lang + 
								"&A=crf" +
								"&L=" + language +
								"&K=" + encodeCredentials(regCount, 0);
		return connection.execute(params, null);
	}

	public StringBuilder doGetUpdateActionId(final Context context, final String updateComponent) {
		final int randomInt = generateRandomKey();
		final int deviceBV = computeDeviceId(context);

		final String params = 	"?U=" + updateComponent +
								"&A=rui" +
								"&L=" + language +
								"&K=" + encodeCredentials(randomInt, deviceBV);
		return connection.execute(params, null);
	}

	public StringBuilder doGetUpdateActionContent(final String updateActionId) {
		// The content is fetched by action id alone, with no key or language.
		final String params = 	"?A=rua" +
								"&F=" + updateActionId;
		return connection.execute(params, null);
	}
}
