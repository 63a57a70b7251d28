/*
 * Talks to the update server to check for, download and install app and signature updates, and
 * keeps the licence state in step with the server's answers. Each public operation builds a
 * ServerConnection from the credentials and asks UpdateInfo about one component. For downloads it
 * then reads the server's file list, picks entries with findFileEntry and fetches them through
 * downloadFile, which checks size and SHA-256. In updateApp and updateSignatures every exit
 * reports back through confirmAndReturn, so the server always gets a ConfirmUpdate. Component
 * names and the version-check switch are static and shared by all instances, while login limit,
 * product id and versions live in the two preference stores.
 */
package de.melteza.mobilesecurity.updateserver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import de.melteza.mobilesecurity.database.core.dao.Reports;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.scan.FileScan;
import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.sigfile.SigVersion.SigFile;
import de.melteza.mobilesecurity.sigfile.SignatureDb;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.mobilesecurity.updateserver.requests.update.Action;
import de.melteza.mobilesecurity.updateserver.requests.update.ConfirmUpdate;
import de.melteza.mobilesecurity.updateserver.requests.update.UpdateInfo;
import de.melteza.mobilesecurity.updateserver.util.Component;
import de.melteza.mobilesecurity.updateserver.util.ComputerIdentifier;
import de.melteza.mobilesecurity.updateserver.util.LanguageCode;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class Update {

    /**
     * Context for preferences, package info, files and starting the installer; user and password
     * are the credentials each request logs in with, except that updateSignatures may swap in the
     * free default account.
     */
    Context context;
    private BasePreferences basePreferences;
    private MobileSecurityPreferences securityPreferences;
    String user;
    String password;

    public static final String APK_SUFFIX = ".apk";
    public static final String UPDATE_SUFFIX = ".upd";

    //86400000 ms are one day
    public static final int ONE_DAY_MILLISECONDS = 86400000;

    /**
     * Threshold in whole days: updateLoginLimit resets the trial status only when a new login
     * limit lies more than this many days after the stored one.
     */
    public static final int RESEST_TRAIL_STATUS_ON_LOGIN_LIMIT_EXTENDED_DAYS = 80;

    /**
     * Age in days after which updateSigsOutdatedNotification shows the outdated-signatures
     * notification.
     */
    public static final int SIGS_OUTDATED_DAYS = 28;

    /**
     * Separator between the two-character hash prefix directory and the hash file name in
     * downloadFile.
     */
    public static final String SLASH = "/";
    public static final String AUTO_START_UPDATE = "AUTO_START_UPDATE";
    /**
     * Sentinel returned by getMinSdkVersion when no minimum can be read; updateApp stops with -1
     * when it sees it.
     */
    public static final int MAX_TARGET_LEVEL = Integer.MAX_VALUE;
    /**
     * Static and volatile, so these values are shared by all instances and threads; setComponents
     * replaces two of the components for the whole process, and setDeactivateApkVersionCheck turns
     * the version check off with no way back.
     */
    private static volatile boolean deactivateApkVersionCheck = false;
    private static volatile String signaturesComponent = Component.SIGNATURES;
    private static volatile String freeSignaturesComponent = Component.SIGNATURES_FREE;
    private static volatile String appComponent = Component.APP;

    /**
     * Not called here; instances come from the public constructor, which fills every field.
     */
    private Update() {
    }

    /**
     * Both preference stores are built from the same context. With the business option set, both
     * the signature and the app component become the business signatures component, and because
     * they are static this also applies to instances created later.
     */
    public Update(final String user, final String password, final Context context) {
        this.context = context;
        this.user = user;
        this.password = password;
        this.basePreferences = new BasePreferences(context);
        this.securityPreferences = new MobileSecurityPreferences(context);

        if (securityPreferences.getUiOptionBus())
        {
            setComponents(Component.BUSINESS_SIGNATURES, Component.BUSINESS_SIGNATURES);
        }
    }

    /**
     * Each call creates a new single-thread scheduler that runs ScheduledUpdateCheck with this
     * instance once, four seconds later; it is only reached from checkForProgramUpdate for a
     * non-free user whose trial is out of its period.
     */
    private void scheduleUpdateCheck() {
        Executors.newSingleThreadScheduledExecutor().schedule(
                new ScheduledUpdateCheck(this), 4, TimeUnit.SECONDS);
    }

    /**
     * Returns -1 when user or password is null or empty, -2 when the server answer is invalid, 1
     * when a newer app version is offered that was not processed before, and otherwise the
     * server's error code, so 0 means no new version.
     */
    public int checkForProgramUpdate() {
        if (MyUtil.oneIsNullOrEmpty(user, password)) {
            return -1;
        }

        ServerConnection.Login credentials = new ServerConnection.Login(user, password);
        ServerConnection connection = new ServerConnection(context, credentials);
        // The free default user asks about the free signatures component; every other user asks
        // about the app component.
        String component = user.equals(basePreferences.getAvFreeDefaultUser()) ? getFreeSignaturesComponent() : getAppComponent();
        ServerConnection.Response<UpUpdate.UpdateInfoResult> response = UpdateInfo.execute(connection,
                user, password,
                component,
                LanguageCode.get(context),
                Integer.valueOf(ComputerIdentifier.get(context)), null);

        if (!response.isValidResponse()) {
            return -2;
        } else {
            String version = response.getResult().getVersion();
            String softwareVersion = null;

            // extract the File Version
            // <Revision>_<File Version>_(<Language Mask>)
            if (version.matches("[^_]+_([^_]+)_\\(([^\\)]+)\\)")) {
                // Example: a version of the form a_3.1.0_(x) yields 3.1.0. A version not matching
                // the pattern leaves softwareVersion null, which isUpdateNewer treats as not newer
                // while the version check is active and an installed version is known.
                softwareVersion = version.replaceAll("[^_]+_([^_]+)_\\(([^\\)]+)\\)", "$1");
            }
            String expirationDate = response.getResult().getExpirationDate();
            boolean isUpdateNewer = false;
            // The product id is stored whatever the error code is.
            securityPreferences.setProductId(response.getResult().getProductId());

            // Code 0 is success; for a user other than the free default one it also records that
            // login may update the licence and stores the expiration date as the new login limit.
            if (response.getResult().getError() == 0) {
                isUpdateNewer = isUpdateNewer(softwareVersion);
                // user is not the free default user
                if (!user.equals(basePreferences.getAvFreeDefaultUser())) {
                    // Store result of login and update limit for premium
                    securityPreferences.setLoginAllowedToUpdateLicence(true);
                    updateLoginLimit(context, basePreferences,
                            parseDate(expirationDate));
                    if (Trial.getI(context).isTrialOutOfTrialPeriod()) {
                        scheduleUpdateCheck();
                    }
                }
                // Report an update only if it differs from the last processed version
                if (isUpdateNewer && !version.equals(basePreferences.getLastProcessedSoftwareUpdateVersion())) {
                    return 1;
                }
            } else if (response.getResult().getError() == 5713) {
                // Store result of login and update limit
                securityPreferences.setLoginAllowedToUpdateLicence(true);
                // Error 5713 updates the licence like success, marking login as allowed and
                // storing the limit, but no update is reported and 5713 itself is returned.
                updateLoginLimit(context, basePreferences,
                        parseDate(expirationDate));
            } else {
                // Any other error may end the login limit; see handleLicenceError.
                handleLicenceError(response.getResult().getError());
            }
        }

        // Reached for every valid answer that did not return 1, so it is 0 when no new version
        // applies.
        return response.getResult().getError();
    }

    /**
     * Requests the update info and executes a new update action, if the server provides one.
     * @return true if an update action was executed.
     */
    public boolean updateUpdateActions() {
        // Uses the signatures component. The stored update action id is kept as a string, so the
        // numeric content id is compared as text; a content id of 0 means the server offers no
        // action.
        ServerConnection.Login credentials = new ServerConnection.Login(user, password);
        ServerConnection connection = new ServerConnection(context, credentials);
        ServerConnection.Response<UpUpdate.UpdateInfoResult> response = UpdateInfo.execute(connection,
                user, password,
                getSignaturesComponent(),
                LanguageCode.get(context),
                Integer.valueOf(ComputerIdentifier.get(context)), null);

        if (response.getCombinedCode() == 0) {
            // successful
            int updateActionContentId = response.getResult().getUpdateActionContentId();
            if (updateActionContentId == 0 || securityPreferences.getUpdateActionId().equals("" + updateActionContentId))
            {
                // no update action or this update action has already been executed, so ignore
                return false;
            }

            // execute the "action" function
            ServerConnection.Response<UpUpdate.ActionResult> actionResponse = Action.execute(connection, updateActionContentId);

            if (actionResponse.getCombinedCode() == 0) {
                // successful
                UpUpdate.ActionResult result = actionResponse.getResult();
                String action = result.getAction();

                try {
                    // parse action
                    securityPreferences.setCustomizedSetupOptions(action, false);
                    securityPreferences.setUpdateActionId("" + updateActionContentId);
                    return true;
                } catch (Exception e) {
                    MyLog.e("Error while reading update actions: " + e.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * Downloads updateinfo.xml from the update's download location and returns the minSdkVersion
     * attribute of the first sdkversion element, with names matched case-insensitively. An
     * unreachable file, a parse error, a non-numeric value or a missing element all give
     * MAX_TARGET_LEVEL.
     */
    private int getMinSdkVersion(ServerConnection connection, String baseUrl) {
        String updateInfoFileName = "updateinfo.xml";
        ServerRequest.Result serverStatus = connection.getFileContents(context, baseUrl + updateInfoFileName);

        if (serverStatus.isValidResponse()) {
            try {
                String updateInfo = new String(serverStatus.getResponseData());
                XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                XmlPullParser xpp = parserFactory.newPullParser();
                xpp.setInput(new StringReader(updateInfo));
                int eventType = xpp.getEventType();

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG
                            && "sdkversion".equalsIgnoreCase(xpp.getName())) {
                        for (int i = 0; i < xpp.getAttributeCount(); i++) {
                            if ("minSdkVersion".equalsIgnoreCase(xpp.getAttributeName(i))) {
                                return Integer.valueOf(xpp.getAttributeValue(i));
                            }
                        }
                    }
                    eventType = xpp.next();
                }
            }
            catch (Exception e)
            {
                // parsing errors, but maybe also NumberFormatException when converting from String to Int
                // continue and return MAX value
            }
        }
        return MAX_TARGET_LEVEL;
    }

    /**
     * Returns the server's file list split on F=, trying upfilessha.htm first and falling back to
     * upfiles.htm with its html wrapper removed; a response carrying an error object counts as no
     * list, and null comes back when neither file gives one. Pieces of three characters or fewer,
     * such as the empty piece before a leading F=, are ignored by findFileEntry and hasFileEntry.
     */
    private String[] getFileList(ServerConnection connection, String baseUrl) {
        final String sha256FileName = "upfilessha.htm";
        ServerRequest.Result serverStatus = connection.getFileContents(context, baseUrl + sha256FileName);

        if (serverStatus.isValidResponse()) {
            String fileListSha256 = new String(serverStatus.getResponseData()).trim();
            if (fileListSha256 != null && !fileListSha256.contains("{\"error\":"))
                // entries are separated by "F="
                return fileListSha256.split("F=");
        }
        final String legacyFileName = "upfiles.htm";

        serverStatus = connection.getFileContents(context, baseUrl + legacyFileName);
        if (serverStatus.isValidResponse()) {
            // legacy format, wrapped in html tags
            String fileList = new String(serverStatus.getResponseData())
                    .replace("<html><h1><body>", "").replace("</h1></body></html>", "").trim();
            if (fileList != null && !fileList.contains("{\"error\":"))
                return  fileList.split("F=");
        }
        return null;
    }

    /**
     * Reads the year from characters 0 to 3, the month from 5 and 6 and the day from 8 and 9, so
     * any separator is accepted; the month is lowered by one because GregorianCalendar months
     * start at 0. A null, short or non-numeric string is caught and gives null, which
     * updateLoginLimit treats as an unlimited login.
     */
    private Date parseDate(String expDate) {
        Date expirationDate = null;
        try {
            int year = Integer.parseInt(expDate.substring(0, 4));
            int month = Integer.parseInt(expDate.substring(5, 7));
            int day = Integer.parseInt(expDate.substring(8, 10));
            GregorianCalendar calendar = new GregorianCalendar(year, month-1, day);
            expirationDate = calendar.getTime();
        } catch (Exception e) {
        }
        return expirationDate;
    }

    /**
     * Tells the server the outcome through ConfirmUpdate and passes returnCode through unchanged;
     * a null version is sent as an empty string, and callers pass the real version only on their
     * success paths.
     */
    private int confirmAndReturn(ServerConnection connection, int returnCode, String component, String version) {
        ConfirmUpdate.execute(connection, component, version == null ? "" : version);
        return returnCode;
    }

    /**
     * Each entry loses its first and last character and is split on |, giving the name, a second
     * field, the size and the SHA-256 as read by downloadFile. An exact name match replaces any
     * earlier pick, so the last exact match wins. When nothing matches and name is non-null, a
     * placeholder with empty size and hash is returned, which downloadFile answers with
     * FILE_NOT_FOUND.
     */
    private String[] findFileEntry(String[] fileList, String name, String extension) {
        String[] file = null;

        if (extension == null) {
            // With no extension, | is used as the suffix; split has removed every |, so no name
            // can end with it and only exact names match.
            extension = "|";
        }

        if (fileList != null) {
            for (String line : fileList) {
                if (line.length() > 3) {
                    String[] tokens = line.substring(1, line.length() - 1).split("\\|");
                    // The suffix test applies only while nothing is chosen yet, so the first
                    // suffix match is kept unless an exact name appears.
                    if ((file == null && tokens[0].toUpperCase().endsWith(extension))
                            || name.equals(tokens[0])) {
                        file = tokens;
                    }
                }
            }
        }

        if (file == null && name != null) {
            // no entry found, use a placeholder entry with the given name
            file = new String[]{name, null, "", ""};
        }
        return file;
    }

    /**
     * Parses like findFileEntry but only reports an exact name match, letting callers tell a real
     * entry from the placeholder findFileEntry would make up.
     */
    private boolean hasFileEntry(String[] fileList, String name) {
        boolean found = false;
        if (fileList != null && name != null) {
            for (String f : fileList) {
                if (f.length() > 3) {
                    String[] tokens = f.substring(1, f.length() - 1).split("\\|");
                    if (name.equals(tokens[0])) {
                        found = true;
                        break;
                    }
                }
            }
        }
        return found;
    }

    /**
     * fileUrl holds the base URL and the hash-based URL. A 64-character SHA-256 downloads from the
     * hash URL as prefix directory plus hash, so hash ab12... becomes hash URL + ab/ab12....bin;
     * any other hash length downloads by file name from the base URL. Entries with fewer than four
     * fields, no name or a hash of one character or less give FILE_NOT_FOUND.
     */
    private ServerRequest.Result downloadFile(ServerConnection connection, String[] fileUrl, String[] file, String outputFile) {
        if (file != null && file.length > 3) {
            String fileName = file[0];
            String sha256 = file[3];
            String fileSize = file[2];
            if (fileName != null && sha256 != null && sha256.length() > 1) {
                sha256 = sha256.toLowerCase();
                ServerRequest.Result safeStatus =
                        connection.safeFile(sha256.length() != 64 ? fileUrl[0] + fileName : fileUrl[1] + sha256.substring(0, 2)
                                + SLASH + sha256 + ".bin", outputFile);
                // A good download still becomes CHECKSUM_ERROR when a listed size differs from the
                // bytes written, or when a 64-character hash differs from the computed one; an
                // empty size skips the size test.
                if (safeStatus.isValidResponse() && ((!TextUtils.isEmpty(fileSize) && !fileSize.equals(safeStatus.getFileSize() + "")) ||
                        (sha256.length() == 64 && !sha256.equalsIgnoreCase(safeStatus.getSha256())))) {
                    safeStatus = new ServerRequest.Result(ServerRequest.Result.CHECKSUM_ERROR, "File size or hash mismatch.");
                }
                return safeStatus;
            }
        }
        return new ServerRequest.Result(ServerRequest.Result.FILE_NOT_FOUND, "File not found.");
    }

    /**
     * With confirmInstallationOnly true it stops after locating the APK entry and returns 1
     * without downloading. Otherwise it downloads the APK to the external download directory,
     * checks that it is a package with this app's name and opens the system installer. Returns 1
     * when the installer was started, -1 when no minimum SDK could be read, -2 for an invalid
     * answer, or a server or download code.
     */
    public int updateApp(boolean confirmInstallationOnly) {
        ServerConnection.Login credentials = new ServerConnection.Login(user, password);
        ServerConnection connection = new ServerConnection(context, credentials);
        ServerConnection.Response<UpUpdate.UpdateInfoResult> response = UpdateInfo.execute(connection,
                user, password,
                getAppComponent(), LanguageCode.get(context),
                Integer.valueOf(ComputerIdentifier.get(context)), null);

        int status = 0;
        String softwareVersion = null;
        String baseUrl;
        String safeBaseUrl;

        if (!response.isValidResponse()) {
            return confirmAndReturn(connection, -2, getAppComponent(), "");
        } else if (response.getResult().getError() != 0) {
            // Any server error is confirmed and returned as it is.
            return confirmAndReturn(connection, response.getResult().getError(), getAppComponent(), "");
        } else {
            String version = response.getResult().getVersion();
            // extract the File Version
            // <Revision>_<File Version>_(<Language Mask>)
            if (version.matches("[^_]+_([^_]+)_\\(([^\\)]+)\\)")) {
                softwareVersion = version.replaceAll("[^_]+_([^_]+)_\\(([^\\)]+)\\)", "$1");
            }
            securityPreferences.setProductId(response.getResult().getProductId());
            if (isUpdateNewer(softwareVersion) && !version.equals(basePreferences.getLastProcessedSoftwareUpdateVersion())) {
                baseUrl = response.getResult().getDownloadUri();
                safeBaseUrl = response.getResult().getShaDataDownloadUri();
                // The minimum SDK is read before anything is downloaded, so an update for a newer
                // Android version never costs a download.
                int minSdk = getMinSdkVersion(connection, baseUrl);
                if (minSdk == MAX_TARGET_LEVEL) {
                    return confirmAndReturn(connection, -1, getAppComponent(),"");
                }
                if (minSdk <= Build.VERSION.SDK_INT) {
                    // a new update was found and we can install it
                } else {
                    // this update does not support this Android version, do not try to install it again
                    basePreferences.setLastProcessedSoftwareUpdateVersion(version);
                    return confirmAndReturn(connection, response.getCombinedCode(), getAppComponent(), "");
                }
            } else {
                // No newer unprocessed version: the combined code is confirmed and returned
                // without downloading.
                return confirmAndReturn(connection, response.getCombinedCode(), getAppComponent(), "");
            }

            String[] fileList = getFileList(connection, baseUrl);
            final String apkFileName = context.getPackageName() + APK_SUFFIX;
            // findFileEntry never returns null for a non-null name, so file[0] always exists; for
            // the placeholder it is the package name plus .apk and the download then ends with
            // FILE_NOT_FOUND.
            String[] file = findFileEntry(fileList, apkFileName, APK_SUFFIX);
            String outputFile = Environment.getExternalStorageDirectory() + "/download/" + file[0];

            if (confirmInstallationOnly) {
                return confirmAndReturn(connection, 1, getAppComponent(), version);
            }

            ServerRequest.Result result = downloadFile(connection, new String[]{baseUrl, safeBaseUrl}, file, outputFile);

            if (!result.isValidResponse()) {
                return confirmAndReturn(connection, result.getServerStatusCode(), getAppComponent(), "");
            }

            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(result.getFileName(), 0);

            if (info == null || !context.getPackageName().equals(info.packageName)) {
                // wrong file downloaded, avoid infinite loop of downloading files - store version as processed!
                basePreferences.setLastProcessedSoftwareUpdateVersion(version);
                return confirmAndReturn(connection, result.getServerStatusCode(), getAppComponent(), "");
            }

            // FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an activity. The
            // installer then runs on its own, and 1 is confirmed with the version as soon as it is
            // launched, not after installation.
            Intent updateAPKIntent = new Intent(Intent.ACTION_VIEW);
            updateAPKIntent.setDataAndType(Uri.fromFile(new File(result.getFileName())), "application/vnd.android.package-archive");
            updateAPKIntent.setFlags(updateAPKIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(updateAPKIntent);
            status = confirmAndReturn(connection, 1, getAppComponent(), version);
        }
        return status;
    }

    /**
     * Returns true without comparing when the check is switched off or the installed version is
     * unknown. Versions are split on dots and the loop skips equal leading parts, stopping at the
     * last part of the shorter one. Example: installed 1.2.3 and offered 1.3.0 stop at index 1 and
     * compare 2 < 3, giving true; installed 1.2 and offered 1.2.1 stop at index 1, the installed
     * version's last part, so the longer offered one counts as newer. A non-numeric part falls
     * through to true.
     */
    private boolean isUpdateNewer(String newerSoftwareVersion) {
        if(!deactivateApkVersionCheck) {
            String currentAppVersion = MyUtil.getAppVersion(context, true);
            if (currentAppVersion == null) {
                return true;
            }

            if (newerSoftwareVersion == null) {
                // do not update if currentAppVersion is set, but server sends no updateAppVersion
                return false;
            }

            String[] versionOld = currentAppVersion.split("\\.");
            String[] versionNew = newerSoftwareVersion.split("\\.");
            int i;
            for (i = 0; i < Math.min(versionOld.length, versionNew.length) - 1 && versionOld[i].equals(versionNew[i]); i++) {
            }
            if (i == versionOld.length - 1 || i == versionNew.length - 1) {
                if (i == versionOld.length - 1 && versionOld.length == versionNew.length) {
                    return false;
                }
                return versionNew.length > versionOld.length ? true : false;
            } else {
                try {
                    return Integer.valueOf(versionOld[i]) < Integer.valueOf(versionNew[i]);
                } catch (NumberFormatException nfe) {
                }
            }
        }
        return true;
    }

    /**
     * Picks the free signatures component and the free default account when isFreeUpdate is true,
     * otherwise this instance's credentials. Returns 3 when the signatures are already current or
     * sigDb yields no file list, 2 after installing, -6 when a file's MD5 does not match, -7 when
     * a diff install fails, and otherwise the server or download code.
     */
    public int updateSignatures() {
        boolean updateFree = isFreeUpdate();
        final String component;
        String user;
        String password;

        if (updateFree) {
            // free user or login limit has passed
            component = getFreeSignaturesComponent();
            user = basePreferences.getAvFreeDefaultUser();
            password = basePreferences.getAvFreeDefaultPwd();

            if (!securityPreferences.isGoogleFreemium()) {
                // Outside the Google freemium build, falling back to free signatures sets trial
                // state 4.
                Trial.getI(context).setTrialState(4);
            }
        } else {
            // user has to be premium && has to be allowed to login
            component = getSignaturesComponent();
            user = this.user;
            password = this.password;
        }

        ServerConnection.Login credentials = new ServerConnection.Login(user, password);
        ServerConnection connection = new ServerConnection(context, credentials);
        ServerConnection.Response<UpUpdate.UpdateInfoResult> response = UpdateInfo.execute(connection,
                user, password,
                component, LanguageCode.get(context),
                Integer.valueOf(ComputerIdentifier.get(context)), null);

        // Licence errors change the login limit only when the paid account was used.
        if (response.getCombinedCode() != 0) {
            if(!isFreeUpdate()){
                handleLicenceError(response.getCombinedCode());
            }
            return confirmAndReturn(connection, response.getCombinedCode(), component, "");
        }

        String baseUrl = response.getResult().getDownloadUri();
        String safeBaseUrl = response.getResult().getShaDataDownloadUri();
        String version = response.getResult().getVersion();
        String newSignatureVersion = "";
        // Same pattern as the app version but keeps an optional T_ prefix, so a_T_5_(x) gives T_5;
        // the result is only used for the log entry.
        if(version.matches("[^_]+_((?:T_)?[^_]+)_\\(([^\\)]+)\\)")){
            newSignatureVersion = version.replaceAll("[^_]+_((?:T_)?[^_]+)_\\(([^\\)]+)\\)", "$1");
        }
        securityPreferences.setProductId(response.getResult().getProductId());
        if (!isFreeUpdate()) {
            Trial.getI(context).signatureUpdateSuccessful();
        }

        // If signature version did not change, signatures were up to date anyways, so return OK. Don't increase version!
        if (version.equals(basePreferences.getSignatureVersion())) {
            basePreferences.setLastSignatureUpdate(System.currentTimeMillis());
            updateSigsOutdatedNotification(context);
            return confirmAndReturn(connection, 3, component, "");
        }

        // user has to be premium && has to be allowed to login
        int err = response.getCombinedCode();
        final int TRIAL_Version = 5712;
        if (!isFreeUpdate()) {

            // Setting true means - user is not a trial user in this context
            securityPreferences.setLoginAllowedToUpdateLicence(err != TRIAL_Version);

            // Replace Exp Date with new date coming from server
            updateLoginLimit(context, basePreferences,
                    parseDate(response.getResult().getExpirationDate()));
        }



        // version.sig is fetched first; sigDb reads its .upd copy to build the list of SigFile
        // entries with their names and hashes.
        String[] fileList = getFileList(connection, baseUrl);
        String[] file = findFileEntry(fileList, "version.sig", null);
        String outputFile = context.getFilesDir() + "/version.sig" + UPDATE_SUFFIX;
        ServerRequest.Result result = downloadFile(connection, new String[]{baseUrl, safeBaseUrl}, file, outputFile);

        if (!result.isValidResponse()) {
            return confirmAndReturn(connection, result.getServerStatusCode(), component, "");
        }

        // DIFF UPDATE
        String[] sigDiffList = findFileEntry(fileList, "difflist.sig", null);
        String sigDiffListFileName = context.getFilesDir() + "/difflist.sig" + UPDATE_SUFFIX;
        result = downloadFile(connection, new String[]{baseUrl, safeBaseUrl}, sigDiffList, sigDiffListFileName);
        // A failed difflist download is not an error; it only means the full file list from
        // version.sig is used.
        boolean useDiffUpdate = result.isValidResponse();
        SignatureDb sigDb = new SignatureDb(context);
        String currentSigFilename = sigDb.getDiffUpdateFileName(context, "version.sig" + UPDATE_SUFFIX);
        SigFile diffSigFile = null;
        if (useDiffUpdate) {
            // The diff info is derived from the current signature file and the downloaded diff
            // list, which is deleted right after; a null result also falls back to the full list.
            diffSigFile = sigDb.getDiffUpdateFileInfo(context, currentSigFilename, "difflist.sig"+ UPDATE_SUFFIX);
            context.getFileStreamPath("difflist.sig" + UPDATE_SUFFIX).delete();
        }
        boolean useWhlUpdate = false;
        ArrayList<SigFile> sigFiles;
        if (diffSigFile != null) {
            // A diff update downloads a single file and is installed through the whl path.
            useWhlUpdate = true;
            sigFiles = new ArrayList<SigFile>();
            sigFiles.add(diffSigFile);
        } else {
            sigFiles = sigDb.getUpdateFileList(context, 
                    "version.sig" + UPDATE_SUFFIX);
        }

        if (sigFiles != null) {
            // hasFileEntry is checked first because findFileEntry would make up a placeholder
            // whose download would then fail the whole update.
            if (hasFileEntry(fileList, "whl.sig")) {
                String[] whlFile = findFileEntry(fileList, "whl.sig", null);
                String whlOutputFile = context.getFilesDir() + "/" + whlFile[0] + UPDATE_SUFFIX;
                result = downloadFile(connection, new String[]{baseUrl, safeBaseUrl}, whlFile, whlOutputFile);
                // Any non-zero status, including CHECKSUM_ERROR, aborts before anything is
                // installed.
                if (result.getServerStatusCode() != 0) {
                    return confirmAndReturn(connection, result.getServerStatusCode(), component, "");
                }
            }

            for (SigFile sigFile : sigFiles) {
                String[] sigFileInfo = findFileEntry(fileList, sigFile.getName(), null);
                outputFile = context.getFilesDir() + "/" + sigFile.getName() + UPDATE_SUFFIX;
                result = downloadFile(connection, new String[]{baseUrl, safeBaseUrl}, sigFileInfo, outputFile);
                if (result.getServerStatusCode() != 0) {
                    return confirmAndReturn(connection, result.getServerStatusCode(), component, "");
                }

                // validate md5

                long[] downloadedFileHash = FileScan.calcFullMD5Native(outputFile);
                // On top of the size and SHA-256 checks, the first value of the native MD5 must
                // equal the hash sigDb listed for this file.
                if (downloadedFileHash[0] != sigFile.getHash()) {
                    return confirmAndReturn(connection, -6, component, "");
                }
            }
            int updateReturn = 2;

            // The new version is stored and confirmed before installing; on a failed diff install
            // the -7 path then clears a signature version and switches back to the signature files
            // from raw resources.
            basePreferences.setSignatureVersion(version);
            ConfirmUpdate.execute(connection, component, version); // confirm directly after file hashes are successfully checked

            if (useWhlUpdate) {
                sigDb.installWhlUpdate(context, ".upd");
                // installDiffSigUpdate gets the current signature file name plus the .upd suffix,
                // and on success that file is deleted.
                boolean diffUpdateSucceeded = sigDb.installDiffSigUpdate(context, currentSigFilename + UPDATE_SUFFIX);
                if  (!diffUpdateSucceeded) {
                    securityPreferences.setSignatureVersion("");
                    sigDb.switchBackToSigFilesFromRawResources(context, UPDATE_SUFFIX);
                    updateReturn = -7;
                } else {
                    // the diff update has been installed, its file is no longer needed
                    context.getFileStreamPath(currentSigFilename + UPDATE_SUFFIX).delete();
                }
            }
            else {
                sigDb.installSigUpdate(context, UPDATE_SUFFIX);
            }
            logSignatureUpdate(updateReturn, newSignatureVersion);
            securityPreferences.setLastSignatureUpdate(System.currentTimeMillis());
            updateSigsOutdatedNotification(context);
            return confirmAndReturn(connection, updateReturn, component, version);
        }
        // Reached only when sigDb returns no file list, and reported as up to date.
        return confirmAndReturn(connection, 3, component, "");
    }

    /**
     * Result -7 is logged as a warning without extra text; every other result is logged with the
     * new signature version. A failure to write the entry is logged and swallowed, so it never
     * changes the update result.
     */
    private void logSignatureUpdate(int updateReturn, String newSignatureVersion) {
        try
        {
            LogEntry logEntry = new LogEntry(context);
            // only mark signature update log entries as WARNING, that are of type DIFF_UPDATE_FAILED
            if (updateReturn == -7) {
                logEntry.setMessageID(16);
                logEntry.setMessageExtra("");
                logEntry.setWarning();

            } else {
                logEntry.setMessageID(4);
                logEntry.setMessageExtra(newSignatureVersion);
            }
            Reports.insert(context, logEntry);
        }
        catch (Exception e)
        {
            MyLog.d("Inserting log entry in updateSignatures(...) failed: " + e);
        }
    }

    /**
     * If signature database is outdated, show a notification, otherwise remove it.
     */
    public static void updateSigsOutdatedNotification(Context context) {
        // The reference date is the later of the signature file date and the last update time, so
        // either a fresh download or a fresh check counts. The notification is added only when
        // missing and shown only if adding worked; otherwise, including when scanning is off, it
        // is removed and the icon is reset with empty text.
        TaskIcon taskIcon = new TaskIcon(context);
        MobileSecurityPreferences securityPrefs = new MobileSecurityPreferences(context);
        boolean hasOutdatedSigsNotification = taskIcon.hasCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SIGS_OUTDATED);
        //use the max. of file date and last update date
        Date sigsDate = new SignatureDb(context).getSignatureFileDate(context);
        Date lastUpdateDate = new Date(securityPrefs.getLastSignatureUpdate());
        Date sigOutofDate = sigsDate.before(lastUpdateDate) ? lastUpdateDate : sigsDate;
        if (MyDate.isOlderThan(sigOutofDate, SIGS_OUTDATED_DAYS) && securityPrefs.isScanEnabled()) {
            if (!hasOutdatedSigsNotification) {
                boolean added = taskIcon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SIGS_OUTDATED, 2131166017, 2130837743,
                        2130837743, 2131166018);
                if (added)
                    taskIcon.show(context.getString(2131166018));
            }
        } else {
            taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SIGS_OUTDATED);
            taskIcon.show("");
        }
    }

    private String getSignaturesComponent() {
        return signaturesComponent;
    }

    private String getFreeSignaturesComponent() {
        return freeSignaturesComponent;
    }

    private String getAppComponent() {
        return appComponent;
    }

    /**
     * Writes the static fields, so the change applies to every instance; the free signatures
     * component is never changed here.
     */
    private void setComponents(String signatureComponent, String appComponent) {
        Update.signaturesComponent = signatureComponent;
        Update.appComponent = appComponent;
    }

    /**
     * Only codes 5712, 5715 and 5703 act. A limit that is unset or still in the future is moved to
     * one day before now, so it counts as passed, while an already past limit is kept. In the
     * Google freemium build the trial state is also set to 4.
     */
    private void handleLicenceError(int error) {
        // on server error 5712, 5715 or 5703 the login limit ends
        if ((error == 5712 ||
                error == 5715 ||
                error == 5703)
                ) {
            if (basePreferences.getLoginLimit() == null ||
                    basePreferences.getLoginLimit().after(new Date()
                    )) {
                basePreferences.setLoginLimit(context, new Date(System.currentTimeMillis() - MyUtil.daysToMs(1L)));
            }
            if (securityPreferences.isGoogleFreemium()) {
                Trial.getI(context).setTrialState(4);
            }
        }
    }

    /**
     * Cases in order: with no stored limit a new date is stored; a null new date, from a missing
     * or unparseable expiration, clears a stored limit or stores the greatest Date when none was
     * stored, and resets the trial status; a different date replaces the stored one. Example: a
     * new limit 81 days after the stored one gives 81 whole days, above 80, so the trial status is
     * reset, but 80 days does not. An equal date changes nothing.
     */
    public static void updateLoginLimit(Context context, BasePreferences store, Date newLimit) {

        boolean shouldResetTrialStatus = false;

        // first time - just create new limit
        if(( store.getLoginLimit() == null && newLimit != null)){
            store.setLoginLimit(context, newLimit);
            // Unlimited case
        } else if (newLimit == null) {
            if (store.getLoginLimit() != null) {
                store.setLoginLimit(context, null);
            } else {
                store.setLoginLimit(context, new Date(Long.MAX_VALUE));
            }
            shouldResetTrialStatus = true;
        } else if(store.getLoginLimit() == null) {
            store.setLoginLimit(context, newLimit);
        } else if(!newLimit.equals(store.getLoginLimit())) {
            // Check if the new limit extends the original login limit by more than 80 days
            if (!newLimit.before(store.getLoginLimit()) &&
                    ((newLimit.getTime() - store.getLoginLimit().getTime()) / ONE_DAY_MILLISECONDS) > RESEST_TRAIL_STATUS_ON_LOGIN_LIMIT_EXTENDED_DAYS) {
                shouldResetTrialStatus = true;
            }
            store.setLoginLimit(context, newLimit);
        }
        if (shouldResetTrialStatus) {
            // reset trial status
            Trial.getI(context).loginLimitWasExtended();
        }
    }

    /**
        Free signatures are used
        1) for the free default user of the Google freemium version
        2) for users with a username whose login limit has passed
        */
    public boolean isFreeUpdate() {
        // Free when the Google freemium build runs with the free default user, or when a login
        // limit exists, has passed and a decrypted username is set; a null limit never makes an
        // update free through the second rule.
        return  (securityPreferences.isGoogleFreemium()
                    && user.equals(basePreferences.getAvFreeDefaultUser()))
                ||
                (securityPreferences.getLoginLimit() != null && new Date().after(securityPreferences.getLoginLimit()) &&
                (!securityPreferences.getDecryptedUsername().equals("")));
    }

    //disables the comparison of the installed and the offered app version,
    //every offered version is then treated as newer
    public static void setDeactivateApkVersionCheck (){
        // Only sets the static flag; nothing here turns it back off.
        deactivateApkVersionCheck = true;
    }

}
