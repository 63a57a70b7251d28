/*
 * Reads values out of the update server's text responses, which carry a "<up ...>" tag with quoted
 * attributes, and out of one JSON response. checkStatus is the gate: most getters call it first
 * and return an empty string, -2 or a status-only struct unless it reports 0. Quoted values are
 * then located by their attribute marker and cut out by parseForParenthesizedValue. getAccountData
 * also decodes an embedded account block with RC4Coding, in two stages. Nothing is cached, so each
 * call rescans the whole StringBuilder.
 */
package de.melteza.mobilesecurity.updateserverconnection.conn;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.melteza.mobilesecurity.updateserverconnection.structs.AuthStruct;
import de.melteza.mobilesecurity.updateserverconnection.structs.RedStruct;
import de.melteza.mobilesecurity.updateserver.util.RC4Coding;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

/**
 * This class parses the servers responses. It parses every data value (status,
 * authkey, version, ...) given by the server for the content of the response.
 * The structure of the response isn't checked for every method, so that a
 * malformed response will only be recognized by every field that couln't be
 * parsed.
 */
public class ResponseParser {

    /**
     * Checks the response for the current status.
     *
     * @param response The server's response to be parsed
     * @return The Code or 0 if everything was ok
     */
    public static int checkStatus( StringBuilder response ) {
        // -2 stays the result for a null response or any response containing "FAILED"; 0 means no
        // "<up ERR=" marker was found.
        int retval = -2;
        if (null != response) {
            if (response.indexOf("FAILED") == -1) {
                if (response.indexOf("<up ERR=") != -1) {
                    int serverErrInd = response.indexOf("<up ERR=");
                    if (serverErrInd != -1) {
                        // Exactly four characters after the marker form the code, e.g. "<up
                        // ERR=0105 ..." gives "0105", which parses to 105; a non-numeric code
                        // gives -1.
                        String errcode =
                                response.substring(serverErrInd + "<up ERR=".length(),
                                        serverErrInd + "<up ERR=".length() + 4);
                        MyLog.e("ServerResponce.init(): Server returned Error code = " + errcode);
                        try {
                            retval = Integer.parseInt(errcode);
                        } catch (NumberFormatException e) {
                            MyLog.e(e);
                            retval = -1;
                        }
                    } else {
                        retval = -1;
                    }
                } else {
                    retval = 0;
                }
            }
        }
        return retval;
    }

    /**
     * Parses the Version-String.
     *
     * @return The parsed Version-String or empty String, if something didn't work.
     */
    public static String getVersion( StringBuilder response ) {
        String resp = "";
        if (null == response) {
            return resp;
        }
        if (0 != checkStatus(response)) {
            return resp;
        }
        // Only the first "V=\"" occurrence is used; the quoted text after it is returned, e.g.
        // V="2.1" gives "2.1".
        int verInd = response.indexOf("V=\"");
        if (verInd == -1) {
            MyLog.e("ServerResponse.getVersion() Start of version String not found");
            return resp;
        }

        resp = parseForParenthesizedValue(response, verInd);
        if (null == resp) {
            MyLog.e("ServerResponse.getVersion() Version String not found");
            return "";
        }
        MyLog.d("ServerResponse.getVersion(): V=" + resp);
        return resp;
    }


    /**
     * Parses the Base64 encoded RSA public key.
     *
     * @return The parsed key or empty String, if something didn't work.
     */
    public static String getRsaPublicKeyBase64( StringBuilder response ) {
        String resp = "";
        if (null == response) {
            return resp;
        }
        if (0 != checkStatus(response)) {
            return resp;
        }
        // Same scheme as getVersion, keyed on "K=\"", and it fails silently without logging.
        int verInd = response.indexOf("K=\"");
        if (verInd == -1) {
            return resp;
        }

        resp = parseForParenthesizedValue(response, verInd);
        if (null == resp) {
            return "";
        }
        return resp;
    }

    /**
     * Parses the AuthKey, which marks a start for the Stream.
     */
    public static int getNextAuthKey( StringBuilder response ) {
        // The results are -1 when the tag or its closing space is missing, 0 when the token is not
        // a number, and otherwise the parsed token.
        int authKeyValue = -1;

        if (null == response) {
            return authKeyValue;
        }

        int authKeyRequestStartIndex = response.indexOf("<up ");
        if (authKeyRequestStartIndex == -1) {
            return authKeyValue;
        }

        int authKeyRequestEndIndex = response.indexOf(" ", authKeyRequestStartIndex + 4);
        if (authKeyRequestEndIndex == -1) {
            return authKeyValue;
        }

        // The token runs from just after "<up " to the next space, e.g. "<up 1234 ERR=..." gives
        // "1234" and so 1234. An empty token leaves the result at -1.
        String tmp = response.substring(authKeyRequestStartIndex + 4, authKeyRequestEndIndex);
        if (!TextUtils.isEmpty(tmp)) {
            authKeyValue = 0;
            try {
                authKeyValue = Integer.valueOf(tmp);
            } catch (NumberFormatException e) {
                // not a number: the key stays 0
            }
        }
        return authKeyValue;
    }

    /**
     * Finds the product code in the server response
     *
     * @return product code or -1 if method fails
     */
    public static int getProductId( StringBuilder response ) {
        if (null == response) {
            return -1;
        }
        int ret = -1;
        int productCodeStart = response.indexOf("<up ");
        // The "/>" searched for is the first one in the whole response, and the tag must start
        // before it.
        int productCodeEnd = response.indexOf("/>");
        if (productCodeStart >= 0 && productCodeStart <= productCodeEnd) {
            String productCodeStr = response.substring(0, productCodeEnd);
            // The regex captures the second word after "<up ", e.g. "<up 5 77 " gives "77".
            // replaceFirst keeps any text before "<up ", so the result parses cleanly only when
            // the response begins with that tag.
            String productCoderegEx = "<up \\w+\\W+(\\w+)\\W+.*";
            productCodeStr = productCodeStr.replaceFirst(productCoderegEx, "$1");
            ret = Integer.valueOf(productCodeStr);
        }
        return ret;
    }


    /**
     * Returns the contents of a pair of quotes.
     */
    protected static String parseForParenthesizedValue( StringBuilder response, int startIndex ) {
        int firstQuote, secondQuote;
        String result = null;

        if (null == response) {
            MyLog.e("ServerResponse.getNextAuthKey() no server response !");
            return result;
        }

        // The search starts at startIndex, so the first quote after the attribute marker opens the
        // value and the next quote closes it; there is no handling of escaped quotes.
        firstQuote = response.indexOf("\"", startIndex);

        if (firstQuote == -1) {
            MyLog.e("ServerResponse.parseForParenthesizedValue() First \" not found");
            return result;
        }
        secondQuote = response.indexOf("\"", firstQuote + 1);
        if (secondQuote == -1) {
            MyLog.e("ServerResponse.parseForParenthesizedValue() Second \" not found");
            return result;
        }
        result = response.substring(firstQuote + 1, secondQuote);
        return result;
    }


    /**
     * Parses the marked passage in the response, which contains the account
     * data.
     *
     * @return Parsed account data.
     */
    public static AuthStruct getAccountData( StringBuilder response ) {
        int status = checkStatus(response);
        if (status == 0) {
            // The encoded block runs from just after " Z=" to the next space. With no later space,
            // the end is length-1, so the last character of the response is left out.
            int index = response.indexOf(" Z=");
            if (index == -1) {
                return new AuthStruct(-2, null, null);
            }
            index += " Z=".length();
            int endIndex = response.indexOf(" ", index);
            endIndex = endIndex == -1 ? response.length() - 1 : endIndex;

            String accountDataEnc = response.substring(index, endIndex);

            // The first decode, with the fixed 7777 argument, must yield three space-separated
            // parts: a numeric seed, then the encoded username and the encoded password.
            String accountData = new RC4Coding().Decode(accountDataEnc, 7777);

            String[] arrayAuth = accountData.split(" ");
            if (arrayAuth.length != 3) {
                return new AuthStruct(-2, null, null);
            }
            int seed = 0;
            try {
                seed = Integer.valueOf(arrayAuth[0]);
            } catch (NumberFormatException e) {

                return new AuthStruct(-2, null, null);
            }
            // Each credential is decoded with the seed from the first part, so a wrong seed yields
            // wrong credentials rather than an error.
            String username = new RC4Coding().Decode(arrayAuth[1], seed);
            String password = new RC4Coding().Decode(arrayAuth[2], seed);
            MyLog.d("ServerResponse.getAccountData() username=" + username);


            // The AuthStruct statuses are 0 on success, -2 for a missing block, wrong part count
            // or bad seed, and the checkStatus code otherwise; null is returned when either decode
            // gives null.
            return (username != null && password != null) ? new AuthStruct(0, username, password)
                    : null;
        }
        return new AuthStruct(status, null, null);

    }

    /**
     * Reads a date from fixed character positions 26 to 33 of the response, laid out as yyyyMMdd,
     * e.g. "20240315" gives 15 March of that year. GregorianCalendar months are zero-based, hence
     * monat - 1. Any failure, including a response that is too short, returns null.
     */
    public static Date getLimit( StringBuilder response ) {
        Date limit = null;
        if (response.length() == 0) {
            return null;
        }
        try {
            String appendix =
                    response.substring(26, 34)
                        .trim();
            int jahr = Integer.parseInt(appendix.substring(0, 4));
            int monat = Integer.parseInt(appendix.substring(4, 6));
            int tag = Integer.parseInt(appendix.substring(6, 8));
            limit = new GregorianCalendar(jahr, monat - 1, tag).getTime();
        } catch (Exception e) {
            return limit;
        }
        return limit;
    }


    /**
     * Unlike the other getters, this one treats the response as JSON, not as the tagged format,
     * and it skips checkStatus.
     */
    public static int getSubscriptionState( StringBuilder response ) {
        if (null == response) {
            return -2;
        }
        Double retVal = -2.0;
        // Gson maps JSON numbers to Double when the target is a plain Map, which is why "Status"
        // is cast to Double and then truncated, e.g. 1.0 gives 1. Parse or cast errors leave -2.
        Gson gson = new GsonBuilder().create();
        Map responseDataObject = null;
        try {
            responseDataObject = gson.fromJson(response.toString(), Map.class);
            retVal = (Double) responseDataObject.get("Status");
        } catch (Exception e) {
            // unparsable response: the state stays -2
        }

        return retVal.intValue();
    }

    public static String getUpdateActionId( StringBuilder response ) {
        String resp = "";
        if (null == response) {
            return resp;
        }
        if (0 != checkStatus(response)) {
            return resp;
        }
        // The value is the quoted text after the first "A=\"".
        int verInd = response.indexOf("A=\"");
        if (verInd == -1) {
            MyLog.e("ServerResponse.getUpdateActionId() Start of version String not found");
            return resp;
        }

        resp = parseForParenthesizedValue(response, verInd);
        if (null == resp) {
            MyLog.e("ServerResponse.getUpdateActionId() Version String not found");
            return "";
        }
        MyLog.d("ServerResponse.getUpdateActionId(): A=" + resp);
        return resp;
    }

    public static String getUpdateActionContent( StringBuilder response ) {
        String resp = "";
        if (null == response) {
            return resp;
        }
        if (0 != checkStatus(response)) {
            return resp;
        }
        // This reads the same "A=\"" attribute as getUpdateActionId, so both return the same
        // string for a given response.
        int verInd = response.indexOf("A=\"");
        if (verInd == -1) {
            MyLog.e("ServerResponse.getUpdateActionContent() Start of version String not found");
            return resp;
        }

        resp = parseForParenthesizedValue(response, verInd);
        if (null == resp) {
            MyLog.e("ServerResponse.getUpdateActionContent() Version String not found");
            return "";
        }
        MyLog.d("ServerResponse.getUpdateActionContent(): A=" + resp);
        return resp;
    }

    public static RedStruct getRed( StringBuilder response ) {
        RedStruct red = null;

        int status = checkStatus(response);
        if (status != 0) {
            return new RedStruct(status);
        }

        // Each marker "<p>X=" is followed by a quoted value. Q, C, S and D must all be present or
        // the result is status -2; O is not checked here.
        int indQ = response.indexOf("<p>Q=");
        int indC = response.indexOf("<p>C=");
        int indS = response.indexOf("<p>S=");
        int indD = response.indexOf("<p>D=");
        int indO = response.indexOf("<p>O=");
        if (indQ == -1 || indS == -1 || indC == -1 || indD == -1) {
            return new RedStruct(-2);
        }

        String Q = parseForParenthesizedValue(response, indQ);
        String C = parseForParenthesizedValue(response, indC);
        String S = parseForParenthesizedValue(response, indS);

        String D = parseForParenthesizedValue(response, indD);

        String O = parseForParenthesizedValue(response, indO);

        String closingData = "";
        if (D.contains("http")) {
            closingData = D.substring(0, D.indexOf("http")).replace(";", "");

            D = D.substring(D.indexOf("http"));
        }

        // Literal backslash-n pairs sent by the server become real line breaks, and one trailing
        // newline is always added.
        Q = Q.replace("\\n", "\n");
        Q = Q + "\n";

        if (Q != null && S != null && C != null) {
            red = new RedStruct(0, Q, S, C, D, O, closingData);
        } else {
            red = new RedStruct(-2);
        }

        return red;
    }
}
