/*
 * Runs the steps of a conversation with the update server by pairing a ServerRequest with a
 * ResponseParser and writing each reply into a shared UpdateServerSession. That session carries
 * the update component, session key, server status and RSA key from one call to the next. Calls
 * that open a conversation (version, update actions, registration, subscription) first run
 * checkUpdateServerRegion, which fetches the region once, stores it and rebuilds serverRequest.
 * Encrypted downloads send a fresh 3DES key wrapped with the server's RSA key and decrypt the
 * reply stream before writing it. A missing response maps to status -2 and a failed file write to
 * -5.
 */
package de.melteza.mobilesecurity.updateserverconnection;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import de.melteza.mobilesecurity.updateserverconnection.conn.ResponseParser;
import de.melteza.mobilesecurity.updateserverconnection.conn.ServerRequest;
import de.melteza.mobilesecurity.updateserverconnection.conn.UpdateServerSession;
import de.melteza.mobilesecurity.updateserverconnection.structs.AuthStruct;
import de.melteza.mobilesecurity.updateserverconnection.structs.RedStruct;
import de.melteza.mobilesecurity.updateserverconnection.structs.StreamStruct;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyCrypto;
import de.melteza.mobilesecurity.util.MyFileHandler;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UpdateServer {

    /**
     * Not final: checkUpdateServerRegion replaces it after storing a region, reusing the same
     * username, password and parser.
     */
    private ServerRequest serverRequest;
    private ResponseParser responseParser;
    /**
     * Kept only so checkUpdateServerRegion can rebuild serverRequest; with the Context-only
     * constructor both stay empty, so a rebuilt request gets empty credentials.
     */
    private String username = "";
    private String password = "";

    public UpdateServer(Context context) {
        MyLog.d("ServiceHandler.create() new");
        responseParser = new ResponseParser();
        serverRequest = new ServerRequest(context, responseParser);

    }

    public UpdateServer(Context context, String username, String password) {

        // The MD5 hex of the username is used only in the debug log below. A null username throws
        // inside the try and leaves u empty.
        String u = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The sign value 1 makes the digest a positive number, and toString(16) drops leading
            // zero digits, so the hex can be shorter than 32 characters.
            u = new BigInteger(1, md.digest(username.getBytes("UTF-8"))).toString(16);
        } catch (Exception ex) {
        }
        MyLog.d("ServiceHandler.create() u=" + u);


        responseParser = new ResponseParser();
        serverRequest = new ServerRequest(context, username, password, responseParser);

        this.username = username;
        this.password = password;
    }

    /**
     * The product id is read from the session only after the version response has been applied to
     * it, then persisted in preferences.
     */
    protected void getVersion(Context context, UpdateServerSession session) {
        checkUpdateServerRegion(context);
        session.setVersionInfoFromServerResponse(serverRequest.doGetVersion(context,
                session.getUpdateComponent()));

        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        preferences.setProductId(session.getProductId());
    }

    protected void getUpdateActions(Context context, UpdateServerSession session) {
        checkUpdateServerRegion(context);
        session.setUpdateActionFromServerResponse(serverRequest.doGetUpdateActionId(context,
                session.getUpdateComponent()));
    }

    /**
     * Reads the update action id already held by the session; unlike getUpdateActions it does not
     * run checkUpdateServerRegion.
     */
    protected void getUpdateActionContent(Context context, UpdateServerSession session) {
        StringBuilder sb = serverRequest.doGetUpdateActionContent(
                session.getUpdateActionId()
        );

        session.setUpdateActionContentFromServerResponse(sb);
    }

    /**
     * Needs the session key that earlier responses stored in the session.
     */
    protected void getFileList(UpdateServerSession session) {
        StringBuilder sb = serverRequest.doGetFiles(
                session.getUpdateComponent(),
                session.getSessionKey());

        session.setUpdateFileListFromServerResponse(sb);
    }

    /**
     * Returns the File only for external storage; a successful private write still returns null,
     * so callers must judge success by the session status. Failures set 5722 (encryption setup) or
     * -5 (write), and a nonzero server status skips writing.
     */
    protected File loadUpdateFile(Context context, UpdateServerSession session, String remoteFilename, String localFilename, boolean useExternal, boolean useEncryption) {
        File f = null;
        // Without an RSA public key the request is never sent.
        if (useEncryption && TextUtils.isEmpty(session.getRsaPublicKeyBase64())) {
            session.setServerStatus(5722);
            return f;
        }

        // Eight bytes matches the DESede block length; the same IV is used for every download.
        byte iv[] = {0, 0, 0, 0, 0, 0, 0, 0};
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        SecretKeySpec secretKeySpec = null;
        // Stays empty when encryption is off; doGetFile receives it either way.
        String base64Rsa = "";
        if (useEncryption) {
            // Random 3DES key, handed to the server encrypted with its RSA key
            try {
                KeyGenerator keyGen = KeyGenerator.getInstance("DESede");
                // 192 bits yields a 24-byte encoded key; those same bytes are sent RSA-wrapped to
                // the server and used below to decrypt.
                keyGen.init(192);
                byte[] keyData = keyGen.generateKey().getEncoded();
                secretKeySpec = new SecretKeySpec(keyData, "DESede");
                // encryptWithRsaKey catches its own cipher errors and returns an empty string, so
                // only key generation and Base64 decoding failures reach this catch.
                base64Rsa = encryptWithRsaKey(session.getRsaPublicKeyBase64(), keyData);
            } catch (Exception ex) {
                session.setServerStatus(5722);
                return f;
            }
        }
        StreamStruct struct = serverRequest.doGetFile(remoteFilename,
                session.getUpdateComponent(),
                session.getSessionKey(),
                base64Rsa);
        InputStream is = null;
        if (useEncryption) {
            try {
                // Wrapping reads nothing: bytes are decrypted only as the file writer consumes the
                // stream, after the header check below.
                Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS7Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
                is = new CipherInputStream(struct.getData(), cipher);
            } catch (Exception ex) {
                session.setServerStatus(5722);
                return f;
            }
        }
        // Status and session key come from the header; only status 0 leads to a write, otherwise
        // the server's status is left in the session.
        session.setServerStatusAndKeyFromServerResponse(struct.getHeader());
        if (session.getServerStatus() == 0) {
            if (useExternal) {
                // is is null exactly when encryption is off, so the raw stream is written.
                InputStream streamToWrite = is == null ? struct.getData() : is;
                f = MyFileHandler.writeToExternalStorageDownloadFolder(context, streamToWrite, localFilename);
                if (f == null) {
                    session.setServerStatus(-5);
                    return f;
                }
            } else {
                InputStream streamToWrite = is == null ? struct.getData() : is;
                if (!MyFileHandler.writePrivateFile(context, streamToWrite, localFilename)) {
                    session.setServerStatus(-5);
                    return f;
                }
            }
        }
        return f;
    }

    /**
     * Decodes the Base64 key, parses it with MyCrypto.getRsaPublicKeyFromWinCspBlob and encrypts
     * with PKCS#1 padding. NO_WRAP keeps the result on one line. Any error inside the try yields
     * an empty string, but a Base64 decoding error thrown above the try reaches the caller.
     */
    private String encryptWithRsaKey(final String base64PubKey, byte[] data) {
        byte[] pubKey = Base64.decode(base64PubKey, Base64.DEFAULT);
        String ret = "";
        try {
            PublicKey publicKey = MyCrypto.getRsaPublicKeyFromWinCspBlob(pubKey);
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            ret = Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (Exception ex) {
        }
        return ret;
    }

    /**
     * When confirmation is needed, sends the session version if the update was processed,
     * otherwise an empty version string.
     */
    protected void confirm(UpdateServerSession session) {
        if (session.isConfirmNecessary()) {
            serverRequest.doConfirm(
                    session.isUpdateProcessed() ? session.getVersion() : "",
                    session.getUpdateComponent(),
                    session.getSessionKey()
            );
        }
    }

    /**
     * Downloads without encryption (empty RSA field) and, only on status 0, reads the whole stream
     * into memory and parses it as the update info XML.
     */
    protected void getUpdateInfo(UpdateServerSession session, String remoteFilename) {
        StreamStruct streamStruct = serverRequest.doGetFile(remoteFilename,
                session.getUpdateComponent(),
                session.getSessionKey(),
                "");
        session.setServerStatusAndKeyFromServerResponse(streamStruct.getHeader());
        if (session.getServerStatus() == 0) {
            StringBuilder sb = MyUtil.convertStreamToSB(streamStruct.getData());
            session.setUpdateInfoFromXmlFile(sb);
        }
    }


    /**
     * Ensures the region first; a missing response becomes an AuthStruct with status -2 and null
     * data.
     */
    protected AuthStruct register(Context context,
                                  String code,
                                  String firstName,
                                  String lastName,
                                  String mail,
                                  String birthDate,
                                  String customer,
                                  String address,
                                  String location,
                                  String serialNumber) {
        AuthStruct authStruct = null;

        checkUpdateServerRegion(context);

        StringBuilder sb;

        MyLog.d("ServerHandler.register() no=" + code + " fn=" + firstName + " sn=" + lastName + " @=" + mail + " b=" + location);
        sb = serverRequest.doRegister(code,
                firstName,
                lastName,
                mail,
                birthDate,
                customer,
                address,
                location,
                serialNumber);
        if (sb == null) {
            authStruct = new AuthStruct(-2,
                    null,
                    null);
        } else {
            authStruct = ResponseParser.getAccountData(sb);
        }

        return authStruct;
    }

    /**
     * No region check here; a missing response becomes a RedStruct with status -2 and all other
     * fields null.
     */
    protected RedStruct getRed() {
        MyLog.d("ServerHandler.getRed()");
        RedStruct redStruct = null;
        StringBuilder sb = serverRequest.doGetRed();
        if (sb == null) {
            redStruct = new RedStruct(-2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        } else
            redStruct = ResponseParser.getRed(sb);
        return redStruct;
    }

    /**
     * Returns -2 if no response arrived, otherwise the status parsed from the reply.
     */
    protected int buy(String firstName, String lastName, String street, String postcode, String location, String mail,
                      String ph1, String ph2, String country) {
        MyLog.d("ServerHandler.buy()");
        int status = -2;
        StringBuilder sb = serverRequest.doBuy(firstName, lastName, street, postcode, location, mail, ph1, ph2, country);
        if (sb != null)
            status = ResponseParser.checkStatus(sb);
        return status;
    }

    /**
     * Same -2 fallback as buy when the server gives no response.
     */
    protected int confirmComputerIdChanged(Context context, UpdateServerSession session) {
        int status = -2;
        StringBuilder sb;
        sb = serverRequest.confirmComputerIdChanged(
                context,
                session.getUpdateComponent());
        if (sb != null)
            status = ResponseParser.checkStatus(sb);
        return status;
    }

    /**
     * Does nothing once a nonempty region is stored, so the server is asked at most once while
     * preferences keep it; a nonzero status also leaves it unset.
     */
    protected void checkUpdateServerRegion(Context context) {
        BasePreferences preferences = new BasePreferences(context);
        if (!TextUtils.isEmpty(preferences.getUpdateServerRegion()))
            return;
        StringBuilder sb = serverRequest.getUpdateServerRegion(context);
        int status = ResponseParser.checkStatus(sb);
        if (status != 0)
            return;
        // The region follows "R=" and ends at the next tag
        String searchString = "R=";
        int startI = sb.indexOf(searchString);
        // Index 0 is rejected too, so "R=" must follow some text.
        if (startI <= 0)
            return;
        // For a reply ending in "R=abc<x>", the text after the marker is "abc<x>", and the cut
        // below leaves "abc".
        String sg = sb.substring(startI + searchString.length());

        // Without a following "<" the rest of the reply is kept whole.
        int end = sg.indexOf("<");
        if (end >= 0)
            sg = sg.substring(0, end);
        if (TextUtils.isEmpty(sg)) {
            MyLog.d("Empty update server region delivered -> use europ");
            sg = "europ";
        } else {
            MyLog.d("Set update server region to " + sg);
        }
        preferences.setUpdateServerRegion(sg);
        // Rebuilt only after the region is saved, with the credentials kept from the constructor.
        serverRequest = new ServerRequest(context, username, password, responseParser);
    }

    /**
     * Stores the status and session key from the reply; sendMail and registerFreeVersion read that
     * session key.
     */
    protected void createCommandSession(Context context, UpdateServerSession session) {
        session.setServerStatusAndKeyFromServerResponse(
                serverRequest.doCreateCommandSession(context,
                        session.getUpdateComponent())
        );
    }

    protected void sendMail(UpdateServerSession session, final String message, final String subject, final String accepted) {
        session.setServerStatusAndKeyFromServerResponse(serverRequest.doSendMail(
                message,
                subject,
                accepted,
                session.getSessionKey(),
                session.getUpdateComponent())
        );
    }

    protected void registerFreeVersion(UpdateServerSession session) {
        session.setServerStatusAndKeyFromServerResponse(serverRequest.doRegisterFreeVersion(
                session.getSessionKey(),
                session.getUpdateComponent())
        );
    }

    /**
     * Returns whatever ResponseParser.getSubscriptionState derives from the reply, with no -2
     * substitution as in buy.
     */
    public int getSubscriptionState(Context context) {
        checkUpdateServerRegion(context);
        StringBuilder sb = serverRequest.doGetSubscriptionState();
        return ResponseParser.getSubscriptionState(sb);
    }

    /**
     * Returns a subscription state parsed the same way as getSubscriptionState, not a plain status
     * code.
     */
    public int cancelSubscription(Context context) {
        checkUpdateServerRegion(context);
        StringBuilder sb = serverRequest.doTerminateSubscription();
        return ResponseParser.getSubscriptionState(sb);
    }

}
