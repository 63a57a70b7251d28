/*
 * Reads and updates the malware signature database, binary files kept either as bundled raw
 * resources or, after an update, in the app's private storage; useRawResources picks the source
 * and caches the choice. The names file feeds the type and name tables behind getMalwareName, the
 * version file gives version, date and file list, and getAppSignature searches the app hash and
 * app signature files. Integers are little-endian and variable records carry a two-byte length
 * prefix. Updates are swapped in by installSigUpdate, which clears the static caches and sets an
 * in-progress flag around the renames so an interrupted swap later falls back to the bundled
 * files.
 */
package de.melteza.mobilesecurity.sigfile;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.scan.FileScan;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.HashResult;
import de.melteza.mobilesecurity.util.MyFileHandler;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class SignatureDb {

    /**
     * Type table keyed by type ID, filled once from the names file by loadMalwareType; null means
     * not loaded yet, and installing or removing files sets it back to null so the next lookup
     * rereads the current file.
     */
    private static volatile ConcurrentHashMap<Integer, MalwareType> malwareTypes = null;
    /**
     * Name table keyed by name ID; filled on demand one name at a time, or completely when
     * loadMalwareName is asked for all names.
     */
    private static volatile ConcurrentHashMap<Integer, String> malwareNames = null;
    /**
     * Parsed version file shared by the getters below; null until first read, and it stays null
     * when parsing fails, so each later call tries again.
     */
    private static volatile SigVersion cachedSigVersion = null;
    /**
     * Three states: null means not checked yet, true means the private signature files are read,
     * false means the bundled raw resources are read.
     */
    private static volatile Boolean versionFileExists = null;
    /**
     * Fallback returned when no version is known or a date string can't be parsed.
     */
    private static final Date epochDate = new Date(0);

    /**
     * Names of the signature files in private storage; updates stage copies under these names with
     * a suffix appended and rename them into place.
     */
    public static final String SIG_FILE_VERSION = "version.sig";
    public static final String SIG_FILE_MALWARE_NAMES = "names.sig";
    public static final String SIG_FILE_APPSIG_HASHES = "apph.sig";
    public static final String SIG_FILE_APPSIGS = "app.sig";
    public static final String SIG_FILE_FILESIG_HASHES = "fileh.sig";
    public static final String SIG_FILE_FILESIGS = "file.sig";
    public static final String SIG_FILE_WHL = "whl.sig";

    public static final String SIG_FILE_DIFF_UPDATE_LIST = "difflist.sig";

    /**
     * Holds no state of its own; every cache is static and so shared by all instances.
     */
    public SignatureDb(Context context) {

    }

    /**
     * Builds a name of the form Android.<type>.<name>.<suffix>; unknown type or name IDs appear as
     * their decimal IDs, and the suffix together with its dot is left out when formatNameSuffix
     * returns an empty string, as for suffix type 0.
     */
    public MalwareName getMalwareName(Context context, int typeID, int nameID, int suffixType, int suffixValue) {
        MalwareType type = loadMalwareType(context, typeID);
        String suffix = formatNameSuffix(suffixType, suffixValue);
        if (!TextUtils.isEmpty(suffix)) suffix = "." + suffix;

        return new MalwareName("Android." + type.getName() + "." + loadMalwareName(context, nameID, false) + suffix, type.getCategory());
    }

    /**
     * Returns true while the bundled files must be read. The answer is cached in
     * versionFileExists, so the preference and file checks run only once until an update resets
     * the field.
     */
    private boolean useRawResources(Context context) {
        if (versionFileExists == null) {
            BasePreferences basePreferences = new BasePreferences(context);
            // The flag is still set only when an earlier swap of files didn't finish; the private
            // files may then be mixed, so the bundled ones are used and the stored version string
            // is cleared.
            if (basePreferences.isSignatureUpdateInProgress()) {
                versionFileExists = false;
                basePreferences.setSignatureVersion("");
            } else {
                versionFileExists = context.getFileStreamPath(SIG_FILE_VERSION).exists();
            }
        }
        return !versionFileExists;
    }

    /**
     * Loads the whole type table on the first call and answers every later call from the map. Each
     * names-file record is a two-byte length followed by a body: kind byte (0 for types),
     * four-byte ID, one length byte, that many UTF-8 bytes, then one category byte.
     */
    private synchronized MalwareType loadMalwareType(Context context, int malwareTypeID) {
        if (malwareTypes == null) {
            malwareTypes = new ConcurrentHashMap<>();
            InputStream fis = null;
            InputStream nis = null;
            try {
                // Both streams are tracked so cleanup closes the private file stream when one was
                // opened; for the bundled resource fis stays null.
                if (useRawResources(context)) {
                    nis = context.getResources().openRawResource(R.raw.names);
                } else {
                    fis = context.openFileInput(SIG_FILE_MALWARE_NAMES);
                    nis = fis;
                }
                byte[] buf = new byte[2];
                byte[] bytes;
                int cnt;
                while (nis.read(buf) == buf.length) {
                    cnt = readUInt16(buf, 0);
                    bytes = new byte[cnt];
                    // A body that can't be read in full, or whose kind isn't 0, is passed over and
                    // scanning continues with the next length prefix.
                    if (nis.read(bytes) == bytes.length && bytes[0] == (byte) 0) {
                        int id = readInt32(bytes, 1);
                        byte stringLength = bytes[5];
                        byte[] stringData = new byte[stringLength];
                        for (int i = 0; i < stringData.length; i++) stringData[i] = bytes[i + 6];
                        String name = new String(stringData, "UTF8");
                        // The category byte follows the string; for a 6-byte name it sits at index
                        // 5 + 6 + 1 = 12.
                        byte category = bytes[5 + stringLength + 1];
                        // putIfAbsent keeps the first record for a repeated ID.
                        malwareTypes.putIfAbsent(id, new MalwareType(name, category));
                    }
                }
            } catch (final Exception e) {
                MyLog.d(e.getMessage());
            }
            MyFileHandler.cleanup(nis, fis);
        }
        // An ID missing from the table yields a type named by the ID itself, e.g. "17", with
        // category 0.
        return malwareTypes.containsKey(malwareTypeID) ? malwareTypes.get(malwareTypeID) : new MalwareType(malwareTypeID + "", 0);
    }

    /**
     * Scans the names file only when the ID isn't cached and stops at the first kind-1 record with
     * that ID. With loadAllNames the map is replaced and every kind-1 record is read, which
     * installDiffSigUpdate needs to see the full table. An ID absent from the file is never
     * cached, so each request for it scans the whole file again and returns the decimal ID.
     */
    private synchronized String loadMalwareName(Context context, int malwareNameID, boolean loadAllNames) {
        if (malwareNames == null || loadAllNames)
            malwareNames = new ConcurrentHashMap<>();
        if (!malwareNames.containsKey(malwareNameID)) {
            InputStream fis = null;
            InputStream nis = null;
            try {
                if (useRawResources(context)) {
                    nis = context.getResources().openRawResource(R.raw.names);
                } else {
                    fis = context.openFileInput(SIG_FILE_MALWARE_NAMES);
                    nis = fis;
                }
                byte[] buf = new byte[2];
                byte[] bytes;
                int cnt;
                while (nis.read(buf) == buf.length) {
                    cnt = readUInt16(buf, 0);
                    bytes = new byte[cnt];
                    if (nis.read(bytes) == bytes.length && bytes[0] == (byte) 1) {
                        int id = readInt32(bytes, 1);
                        if (id == malwareNameID || loadAllNames) {
                            byte stringLength = bytes[5];
                            byte[] stringData = new byte[stringLength];
                            for (int i = 0; i < stringData.length; i++) stringData[i] = bytes[i + 6];
                            String name = new String(stringData, "UTF8");
                            // put rather than putIfAbsent: when all names are read, a later record
                            // with a repeated ID replaces the earlier one.
                            malwareNames.put(id, name);
                            if (!loadAllNames) break;
                        }
                    }
                }
            } catch (final Exception e) {
                MyLog.d(e.getMessage());
            }
            MyFileHandler.cleanup(nis, fis);
        }
        return malwareNames.containsKey(malwareNameID) ? malwareNames.get(malwareNameID) : malwareNameID + "";
    }

    /**
     * Turns a suffix code into text: 0 gives nothing, -1 gives the number in decimal, and any
     * other value n gives letters for n - 1 counted from A. Codes 1 to 26 give one letter, e.g. 3
     * gives charCount 2 and so "C".
     */
    private String formatNameSuffix(int suffixType, int number) {
        String suffix = "";
        if (suffixType == 0) return suffix;
        if (suffixType == -1) return Integer.valueOf(number).toString();
        int charCount = suffixType - 1;
        if (charCount < 26) {
            char c = (char) ((charCount % 26) + 'A');
            char[] letter = new char[1];
            letter[0] = c;
            return String.valueOf(letter);
        }
        // Longer suffixes are built from the last letter forward. For charCount 27 the first pass
        // takes 27 % 26 = 1, "B", and leaves i = 1; the next pass takes (1 - 1) % 26 = 0, "A",
        // giving "AB", and i becomes 0, which ends the loop. charCount 26 gives "AA".
        int i = charCount;
        while (true) {
            char[] charArray = new char[1];
            // The first pass is recognised by suffix still being the initial empty literal; only
            // later passes subtract one before taking the remainder.
            charArray[0] = suffix == "" ? (char) ((i % 26) + 'A') : (char) (((i - 1) % 26) + 'A');
            suffix = String.valueOf(charArray) + suffix;
            i /= 26;
            if (i <= 0) return suffix;
        }
    }

    /**
     * Parses a version file: an empty name reads the bundled resource, otherwise the named private
     * file. Returns null when the header or the version record can't be read.
     */
    private SigVersion loadSigVersion(Context context, String versionFileName) {
        SigVersion sv = null;
        InputStream fis = null;
        InputStream vis = null;
        try {
            if (TextUtils.isEmpty(versionFileName)) {
                vis = context.getResources().openRawResource(R.raw.version);
            } else {
                fis = context.openFileInput(versionFileName);
                vis = fis;
            }
            // Of the ten header bytes only the last two are used, as the length of the version
            // record; that record holds the version as a four-byte integer at index 1 and a
            // twelve-character date at index 5.
            byte[] buf = new byte[10];
            if (vis.read(buf) == 10) {
                int cnt = readUInt16(buf, 0 + 8);
                byte[] bytes = new byte[cnt];
                if (vis.read(bytes) == bytes.length) {
                    int version = readInt32(bytes, 1);
                    Date sigDate = parseCalendarDate(bytes, 5);
                    sv = new SigVersion(version, sigDate);
                }
            }
            // Each following record describes one signature file: a length byte, the UTF-8 file
            // name, a four-byte size and an eight-byte hash; with an 8-byte name the size starts
            // at index 9 and the hash at 13.
            buf = new byte[2];
            while (vis.read(buf) == buf.length) {
                int cnt = readUInt16(buf, 0);
                byte[] bytes = new byte[cnt];
                vis.read(bytes);
                byte stringLength = bytes[0];
                byte[] stringData = new byte[stringLength];
                for (int i = 0; i < stringData.length; i++) stringData[i] = bytes[i + 1];
                String fileName = new String(stringData, "UTF8");
                int fileSize = readInt32(bytes, 1 + stringLength);
                long fileHash = readInt64(bytes, 1 + stringLength + 4);
                sv.addFile(fileName, fileSize, fileHash);
            }
        } catch (final Exception e) {
            MyLog.d(e.getMessage());
        }
        MyFileHandler.cleanup(vis, fis);
        return sv;
    }

    /**
     * Reads the version file once and caches it, choosing bundled or private file through
     * useRawResources; epochDate stands for no readable version.
     */
    public synchronized Date getSignatureFileDate(Context context) {
        if (cachedSigVersion == null)
            cachedSigVersion = loadSigVersion(context, useRawResources(context) ? "" : SIG_FILE_VERSION);
        return cachedSigVersion != null ? cachedSigVersion.getSigDate() : epochDate;
    }

    /**
     * Shares the cache with getSignatureFileDate; -1 marks that no version could be read.
     */
    public synchronized int getSignatureVersion(Context context) {
        if (cachedSigVersion == null)
            cachedSigVersion = loadSigVersion(context, useRawResources(context) ? "" : SIG_FILE_VERSION);
        return cachedSigVersion != null ? cachedSigVersion.getSigVersion() : -1;
    }

    /**
     * Collects every index stored with the given hash in the app hash file, whose records are a
     * fixed twelve bytes: an eight-byte hash, then a four-byte index. The file is read from start
     * to end on each call, and null, not an empty list, means no match.
     */
    private synchronized ArrayList<Integer> loadAppHashIndexes(Context context, long appsigHash) {
        InputStream fis = null;
        InputStream his = null;
        ArrayList<Integer> indexes = null;
        try {
            if (useRawResources(context)) {
                his = context.getResources().openRawResource(R.raw.apph);
            } else {
                fis = context.openFileInput(SIG_FILE_APPSIG_HASHES);
                his = fis;
            }
            byte[] bytes = new byte[12];
            while (his.read(bytes) == bytes.length) {
                long hash = readInt64(bytes, 0);
                // The index is a byte offset into the app signature file, which getAppSignature
                // skips to directly.
                int index = readInt32(bytes, 0 + 8);
                if (hash == appsigHash) {
                    if (indexes == null) indexes = new ArrayList<>();
                    indexes.add(index);
                }
            }
        } catch (final Exception e) {
            MyLog.d(e.getMessage());
        }
        MyFileHandler.cleanup(his, fis);
        return indexes;
    }

    /**
     * Matches an installed package against the app signatures in two passes, first with the
     * lower-cased, trimmed package name joined to the version name by a comma, then with the
     * package name alone; the first pass is skipped when there is no version name. Each pass
     * hashes the text, looks up candidate offsets with the first hash value and accepts a record
     * whose stored hash equals the second. Returns the first accepted record or null.
     */
    public synchronized MalwareSignature getAppSignature(Context context, PackageManager pm, PackageInfo pi) {
        for (int retry = 0; retry < 2; retry++) {
            try {
                boolean useVersionName = retry == 0;
                String nameAndVersion = pi.packageName.toLowerCase().trim();
                if (useVersionName) {
                    if (pi.versionName != null)
                        nameAndVersion += "," + pi.versionName.toLowerCase().trim();
                    else
                        continue;
                }
                byte[] bytes = nameAndVersion.getBytes("UTF8");
                // Index 0 of the returned array is the lookup key for the hash file; index 1 is
                // compared with the hash stored in the signature record.
                long[] hashes = FileScan.calcHashNative(bytes, bytes.length, 42);

                ArrayList<Integer> indexes = loadAppHashIndexes(context, hashes[0]);
                if (indexes != null) {
                    for (int index : indexes) {
                        // Each candidate reopens the signature file, because reaching an offset
                        // consumes the stream from its start.
                        InputStream fis = null;
                        InputStream ais = null;
                        try {
                            if (useRawResources(context)) {
                                ais = context.getResources().openRawResource(R.raw.app);
                            } else {
                                fis = context.openFileInput(SIG_FILE_APPSIGS);
                                ais = fis;
                            }

                            // skip() may skip less than requested, the rest is read byte by byte
                            for (long skipped = ais.skip(index); skipped < index; skipped++)
                                ais.read();
                            // Sixteen-byte record: infection flag, two-byte signature version,
                            // flag byte, eight-byte hash at index 4 and four-byte label hash at
                            // index 12.
                            byte[] bytes2 = new byte[16];
                            if (ais.read(bytes2) == bytes2.length) {
                                byte infectionFlag = bytes2[0];
                                int sigVersion = readUInt16(bytes2, 0 + 1);
                                byte sigFlag = bytes2[0 + 1 + 2];
                                long sigHash = readInt64(bytes2, 0 + 1 + 2 + 1);
                                int labelHash = readInt32(bytes2, 0 + 1 + 2 + 1 + 8);

                                if (sigHash == hashes[1]) {
                                    // A nonzero label hash also ties the signature to the app's
                                    // visible label: the low 16 bits of the label's first hash
                                    // value must equal the stored value, except on one device
                                    // model where the check is skipped. A mismatch moves on to the
                                    // next candidate offset.
                                    if (labelHash != 0) {
                                        CharSequence appLabel = pi.applicationInfo.loadLabel(pm);
                                        byte[] labelBytes = appLabel.toString().toLowerCase().trim().getBytes("UTF8");
                                        long[] labelHashes = FileScan.calcHashNative(labelBytes, labelBytes.length, 42);
                                        if (!"MotoMB511".equalsIgnoreCase(Build.MODEL) && (labelHashes[0] & 0xffff) != labelHash)
                                            continue;
                                    }
                                    // The result carries the low 16 bits of the second hash, e.g.
                                    // 0x1234ABCD gives 0xABCD, plus HashResult's text for the hash
                                    // values.
                                    return new MalwareSignature(infectionFlag, sigVersion, sigFlag, (int) (hashes[1] & 0xffff), new HashResult(hashes).toString());
                                }
                            }
                        } catch (final Exception e) {
                            MyLog.d(e.getMessage());
                        }
                        MyFileHandler.cleanup(ais, fis);
                    }
                }
            } catch (final Exception e) {
                MyLog.d(e.getMessage());
            }
        }
        return null;
    }

    /**
     * Little-endian unsigned 16-bit value: bytes 0x34, 0x12 give 0x1234 = 4660; the result always
     * lies between 0 and 65535.
     */
    private int readUInt16(byte[] bytes, int offset) {
        return (int) ((long) ((bytes[offset] & 0xff)) | (long) ((bytes[offset + 1] & 0xff)) << 8);
    }

    /**
     * Little-endian 32-bit value; bytes 1, 0, 0, 0 give 1, and four 0xFF bytes give -1 after the
     * cast to int.
     */
    private int readInt32(byte[] bytes, int offset) {
        return (int) ((long) ((bytes[offset] & 0xff)) | (long) ((bytes[offset + 1] & 0xff)) << 8 | (long) ((bytes[offset + 2] & 0xff)) << 16 | (long) ((bytes[offset + 3] & 0xff)) << 24);
    }

    /**
     * The four bytes at offset form the lower 32 bits and the next four the upper 32; each half is
     * masked to stay unsigned, and rotating a value below 2^32 left by 32 moves it into the upper
     * half. Bytes 1,0,0,0,2,0,0,0 give 0x200000001.
     */
    private long readInt64(byte[] bytes, int offset) {
        long high = (long) readInt32(bytes, offset) & 0xffffffffL;
        long low = (long) readInt32(bytes, offset + 4) & 0xffffffffL;
        return high | Long.rotateLeft(low, 32);
    }

    /**
     * Reads twelve ASCII digits as yyyyMMddHHmm in UTC with the seconds set to 0; the month is
     * one-based in the data, hence m - 1 for the calendar. Any non-digit makes parseInt throw,
     * which gives epochDate.
     */
    private Date parseCalendarDate(byte[] bytes, int offset) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i++)
            sb.append((char) bytes[offset + i]);
        String date = sb.toString();
        try {
            if (date.length() == 12) {
                int y = Integer.parseInt(date.substring(0, 4));
                int m = Integer.parseInt(date.substring(4, 6));
                int d = Integer.parseInt(date.substring(6, 8));
                int h = Integer.parseInt(date.substring(8, 10));
                int i = Integer.parseInt(date.substring(10, 12));
                GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
                cal.set(y, m - 1, d, h, i, 0);
                return cal.getTime();
            }
        } catch (Exception ignored) {
        }
        return epochDate;
    }

    /**
     * Same twelve-digit layout as parseCalendarDate, but SimpleDateFormat here uses the device's
     * default time zone rather than UTC; text it can't parse gives epochDate.
     */
    private Date parseSimpleDate(byte[] bytes, int offset) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i++)
            sb.append((char) bytes[offset + i]);
        String date = sb.toString();
        try {
            if (date.length() == 12) {
                return new SimpleDateFormat("yyyyMMddHHmm").parse(date);
            }
        } catch (Exception ignored) {
        }
        return epochDate;
    }

    /**
     * Compares a downloaded version file with the installed one and returns the downloaded file's
     * complete list only when its version number is strictly higher; an equal or lower version, or
     * either file failing to parse, gives null.
     */
    public synchronized ArrayList<SigVersion.SigFile> getUpdateFileList(Context context, String versionFileName) {
        SigVersion sv = null;
        sv = loadSigVersion(context, versionFileName);
        if (cachedSigVersion == null)
            cachedSigVersion = loadSigVersion(context, useRawResources(context) ? "" : SIG_FILE_VERSION);
        return sv != null && cachedSigVersion != null && sv.getSigVersion() > cachedSigVersion.getSigVersion() ? sv.getCompleteFileList() : null;
    }

    /**
     * Names the diff file leading from the installed version to the downloaded one, e.g. installed
     * 120 and downloaded 125 give diff_120_125.sig; null under the same conditions as
     * getUpdateFileList.
     */
    public synchronized String getDiffUpdateFileName(Context context, String versionFileName) {
        SigVersion sv = null;
        sv = loadSigVersion(context, versionFileName);
        if (cachedSigVersion == null)
            cachedSigVersion = loadSigVersion(context, useRawResources(context) ? "" : SIG_FILE_VERSION);
        return sv != null && cachedSigVersion != null && sv.getSigVersion() > cachedSigVersion.getSigVersion() ? "diff_" + Integer.valueOf(cachedSigVersion.getSigVersion()).toString() + "_" + Integer.valueOf(sv.getSigVersion()).toString() + ".sig" : null;
    }

    /**
     * Replaces each current signature file with its staged copy, named with the appendix added,
     * and leaves a file unchanged when no staged copy exists. The caches are cleared first so no
     * later lookup combines old tables with new files.
     */
    public synchronized void installSigUpdate(Context context, String appendix) {
        malwareTypes = null;
        malwareNames = null;
        cachedSigVersion = null;
        versionFileExists = null;
        String[] sigFiles = {SIG_FILE_VERSION, SIG_FILE_MALWARE_NAMES, SIG_FILE_FILESIG_HASHES, SIG_FILE_FILESIGS,
                SIG_FILE_APPSIG_HASHES, SIG_FILE_APPSIGS, SIG_FILE_WHL};
        BasePreferences basePreferences = new BasePreferences(context);
        // Set before any rename so that, if the process stops midway, useRawResources in the next
        // run sees the flag and reads the bundled files instead of a mix of old and new.
        basePreferences.setSignatureUpdateInProgress(true);
        for (String sigFile : sigFiles) {
            File file = context.getFileStreamPath(sigFile + appendix);
            if (file.exists()) {
                context.getFileStreamPath(sigFile).delete();
                file.renameTo(context.getFileStreamPath(sigFile));
            }
        }
        // Set directly so the next lookup reads the private files without checking storage again.
        versionFileExists = true;
        basePreferences.setSignatureUpdateInProgress(false);
    }

    /**
     * Swaps in only the whitelist file; unlike installSigUpdate it touches neither the caches nor
     * the update flag.
     */
    public synchronized void installWhlUpdate(Context context, String appendix) {
        File file = context.getFileStreamPath(SIG_FILE_WHL + appendix);
        if (file.exists()) {
            context.getFileStreamPath(SIG_FILE_WHL).delete();
            file.renameTo(context.getFileStreamPath(SIG_FILE_WHL));
        }
    }

    /**
     * Deletes every private signature file, including staged copies with the given appendix or the
     * .dupd suffix, so lookups return to the bundled resources.
     */
    public synchronized void switchBackToSigFilesFromRawResources(Context context, String appendix) {
        malwareTypes = null;
        malwareNames = null;
        cachedSigVersion = null;
        versionFileExists = null;
        BasePreferences basePreferences = new BasePreferences(context);
        basePreferences.setSignatureUpdateInProgress(true);
        ArrayList<String> files = new ArrayList<>();
        for (String file : context.fileList())
            if (file.endsWith(".sig") || file.endsWith(".sig" + appendix) || file.endsWith(".sig.dupd"))
                files.add(file);
        for (String file : files)
            context.getFileStreamPath(file).delete();
        // Set to false directly so useRawResources doesn't look at storage again; the flag set
        // above is cleared only after every delete.
        versionFileExists = false;
        basePreferences.setSignatureUpdateInProgress(false);
    }

    /**
     * Merges a diff file into the installed database. Type and name tables are reloaded in full,
     * diff type and name records are mapped onto existing IDs by case-insensitive name or given
     * new IDs above the current maximum, and signature entries are rewritten with those IDs and
     * sorted into add and delete sets. The new files are then written and, only if all four writes
     * succeed, swapped in by installSigUpdate; any exception returns false.
     */
    public synchronized boolean installDiffSigUpdate(Context context, String diffSigFile) {
        MyLog.d(diffSigFile);
        FileInputStream fiStream = null;
        boolean result = false;
        SignatureDbDiffUpdate update;
        // When the bundled files are in use, they are first copied into private storage under the
        // current names.
        if (useRawResources(context)) copyDefaultSigFiles(context);
        try {
            MyUtil.logFreeMemory(context, "install update started");
            fiStream = context.openFileInput(diffSigFile);
            byte[] buf = new byte[2];
            Date sigDate = null;
            int sigVersion = 0;
            // The first record is a header with the version as a four-byte integer at index 5 and
            // a twelve-digit date at index 9; if it can't be read, version 0 and a null date go to
            // writeVersionSig.
            if (fiStream.read(buf) == buf.length) {
                int cnt = readUInt16(buf, 0);
                byte[] bytes = new byte[cnt];
                if (fiStream.read(bytes) == bytes.length) {
                    sigVersion = readInt32(bytes, 5);
                    sigDate = parseSimpleDate(bytes, 9);
                }
            }
            HashMap<Integer, Integer> malwareTypeReference = new HashMap<>();
            HashMap<Integer, Integer> malwareNameReference = new HashMap<>();
            int maxTypeID = 0;
            int maxNameID = 0;

            // Forces the full type table to load and then rereads all names; the highest IDs found
            // are where newly added types and names continue.
            loadMalwareType(context, 0);
            loadMalwareName(context, 0, true);
            for (int id : malwareTypes.keySet())
                if (id > maxTypeID) maxTypeID = id;
            for (int id : malwareNames.keySet())
                if (id > maxNameID) maxNameID = id;

            update = new SignatureDbDiffUpdate();
            ArrayList<SignatureDbDiffUpdate.DiffSigEntry> filesigsNew = new ArrayList<>();
            ArrayList<SignatureDbDiffUpdate.DiffSigEntry> filesigsDelete = new ArrayList<>();
            HashMap<BigInteger, SignatureDbDiffUpdate.DiffSigEntry> filehsigsNew = new HashMap<>();
            HashMap<BigInteger, SignatureDbDiffUpdate.DiffSigEntry> filehsigsDelete = new HashMap<>();
            HashMap<BigInteger, SignatureDbDiffUpdate.DiffSigEntry> appsigsNew = new HashMap<>();
            HashMap<BigInteger, SignatureDbDiffUpdate.DiffSigEntry> appsigsDelete = new HashMap<>();
            buf = new byte[2];
            while (fiStream.read(buf) == buf.length) {
                int bytesLeft = readUInt16(buf, 0);
                byte[] bytes = new byte[bytesLeft];
                if (fiStream.read(bytes) == bytes.length) {
                    byte type = bytes[0];
                    // Kind 0 is a type record laid out as in the names file. A name matching an
                    // existing type, ignoring case, reuses that ID; otherwise it gets maxTypeID +
                    // 1, so with types 1 to 40 the new type becomes 41. The shared type table
                    // itself is extended.
                    if (type == (byte) 0) {
                        int origMalwareTypeID = readInt32(bytes, 1);
                        byte typeLength = bytes[5];
                        byte[] typeData = new byte[typeLength];
                        for (int i = 0; i < typeData.length; i++)
                            typeData[i] = bytes[i + 6];
                        String malwareTypeName = new String(typeData, "UTF8");
                        byte category = bytes[6 + typeLength];

                        // A repeated diff ID keeps its first mapping.
                        if (!malwareTypeReference.containsKey(origMalwareTypeID)) {
                            int newMalwareTypeID = -1;
                            for (int id : malwareTypes.keySet())
                                if (MyUtil.isEqualIgnoreCase(malwareTypes.get(id).getName(), malwareTypeName)) {
                                    newMalwareTypeID = id;
                                    break;
                                }
                            if (newMalwareTypeID < 0) {
                                newMalwareTypeID = maxTypeID + 1;
                                malwareTypes.put(newMalwareTypeID, new MalwareType(malwareTypeName, category));
                                maxTypeID = newMalwareTypeID;
                            }
                            malwareTypeReference.put(origMalwareTypeID, newMalwareTypeID);
                        }
                    }
                    // Kind 1 is a name record, mapped onto the name table in the same way as
                    // types.
                    if (type == (byte) 1) {
                        int origMalwareNameID = readInt32(bytes, 1);
                        byte nameLength = bytes[5];
                        byte[] nameData = new byte[nameLength];
                        for (int i = 0; i < nameData.length; i++) nameData[i] = bytes[i + 5 + 1];
                        String malwareName = new String(nameData, "UTF8");

                        if (!malwareNameReference.containsKey(origMalwareNameID)) {
                            int newMalwareNameID = -1;
                            for (int id : malwareNames.keySet())
                                if (MyUtil.isEqualIgnoreCase(malwareNames.get(id), malwareName)) {
                                    newMalwareNameID = id;
                                    break;
                                }
                            if (newMalwareNameID < 0) {
                                newMalwareNameID = maxNameID + 1;
                                malwareNames.put(newMalwareNameID, malwareName);
                                maxNameID = newMalwareNameID;
                            }
                            malwareNameReference.put(origMalwareNameID, newMalwareNameID);
                        }
                    }
                    // Kinds 10 to 15 are signature entries. Kinds 10 and 11 hold the kind byte, an
                    // eight-byte hash and the payload; the others first carry a type ID byte, a
                    // two-byte name ID and one more byte, so their hash starts at index 5 instead
                    // of 1.
                    if (type >= (byte) 10 && type <= (byte) 15) {
                        boolean shortEntry = type == (byte) 10 || type == (byte) 11;
                        int expectedIndex = shortEntry ? 0 : 4;
                        SignatureDbDiffUpdate.DiffSigEntry entry = update.new DiffSigEntry();
                        for (int i = 0; i < 8; i++)
                            entry.hash[i] = bytes[expectedIndex + 1 + i];
                        // data takes everything after the kind byte and hash: a long entry of 30
                        // bytes gives 21, of which the first 4 are rewritten with mapped IDs and
                        // the other 17 are copied from index 13.
                        entry.data = new byte[bytesLeft - 9];
                        if (!shortEntry) {
                            // A type or name ID that no earlier record in this diff declared has
                            // no mapping; get returns null, intValue throws, and the whole update
                            // returns false.
                            entry.data[0] = (byte) malwareTypeReference.get((int) bytes[1]).intValue();

                            int origMalwareNameIndex = readUInt16(bytes, 2);
                            int newMalwareNameIndex = malwareNameReference.get(origMalwareNameIndex).intValue();
                            // The new name ID is stored little-endian in two bytes, e.g. 300 gives
                            // 44 and 1.
                            entry.data[1] = (byte) (newMalwareNameIndex % 256);
                            entry.data[2] = (byte) ((newMalwareNameIndex >> 8) % 256);

                            entry.data[3] = bytes[4];
                        }
                        for (int i = 0; i < entry.data.length - expectedIndex; i++)
                            entry.data[i + expectedIndex] = bytes[i + 8 + 1 + expectedIndex];
                        // The key is the payload without the ID bytes, so within kinds 10, 11, 14
                        // and 15 a repeated payload keeps only its first entry, while kinds 12 and
                        // 13 go to lists and keep repeats. An empty payload makes the BigInteger
                        // constructor throw, which fails the update.
                        BigInteger bi = new BigInteger(MyUtil.copyOfRange(entry.data, expectedIndex, entry.data.length));
                        switch (type) {
                            case 10:
                                if (!appsigsDelete.containsKey(bi))
                                    appsigsDelete.put(bi, entry);
                                break;
                            case 11:
                                if (!filehsigsDelete.containsKey(bi))
                                    filehsigsDelete.put(bi, entry);
                                break;
                            case 12:
                                filesigsNew.add(entry);
                                break;
                            case 13:
                                filesigsDelete.add(entry);
                                break;
                            case 14:
                                if (!appsigsNew.containsKey(bi))
                                    appsigsNew.put(bi, entry);
                                break;
                            case 15:
                                if (!filehsigsNew.containsKey(bi))
                                    filehsigsNew.put(bi, entry);
                                break;
                        }
                    }
                }
            }
            // Every writer runs even after an earlier one fails, but the files are swapped in only
            // when all four report success.
            result = true;
            if (!update.writeVersionSig(context, SIG_FILE_VERSION, sigVersion, sigDate))
                result = false;
            if (!update.writeNamesSig(context, SIG_FILE_MALWARE_NAMES, malwareTypes, malwareNames))
                result = false;
            if (!update.writeSig(context, SIG_FILE_APPSIG_HASHES, SIG_FILE_APPSIGS, appsigsDelete, filesigsNew, appsigsNew))
                result = false;
            if (!update.writeSig(context, SIG_FILE_FILESIG_HASHES, SIG_FILE_FILESIGS, filehsigsDelete, filesigsDelete, filehsigsNew))
                result = false;
            // installSigUpdate also clears the caches, dropping the types and names added in
            // memory above; after a failure they stay cached until the next reset.
            if (result) installSigUpdate(context, ".dupd");
            MyUtil.logFreeMemory(context, "install update finished");
        } catch (final Exception e) {
            MyLog.d(e.getMessage());
            result = false;
        }
        MyFileHandler.cleanup(fiStream, null);
        return result;
    }

    /**
     * Copies the six bundled files to the private names that later updates read and replace.
     */
    private void copyDefaultSigFiles(Context context) {
        MyFileHandler.copyRawResourceToPrivateFile(context, R.raw.version, SIG_FILE_VERSION);
        MyFileHandler.copyRawResourceToPrivateFile(context, R.raw.names, SIG_FILE_MALWARE_NAMES);
        MyFileHandler.copyRawResourceToPrivateFile(context, R.raw.fileh, SIG_FILE_FILESIG_HASHES);
        MyFileHandler.copyRawResourceToPrivateFile(context, R.raw.file, SIG_FILE_FILESIGS);
        MyFileHandler.copyRawResourceToPrivateFile(context, R.raw.apph, SIG_FILE_APPSIG_HASHES);
        MyFileHandler.copyRawResourceToPrivateFile(context, R.raw.app, SIG_FILE_APPSIGS);
    }

    /**
     * Looks up one file's size and hash in a file list laid out like the version file, matching
     * the name case-insensitively; the header record is read and discarded. Returns null when no
     * entry matches or reading fails.
     */
    public SigVersion.SigFile getDiffUpdateFileInfo(Context context, String filename, String diffSigFile) {
        SigVersion.SigFile file = null;
        FileInputStream fiStream = null;
        try {
            fiStream = context.openFileInput(diffSigFile);
            byte[] buf = new byte[10];
            if (fiStream.read(buf) == buf.length) {
                int cnt = readUInt16(buf, 8);
                byte[] bytes = new byte[cnt];
                if (fiStream.read(bytes) == bytes.length) {

                }
            }

            buf = new byte[2];
            while (file == null && fiStream.read(buf) == buf.length) {
                int cnt = readUInt16(buf, 0);
                byte[] bytes = new byte[cnt];
                fiStream.read(bytes);
                byte stringLength = bytes[0];
                byte[] stringData = new byte[stringLength];
                for (int i = 0; i < stringData.length; i++) stringData[i] = bytes[i + 1];
                String fileName = new String(stringData, "UTF8");
                int fileSize = readInt32(bytes, 1 + stringLength);
                long fileHash = readInt64(bytes, 1 + stringLength + 4);
                if (MyUtil.isEqualIgnoreCase(filename, fileName)) {
                    // SigFile is an inner class and needs an enclosing SigVersion; one with
                    // version 0 and no date serves.
                    SigVersion sv = new SigVersion(0, null);
                    file = sv.new SigFile(fileName, fileSize, fileHash);
                }
            }
        } catch (final Exception e) {
            MyLog.d(e.getMessage());
        }
        MyFileHandler.cleanup(fiStream, null);

        return file;
    }

    public void test(Context context) {
    }
}
