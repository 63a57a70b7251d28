package de.melteza.mobilesecurity.sigfile;

import android.content.Context;

import de.melteza.mobilesecurity.util.MyLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Writes the ".dupd" copies of the signature files that SignatureDb.installDiffSigUpdate merges
 * from a diff, in the formats SignatureDb reads. Each method returns false on any failure.
 */
public class SignatureDbDiffUpdate {
    public static final String FILE_SUFFIX = ".dupd";
    /** A record's leading type, name and flag bytes; the rest of it is its key. */
    private static final int HEADER_SIZE = 4;

    /**
     * One entry of a diff: the 8-byte name hash and the record data (with its 4 header bytes,
     * except for removals, which carry only the rest of the record).
     */
    public class DiffSigEntry {
        public byte[] hash = new byte[8];
        public byte[] data = null;
        int offset = 0;
    }

    /** A 10-byte header whose last two bytes give the length of the version record. */
    public boolean writeVersionSig(Context context, String fileName, int version, Date sigDate) {
        if (version == 0 || sigDate == null) return false;
        try (OutputStream out = new FileOutputStream(context.getFileStreamPath(fileName + FILE_SUFFIX))) {
            byte[] buffer = new byte[27];
            buffer[8] = (byte) 17;
            buffer[10] = (byte) 1;
            writeInt(version, buffer, 11);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            System.arraycopy(formatter.format(sigDate).getBytes("UTF8"), 0, buffer, 15, 12);
            out.write(buffer);
            return true;
        } catch (Exception e) {
            MyLog.d("Failed to write " + fileName + ": " + e.getMessage());
            return false;
        }
    }

    /**
     * Records of a 2-byte length, the kind (0 type, 1 name), the 4-byte id, the name's length and
     * its UTF-8 bytes; a type record ends with its category byte.
     */
    public boolean writeNamesSig(Context context, String fileName, ConcurrentHashMap<Integer, MalwareType> malwareTypes, ConcurrentHashMap<Integer, String> malwareNames) {
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(context.getFileStreamPath(fileName + FILE_SUFFIX)))) {
            for (Integer id : malwareTypes.keySet()) {
                MalwareType type = malwareTypes.get(id);
                out.write(nameRecord(0, id, type.getName().getBytes("UTF8"), true, type.getCategory()));
            }
            for (Integer id : malwareNames.keySet())
                out.write(nameRecord(1, id, malwareNames.get(id).getBytes("UTF8"), false, 0));
            return true;
        } catch (Exception e) {
            MyLog.d("Failed to write " + fileName + ": " + e.getMessage());
            return false;
        }
    }

    private byte[] nameRecord(int kind, int id, byte[] name, boolean withCategory, int category) {
        int length = 6 + name.length + (withCategory ? 1 : 0);
        byte[] buffer = new byte[length + 2];
        buffer[0] = (byte) (length % 256);
        buffer[1] = (byte) (length / 256);
        buffer[2] = (byte) kind;
        writeInt(id, buffer, 3);
        buffer[7] = (byte) name.length;
        System.arraycopy(name, 0, buffer, 8, name.length);
        if (withCategory) buffer[8 + name.length] = (byte) category;
        return buffer;
    }

    /**
     * Rewrites a signature file and its hash index: removed records keep their place with all but
     * their 4 header bytes zeroed, changed records get the new header bytes, new records are
     * appended to the signature file and their name hash with their offset to the index.
     */
    public boolean writeSig(Context context, String hashFileName, String sigFileName, HashMap<BigInteger, DiffSigEntry> removedEntries, ArrayList<DiffSigEntry> newEntries, HashMap<BigInteger, DiffSigEntry> changedEntries) {
        File sigSource = context.getFileStreamPath(sigFileName);
        File sigTarget = context.getFileStreamPath(sigFileName + FILE_SUFFIX);
        int recordSize = 0;
        if (removedEntries.size() > 0)
            recordSize = removedEntries.values().iterator().next().data.length + HEADER_SIZE;
        else if (changedEntries.size() > 0)
            recordSize = changedEntries.values().iterator().next().data.length;
        int sigSize = 0;
        try (InputStream in = new BufferedInputStream(new FileInputStream(sigSource));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(sigTarget))) {
            if (recordSize == 0) {
                byte[] buffer = new byte[1024];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                    sigSize += count;
                }
            } else {
                byte[] record = new byte[recordSize];
                while (readFully(in, record)) {
                    BigInteger key = new BigInteger(Arrays.copyOfRange(record, HEADER_SIZE, recordSize));
                    if (removedEntries.containsKey(key)) {
                        Arrays.fill(record, HEADER_SIZE, recordSize, (byte) 0);
                    } else if (changedEntries.containsKey(key)) {
                        System.arraycopy(changedEntries.get(key).data, 0, record, 0, HEADER_SIZE);
                    }
                    out.write(record);
                    sigSize += recordSize;
                }
            }
            for (DiffSigEntry entry : newEntries) {
                out.write(entry.data);
                entry.offset = sigSize;
                sigSize += entry.data.length;
            }
        } catch (Exception e) {
            MyLog.d("Failed to write " + sigFileName + ": " + e.getMessage());
            return false;
        }
        try (InputStream in = new BufferedInputStream(new FileInputStream(context.getFileStreamPath(hashFileName)));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(context.getFileStreamPath(hashFileName + FILE_SUFFIX)))) {
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) > 0) out.write(buffer, 0, count);
            byte[] record = new byte[12];
            for (DiffSigEntry entry : newEntries) {
                System.arraycopy(entry.hash, 0, record, 0, 8);
                writeInt(entry.offset, record, 8);
                out.write(record);
            }
            return true;
        } catch (Exception e) {
            MyLog.d("Failed to write " + hashFileName + ": " + e.getMessage());
            return false;
        }
    }

    private static boolean readFully(InputStream in, byte[] record) throws java.io.IOException {
        int read = 0;
        while (read < record.length) {
            int count = in.read(record, read, record.length - read);
            if (count < 0) return false;
            read += count;
        }
        return true;
    }

    /** Little-endian, as SignatureDb reads it. */
    private static void writeInt(int number, byte[] buffer, int offset) {
        buffer[offset] = (byte) number;
        buffer[offset + 1] = (byte) (number >> 8);
        buffer[offset + 2] = (byte) (number >> 16);
        buffer[offset + 3] = (byte) (number >> 24);
    }
}
