/*
 * Runs the app's conversations with the update server: program version checks and APK downloads,
 * signature updates (full or diff), fetching customized setup options, and command sessions for
 * mail and free registration. Each public operation builds a fresh UpdateServerSession for a
 * component name and passes it through a series of UpdateServer calls. After each call it reads
 * the session's server status, where 0 means success, and stops early on anything else, normally
 * sending confirm first. The static component names and flags are shared by every instance.
 * Login-limit and trial state are kept in preferences and updated from the session's results.
 */
package de.melteza.mobilesecurity.updateserverconnection;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.dao.Reports;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.scan.FileScan;
import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.sigfile.SigVersion.SigFile;
import de.melteza.mobilesecurity.sigfile.SignatureDb;
import de.melteza.mobilesecurity.updateserverconnection.conn.UpdateServerSession;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Handles the update connection to the update server
 */
public class Update {

    /**
     * Age threshold in days used by updateSigsOutdatedNotification, applied to the later of the
     * signature file date and the last successful update.
     */
    public static final int SIGS_OUTDATED_DAYS = 28;
    /**
     * Appended to every downloaded file name, so server files are stored as e.g. "version.sig.upd"
     * until SignatureDb installs them.
     */
    public static final String UPDATE_FILE_SUFFIX = ".upd";
    public static final String AUTO_START_UPDATE = "AUTO_START_UPDATE";
    /**
     * One-way switch: once set, compareVersion always reports the server as newer. The
     * last-processed-version checks still apply. Volatile because it is read and written
     * statically, with no instance lock.
     */
    private static volatile boolean deactivateApkVersionCheck = false;
    /**
     * Component names are static and volatile, so setUpdateComponents affects every Update
     * instance, including ones already built.
     */
    private static volatile String updateComponentSig = "AND_MS_SG3";
    private static volatile String updateComponentSigFree = "AND_AV_SG3";
    private static volatile String updateComponentPgm = "AND_MS_PGM";
    /**
     * Only written by setFreeVersion and read by isFreeVersion in this class.
     */
    private static volatile boolean freeVersion = false;
    /**
     * Built with the caller's credentials. updateSignatures may replace it with one using the free
     * default credentials, and that replacement stays in place for later calls on this instance.
     */
    private UpdateServer updateServer;

    private BasePreferences preferences;
    private MobileSecurityPreferences mobileSecurityPreferences;
    private Context context;

    private String userName;
    private String password;

    /**
     * There is no way to turn the check back on once this is called.
     */
    public static void setDeactivateApkVersionCheck() {
        deactivateApkVersionCheck = true;
    }

    /**
     * Constructor
     * 
     * @param userName
     *            Passed in Update Username
     * @param password
     *            Passed in Update Password
     * @param context
     *            Passed in Context
     */
    public Update(String userName, String password, Context context) {
        this.context = context;
        preferences = new BasePreferences(context);
        mobileSecurityPreferences = new MobileSecurityPreferences(context);
        this.userName = userName;
        this.password = password;
        // The server connection keeps its own copy of the credentials given here. Changing
        // userName afterwards would not affect it.
        updateServer = new UpdateServer(this.context, this.userName, this.password);
    }

    /**
     * Checks whether an application update is available
     * 
     * @return Update status
     */
    public int checkForProgramUpdate() {
        int status;
        // Returns -1 before any network call when the credentials fail MyUtil.sanityCheck.
        if (!MyUtil.sanityCheck(userName, password)) {
            return -1;
        }
        UpdateServerSession session;
        // The free default user is checked against the free signature component; every other user
        // is checked against the program component.
        if (userName.equals(preferences.getAvFreeDefaultUser())) {
            session = new UpdateServerSession(getUpdateComponentSigFree());
        } else {
            session = new UpdateServerSession(getUpdateComponentPgm());
        }
        // confirm always follows getVersion here, so the status read afterwards is the one left by
        // confirm.
        updateServer.getVersion(context, session);
        updateServer.confirm(session);
        status = session.getServerStatus();
        // Only a successful query updates the login limit, and only for non-free users. The free
        // account's limit is never copied into preferences.
        if (session.getServerStatus() == 0) {
            if (!userName.equals(preferences.getAvFreeDefaultUser())) {
                updateLoginLimit(context, preferences, session);
            }
            // Returns 1 only when the server version is newer and has not already been marked
            // processed. updateAPK marks a version processed when the device is unsupported or the
            // package name mismatches, so that version is not offered again.
            if (MyUtil.isEqual(preferences.getLastProcessedSoftwareUpdateVersion(), session.getVersion())
                    || !compareVersion(session.getVersion())) {
                status = 0; // Version is up to date
            } else {
                // Newer version available
                // Indicate by special return value
                status = 1;
            }
        } else {
            // Status 5713 still carries login-limit data worth storing. Any other non-zero status
            // goes to handleErrorStatus, and the raw status is returned unchanged.
            if (session.getServerStatus() == 5713) {
                updateLoginLimit(context, preferences, session);
            } else {
                handleErrorStatus(session.getServerStatus());
            }
        }

        return status;
    }

    /**
     * Fetches customized setup options from the update server and stores them
     * 
     * @return true if new options were stored
     */
    public boolean updateUpdateActions() {
        boolean result = false;
        UpdateServerSession session = new UpdateServerSession(updateComponentSig);
        updateServer.getUpdateActions(context, session);
        String updateActionId = session.getUpdateActionId();
        // An empty action id, or one equal to the stored id, means there is nothing new, so the
        // content request is skipped.
        if ("".equals(updateActionId) || updateActionId.equals(mobileSecurityPreferences.getUpdateActionId())) {
            return result;
        }
        updateServer.getUpdateActionContent(context, session);
        if ("".equals(session.getUpdateActionContent())) {
            return result;
        }
        try {
            // The content arrives Base64-encoded and its decoded bytes are read as UTF-16LE text.
            String dataString = new String(Base64.decode(session.getUpdateActionContent(), Base64.DEFAULT), "UTF-16LE");
            mobileSecurityPreferences.setCustomizedSetupOptions(dataString, false);
            // The id is stored only after the options are saved, so if decoding fails, a later
            // call sees the id as new and retries.
            mobileSecurityPreferences.setUpdateActionId(updateActionId);
            result = true;
        } catch (UnsupportedEncodingException e) {
            MyLog.e(e.getMessage());
        }
        return result;
    }

    /**
     * Executes an app update
     * 
     * @return Update status
     */
    public int updateAPK() {
        return updateAPK(false);
    }

    /**
     * Executes an app update
     * 
     * @param downloadOnly
     *            if true the downloaded APK is not installed
     * @return Update status
     */
    public int updateAPK(boolean downloadOnly) {

        // Stays 1 when the APK is downloaded and its package name matches. In that path no confirm
        // is sent, and with downloadOnly false the installer is started.
        int status = 1;
        UpdateServerSession session = new UpdateServerSession(updateComponentPgm);
        boolean authentication = false;

        updateServer.getVersion(context, session);

        // Unlike checkForProgramUpdate, a failed version query here returns its status without
        // confirm or handleErrorStatus.
        if (session.getServerStatus() != 0) {
            // Version query failed
            status = session.getServerStatus();
        } else if (MyUtil.isEqual(preferences.getLastProcessedSoftwareUpdateVersion(), session.getVersion())
                || !compareVersion(session.getVersion())) {
            // Version is up to date
            updateServer.confirm(session);
            status = session.getServerStatus();
        } else {
            // New version is available
            // Get file list

            updateServer.getFileList(session);

            if (session.getServerStatus() != 0) {
                // Request for file list failed
                updateServer.confirm(session);
                status = session.getServerStatus();
            } else {
                // Check for updateinfo.xml and if the devise is supported
                if (session.fileListContains("updateinfo.xml")) {
                    // When updateinfo.xml is listed, it is fetched first so the session can report
                    // an unsupported device before any APK is downloaded.
                    updateServer.getUpdateInfo(session, "updateinfo.xml");
                    // Recording the version as processed keeps checkForProgramUpdate and this
                    // method from offering it again.
                    if (session.deviceNotSupported()) {
                        preferences.setLastProcessedSoftwareUpdateVersion(session.getVersion());
                    }
                    if (session.deviceNotSupported() || session.getServerStatus() != 0) {
                        updateServer.confirm(session);
                        status = session.getServerStatus();
                        return status;
                    }
                }
                // Prefers "<packageName>.apk". If that name is not listed, it falls back to the
                // first APK in the file list.
                String apkFile = context.getPackageName() + ".apk";
                if (!session.fileListContains(apkFile)) {
                    apkFile = session.getFirstApkFromFileList();
                }
                if (apkFile == "") {
                    // No APK found in file list
                    updateServer.confirm(session);
                    status = session.getServerStatus();
                } else {
                    // The authentication flag is passed as false for the APK download, while
                    // signature file downloads in updateSignatures pass their own flags.
                    File apk = updateServer.loadUpdateFile(context, session, apkFile, apkFile, true, authentication);

                    if (session.getServerStatus() != 0) {
                        // Downloading the APK failed
                        MyLog.d("Main.OCLgoUpdate() ServerHandler.saveApkFile failed with err=" + session.getServerStatus());
                        status = session.getServerStatus();
                    } else {

                        PackageManager pm = context.getPackageManager();
                        // Reads the manifest of the downloaded archive without installing it. A
                        // null result means the file could not be parsed as a package.
                        PackageInfo packageinfo = pm.getPackageArchiveInfo(apk.getAbsolutePath(), 0);

                        // Only allow updates when the package name matches
                        if (packageinfo != null && MyUtil.isEqualIgnoreCase(packageinfo.packageName, context.getPackageName())) {
                            // With downloadOnly, the APK is left in place and 1 is returned
                            // without starting the installer.
                            if (!downloadOnly) {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called
                                // on a plain Context, which may not be an Activity.
                                i.setFlags(i.getFlags() | (Intent.FLAG_ACTIVITY_NEW_TASK));
                                context.startActivity(i);
                            }
                        } else {
                            MyLog.d("Can't install update, wrong package name: "
                                    + (packageinfo == null ? "null" : packageinfo.packageName));
                            // A package-name mismatch marks the version processed so the same
                            // download is not retried, then confirm is sent.
                            preferences.setLastProcessedSoftwareUpdateVersion(session.getVersion());
                            updateServer.confirm(session);
                            status = session.getServerStatus();
                        }
                    }
                }
            }
        }

        return status;
    }

    /**
     * Compares version from server with app version
     * 
     * @param serverVersion
     *            Version from Server
     * @return true if server version is newer than application or version check is deactivated
     *         otherwise false
     */
    private boolean compareVersion(String serverVersion) {
        // True means "update needed"; false means up to date or unparseable server version.
        if (deactivateApkVersionCheck) {
            return true;
        }

        PackageManager pm = context.getPackageManager();
        PackageInfo info;
        String thisVersion;
        try {
            info = pm.getPackageInfo(context.getPackageName(), 0);
            thisVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            MyLog.e(e);
            // If the app's own package info cannot be read, an update is forced.
            return true; // assume the server has a new version
        }

        MyLog.d("Main.compareVersion() server=" + serverVersion + " this=" + thisVersion);

        // Just to be sure we don't get crazy string like "1.7.1" vs. "1.7", we
        // do some extra checks
        String s1;
        String s2;
        try {
            // Keeps the text between the first "_" and "_(". For example, "A_1.2.3_(x)" becomes
            // "A_1.2.3" and then "1.2.3". A server string without "_(" makes substring throw,
            // which returns false.
            s1 = serverVersion.substring(0, serverVersion.indexOf("_("));
            s1 = s1.substring(s1.indexOf("_") + 1);
            // The local version only drops the part up to its first "_". Without an underscore,
            // indexOf gives -1 and the whole string is kept.
            s2 = thisVersion.substring(thisVersion.indexOf("_") + 1);
        } catch (Exception e) {
            MyLog.d("Exception on parsing version: " + e.getMessage());
            return false;
        }
        String serverNbrs[] = s1.split("\\.");
        String thisNbrs[] = s2.split("\\.");
        // Both lengths are one less than the segment count, so the loop compares every segment
        // except the last one of the shorter version.
        int len1 = serverNbrs.length - 1;
        int len2 = thisNbrs.length - 1;
        // Example: server "1.3.0" against local "1.2.9" gives count 2. Index 0 is equal, and at
        // index 1 2 < 3, so it returns true. A non-numeric segment returns true as well.
        int count = len1 < len2 ? len1 : len2;
        for (int i = 0; i < count; i++) {
            int num1;
            int num2;
            try {
                num1 = Integer.parseInt(thisNbrs[i]);
                num2 = Integer.parseInt(serverNbrs[i]);
            } catch (NumberFormatException e) {
                MyLog.e(e);
                // Just force the update
                return true;
            }
            if (num1 < num2) {
                return true;
            } else if (num1 > num2) {
                return false;
            }
        }
        // Equal leading segments but different segment counts, e.g. "1.7.1" against "1.7", count
        // as a newer server version.
        if (len1 != len2) {
            // It's the same version so far but the version strings differ
            // in length -> assume the server version is newer
            return true;
        }
        MyLog.d("Main.compareVersion() " + s1.compareTo(s2));

        return false;
    }

    /**
     * Executes a signature update
     * 
     * @return Update status
     */
    public int updateSignatures() {
        UpdateServerSession session;

        // Free updates switch to the free signature component and free default credentials. Unless
        // isGoogleFreemium, the trial state is set to 4.
        if(isFreeUpdate()) {
            session = new UpdateServerSession(getUpdateComponentSigFree());
            updateServer = new UpdateServer(this.context, preferences.getAvFreeDefaultUser(), preferences.getAvFreeDefaultPwd());
            if(!mobileSecurityPreferences.isGoogleFreemium()) {
                Trial.getI(context).setTrialState(4);
            }
        } else {
            session = new UpdateServerSession(getUpdateComponentSig());
        }

        // A failed query only triggers handleErrorStatus on the paid path. Its raw status is
        // returned in both cases.
        updateServer.getVersion(context, session);

        String localVersion = preferences.getSignatureVersion();
        int result;
        if (session.getServerStatus() != 0) {
            // Version query failed
            if(!isFreeUpdate()) {
                handleErrorStatus(session.getServerStatus());
            }
            result = session.getServerStatus();
        } else {
            if(!isFreeUpdate()) {
                Trial.getI(context).signatureUpdateSuccessful();
            }
            // Returns 3 and still records the update time, because matching versions count as a
            // successful check and reset the outdated notification.
            if (MyUtil.isEqual(session.getVersion(), localVersion)) {
                // Version is up to date
                updateServer.confirm(session);
                result = 3;
                // The update was successful in the sense that we don't need to
                // update, so store time
                preferences.setLastSignatureUpdate(System.currentTimeMillis());
                Update.updateSigsOutdatedNotification(context);
            } else {
                if(!isFreeUpdate()) {
                    // Login limit is refreshed only when a newer version exists and the update is
                    // not free.
                    updateLoginLimit(context, preferences, session);
                }
                // New version is available

                MyLog.d("Update signatures: serverVersion=" + session.getVersion() + " localVersion=" + localVersion);

                // version.sig must download first: both the diff file name and the full update
                // list are derived from it.
                updateServer.loadUpdateFile(context, session, "version.sig",
                        "version.sig" + UPDATE_FILE_SUFFIX, false, true);
                if (session.getServerStatus() != 0) {
                    // Loading the version file failed
                    updateServer.confirm(session);
                    result = session.getServerStatus();
                    return result;
                }

                // Get difflist for update
                updateServer.loadUpdateFile(context, session, "difflist.sig",
                        "difflist.sig" + UPDATE_FILE_SUFFIX, false, true);
                // A failed difflist.sig download is not an error here. It only switches from a
                // diff update to the full file list.
                boolean isDiffAvailable = session.getServerStatus() == 0;
                if (!isDiffAvailable) {
                    // Do a final getVersion to get the version.sig so we can
                    // use it for the last successful version
                    updateServer.getVersion(context, session);
                }
                String diffUpdateList = null;
                SigFile lastVersion = null;
                SignatureDb signatureDb = new SignatureDb(context);
                // The diff name comes from version.sig.upd. It is used later to install the diff
                // patch and to delete it afterwards.
                diffUpdateList = signatureDb.getDiffUpdateFileName(context, "version.sig"
                        + UPDATE_FILE_SUFFIX);
                // difflist.sig.upd is deleted after reading, so a later run never reuses a stale
                // diff list.
                if (isDiffAvailable) {
                    lastVersion = signatureDb.getDiffUpdateFileInfo(context, diffUpdateList,
                            "difflist.sig" + UPDATE_FILE_SUFFIX);
                    context.getFileStreamPath("difflist.sig" + UPDATE_FILE_SUFFIX).delete();
                }
                ArrayList<SigFile> updateFileList = null;
                boolean isDiff = false;
                // When a diff entry exists, only that single file is downloaded. Otherwise every
                // file listed in version.sig.upd is downloaded.
                if (lastVersion != null) {
                    updateFileList = new ArrayList<SigFile>();
                    updateFileList.add(lastVersion);
                    isDiff = true;
                } else {
                    MyLog.d("no diff update (" + diffUpdateList + ")");
                    updateFileList = signatureDb.getUpdateFileList(context, "version.sig"
                            + UPDATE_FILE_SUFFIX);
                }
                // A null list leads to result 3 without storing the version or the update time.
                if (updateFileList != null) {
                    for (SigFile file : updateFileList) {
                        // New signatures available -> download
                        updateServer.loadUpdateFile(context, session, file.getName(), file.getName() + UPDATE_FILE_SUFFIX, false, false);
                        if (session.getServerStatus() != 0) {
                            // Loading the signatures failed
                            updateServer.confirm(session);
                            result = session.getServerStatus();
                            return result;
                        } else {
                            // Verify file signature
                            long hashach[] = FileScan.calcFullMD5Native(context.getFilesDir() + "/" + file.getName() + UPDATE_FILE_SUFFIX);
                            if (hashach[0] != file.getHash()) {
                                // Verification failed
                                updateServer.confirm(session);
                                result = -6;
                                return result;
                            }
                        }
                    }
                    // Download and hash check successful

                    // Store version in preferences
                    preferences.setSignatureVersion(session.getVersion());

                    // Confirm update was processed
                    session.setUpdateProcessed();
                    // Confirm, with the processed mark, is sent before installation, so the server
                    // is confirmed even when a later diff install fails.
                    updateServer.confirm(session);

                    // 2 means new signatures were installed. It becomes -7 when the diff patch
                    // cannot be applied.
                    result = 2;
                    if (isDiff) {
                        // Patch existing signatures
                        if (!signatureDb.installDiffSigUpdate(context, diffUpdateList + UPDATE_FILE_SUFFIX)) {
                            // Delete the signature version string
                            preferences.setSignatureVersion("");
                            // Switch back to signature files from aap
                            // resources
                            signatureDb.switchBackToSigFilesFromRawResources(context, UPDATE_FILE_SUFFIX);
                            // After a failed patch the stored version is cleared, so the next call
                            // sees a version mismatch and downloads again.
                            result = -7;
                        } else {
                            // remove old diff update
                            context.getFileStreamPath(diffUpdateList + UPDATE_FILE_SUFFIX).delete();
                        }
                    } else {
                        // Copy the new signatures
                        signatureDb.installSigUpdate(context, UPDATE_FILE_SUFFIX);
                    }
                    // Log this update

                    try {
                        LogEntry entry = new LogEntry(context);
                        // Log message 4 carries the short version. A failed diff instead logs
                        // message 16 as a warning with empty extra text.
                        if (result != -7) {
                            entry.setMessageID(4);
                            entry.setMessageExtra(session.getShortVersion());
                        } else {
                            entry.setMessageID(16);
                            entry.setMessageExtra("");
                            entry.setWarning();
                        }
                        Reports.insert(context, entry);
                    } catch (Exception e) {
                        MyLog.d("Inserting log entry in updateSignatures(...) failed: " + e);
                    }

                    // Runs for both 2 and -7, so a failed diff still resets the outdated timer.
                    preferences.setLastSignatureUpdate(System.currentTimeMillis());
                    Update.updateSigsOutdatedNotification(context);
                } else {
                    // Update is up to date
                    updateServer.confirm(session);
                    result = 3;
                }
            }
        }
        return result;
    }

    /**
     * Sends mail via Update Server
     * 
     * @param subject
     *            Message subject
     * @param body
     *            Message body
     * @return Operation result
     */
    public int sendMail(String subject, String body, String attachment) {
        UpdateServerSession session = new UpdateServerSession(getUpdateComponentSig());
        updateServer.createCommandSession(context, session);
        if (session.getServerStatus() != 0) {
            // Establish connection failed
            return session.getServerStatus();
        } else {
            updateServer.sendMail(session, subject, body, attachment);
            return session.getServerStatus();
        }
    }

    /**
     * Register a free version
     * 
     * @return operation result
     */
    public int registerFreeVersion() {
        UpdateServerSession session = new UpdateServerSession(getUpdateComponentSig());
        updateServer.createCommandSession(context, session);
        if (session.getServerStatus() != 0) {
            // Establish connection failed
            return session.getServerStatus();
        } else {
            updateServer.registerFreeVersion(session);
            return session.getServerStatus();
        }
    }

    /**
     * Shows or clears the outdated-signatures notification based on signature age and the scan
     * setting.
     */
    public static void updateSigsOutdatedNotification(Context context) {
        TaskIcon taskIcon = new TaskIcon(context);
        boolean showNotificationApp = taskIcon.hasCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SIGS_OUTDATED);

        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        SignatureDb sigDb = new SignatureDb(context);
        Date sigdate = sigDb.getSignatureFileDate(context);
        Date lastUpdate = new Date(preferences.getLastSignatureUpdate());

        // Uses whichever date is later. Example: signature file 40 days old but last update 3 days
        // ago means lastUpdate is checked, it is not older than 28 days, and the notification is
        // removed.
        boolean showNotification = sigdate.before(lastUpdate)
                ? MyDate.isOlderThan(lastUpdate, SIGS_OUTDATED_DAYS)
                : MyDate.isOlderThan(sigdate, SIGS_OUTDATED_DAYS);

        // Disabling scanning always clears the notification, however old the signatures are.
        if (showNotification && preferences.isScanEnabled()) {
            // An existing notification is not added twice. The task icon is shown with the message
            // only when adding succeeded.
            if (!showNotificationApp) {

                boolean success = taskIcon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SIGS_OUTDATED, R.string.sig_outdated_title,
                        R.drawable.menuicon_info, R.drawable.release, R.string.sig_outdated_message);
                if (success) {
                    taskIcon.show(context.getString(R.string.sig_outdated_message));
                }
            }
        } else {
            // Removal shows the task icon again with an empty message.
            taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SIGS_OUTDATED);
            taskIcon.show("");
        }
    }

    public static String getUpdateComponentSig() {
        return updateComponentSig;
    }

    public static String getUpdateComponentSigFree() {
        return updateComponentSigFree;
    }

    public static String getUpdateComponentPgm() {
        return updateComponentPgm;
    }

    /**
     * Replaces only the signature and program components. The free signature component is not
     * changed.
     */
    public static void setUpdateComponents(String updateComponentSig, String updateComponentPgm) {
        Update.updateComponentSig = updateComponentSig;
        Update.updateComponentPgm = updateComponentPgm;
    }

    /**
     * @param freeVersion
     *            the freeVersion to set
     */
    public static void setFreeVersion(boolean freeVersion) {
        Update.freeVersion = freeVersion;
    }

    /**
     * @return the freeVersion
     */
    public static boolean isFreeVersion() {
        return freeVersion;
    }

    // Expires the login limit and blocks the trial on license errors
    private void handleErrorStatus(int status) {
        // Only statuses 5712, 5715 and 5703 change state. Other statuses are ignored.
        if(status == 5712
                || status == 5715
                || status == 5703) {
            // An unset or future limit is moved to one day in the past. A limit already in the
            // past is left unchanged.
            if(preferences.getLoginLimit() == null || preferences.getLoginLimit().after(new Date())) {
                preferences.setLoginLimit(context, new Date(System.currentTimeMillis() - MyUtil.daysToMs(1L)));
            }
            if (mobileSecurityPreferences.isGoogleFreemium()) {
                Trial.getI(context).setTrialState(4);
            }
        }
    }

    /**
     * Merges the server's login limit into preferences and tells Trial when the limit was
     * extended.
     */
    public static void updateLoginLimit(Context context, BasePreferences preferences, UpdateServerSession session) {
        boolean extended = false;
        Date loginLimit = preferences.getLoginLimit();
        // First stored limit from the server is not an extension.
        if (loginLimit == null && session.getLoginLimit() != null) {
            preferences.setLoginLimit(context, session.getLoginLimit());
            extended = false;
        } else if (session.getLoginLimit() == null) {
            if (loginLimit != null) {
                preferences.setLoginLimit(context, null);
            } else {
                // With neither a stored nor a server limit, the stored limit becomes the maximum
                // Date, and the case still counts as extended.
                preferences.setLoginLimit(context, new Date(Long.MAX_VALUE));
            }
            extended = true;
        } else if (loginLimit == null) {
            preferences.setLoginLimit(context, session.getLoginLimit());
            extended = false;
        } else if (loginLimit.equals(session.getLoginLimit())) {
            extended = false;
        } else {
            // Only an extension of more than 80 days counts as extended
            extended = loginLimit.before(session.getLoginLimit())
                    && (session.getLoginLimit().getTime() - loginLimit.getTime()) / ONE_DAY_MILLISECONDS > RESEST_TRAIL_STATE_ON_LOGIN_LIMIT_EXTENDED_DAYS;
            // Example: stored limit on day 0 and server limit on day 100 gives 100 whole days,
            // which is more than 80, so it is extended. Exactly 80 days is not. The server value
            // is stored either way.
            preferences.setLoginLimit(context, session.getLoginLimit());
        }

        if (extended) {
            Trial.getI(context).loginLimitWasExtended();
        }
    }

    /**
     * True for the free default user when isGoogleFreemium holds, or when a login limit has passed
     * and a decrypted username exists.
     */
    public boolean isFreeUpdate() {
        // Evaluated again at each use in updateSignatures, so a preference change during the
        // update could change which branch is taken.
        return (mobileSecurityPreferences.isGoogleFreemium() && userName.equals(preferences.getAvFreeDefaultUser()))
                || (mobileSecurityPreferences.getLoginLimit() != null && new Date().after(mobileSecurityPreferences.getLoginLimit()) && !mobileSecurityPreferences.getDecryptedUsername().equals(""));
    }

    public static final int RESEST_TRAIL_STATE_ON_LOGIN_LIMIT_EXTENDED_DAYS = 80;
    /**
     * 86,400,000 fits in an int. The day calculation divides a long difference by it, which rounds
     * down to whole days.
     */
    public static final int ONE_DAY_MILLISECONDS = (1000 * 60 * 60 * 24);
}
