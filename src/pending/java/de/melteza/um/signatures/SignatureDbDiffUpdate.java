/*
 * Writes the ".dupd" files of a signature update into the working directory: a version record, a
 * names file with two record kinds, and a file-signature file derived from the existing file.sig.
 * writeFileSig either copies file.sig or rewrites it record by record, blanking removed records
 * and patching changed ones. It then appends new entries and records each one's byte offset. Each
 * public write catches its exceptions, logs them and returns false.
 */
package de.melteza.um.signatures;

import de.melteza.mobile.modularlog.api.Flow;
import de.melteza.mobile.modularlog.api.facade.Log;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class SignatureDbDiffUpdate {
    public static final String FILE_SUFFIX = ".dupd";
    private static final int MALWARE_NAME_OFFSET = 4;

    /**
     * Holds one signature record: data is the raw bytes, and offset is set by addToFileSig to
     * where the record starts in the target file.
     */
    public class DiffSigEntry {
        public byte[] hash = new byte[8];
        public byte[] data = null;
        int offset = 0;
    }

    private static final boolean APPEND = true;
    private static final int UPDATE_FAILED = -1;
    private static final int FIRST_BYTE_START = 0;
    private String workingDirectory;

    SignatureDbDiffUpdate(String workingDirectory) {
        this.workingDirectory = workingDirectory;
    }

    /**
     * Writes 8 zero bytes, then a 19-byte record. Bytes 0-1 hold 17, the record length minus those
     * two bytes (the same rule as in writeNamesSig). Byte 2 is 1, bytes 3-6 hold the version and
     * bytes 7-18 hold the date. A version of 0 or a null date writes nothing and returns false.
     */
    public boolean writeVersionSig(int version, Date releaseDate) {
        boolean success = false;

        if (version != 0 && releaseDate != null) {
            File file = new File(workingDirectory, "version.sig" + FILE_SUFFIX);
            try (FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file)) {
                fileOutputStream.write(new byte[8]);
                byte[] buffer = new byte[19];
                int bufferPos = 0;
                buffer[bufferPos++] = (byte) 17;
                buffer[bufferPos++] = (byte) 0;
                buffer[bufferPos++] = (byte) 1;
                writeIntToBuffer(version, buffer);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);
                byte[] dateStr = formatter.format(releaseDate).getBytes();
                // "yyyyMMddHHmm" yields exactly 12 ASCII digits for four-digit years, filling the
                // buffer to index 18.
                System.arraycopy(dateStr, 0, buffer, 7, 12);
                fileOutputStream.write(buffer, 0, 19);
                success = true;
            } catch (Exception e) {
                Log.error(Flow.UPDATE, getClass(), "Failed to write version sig file.", e);
            }
        }

        return success;
    }

    /**
     * Record layout: 2-byte little-endian length of the rest, a kind byte (0 here, 1 for plain
     * names), a 4-byte id, a 1-byte name length, the UTF-8 name, and for kind 0 a category byte. A
     * 3-byte name gives a 12-byte record with length 10. Every kind-0 record is written before any
     * kind-1 record; any exception leaves a partly written file.
     */
    public boolean writeNamesSig(ConcurrentHashMap<Integer, MalwareType> backdoorNames, ConcurrentHashMap<Integer, String> malwareNames) {
        File file = new File(workingDirectory, "names.sig" + FILE_SUFFIX);
        boolean success = false;
        try (FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file)) {
            for (final Integer id : backdoorNames.keySet()) {
                MalwareType bdName = backdoorNames.get(id);
                byte[] bdBytes = bdName.getName().getBytes("UTF8");

                byte[] buffer = new byte[(bdBytes.length + 9)];
                int bufferPos = 0;
                buffer[bufferPos++] = (byte) ((bdBytes.length + 7) % 256);
                buffer[bufferPos++] = (byte) ((bdBytes.length + 7) / 256);
                buffer[bufferPos++] = (byte) (0);
                writeIntToBuffer(id, buffer);
                // writeIntToBuffer always writes indices 3-6 and ignores bufferPos, so the
                // position is advanced here by hand to 7.
                bufferPos += 4;
                buffer[bufferPos++] = (byte) (bdBytes.length);
                System.arraycopy(bdBytes, 0, buffer, bufferPos, bdBytes.length);
                buffer[bufferPos + bdBytes.length] = (byte) bdName.getCategory();
                fileOutputStream.write(buffer, 0, buffer.length);
            }

            for (final Integer id : malwareNames.keySet()) {
                byte[] bytes = malwareNames.get(id).getBytes("UTF8");

                byte[] buffer = new byte[(bytes.length + 8)];
                int bufferPos = 0;
                buffer[bufferPos++] = (byte) ((bytes.length + 6) % 256);
                buffer[bufferPos++] = (byte) ((bytes.length + 6) / 256);
                buffer[bufferPos++] = (byte) (1);
                writeIntToBuffer(id, buffer);
                bufferPos += 4;
                buffer[bufferPos++] = (byte) (bytes.length);
                System.arraycopy(bytes, 0, buffer, bufferPos, bytes.length);
                fileOutputStream.write(buffer, 0, buffer.length);
            }
            success = true;
        } catch (Exception e) {
            Log.error(Flow.UPDATE, getClass(), "Failed to write names sig.", e);
        }

        return success;
    }

    /**
     * Record size comes from the first removed entry's data plus 4, because removed data omits the
     * leading 4 bytes that are compared from offset 4. Without removals, it comes from a changed
     * entry's full data. Removed data of 12 bytes means 16-byte records. Every record is assumed
     * to have that size.
     */
    public boolean writeFileSig(ArrayList<DiffSigEntry> newEntries, HashMap<BigInteger, DiffSigEntry> changedEntries, HashMap<BigInteger, DiffSigEntry> removedEntries) {
        File sourceFile = new File(workingDirectory, "file.sig");
        File targetFile = new File(workingDirectory, "file.sig" + FILE_SUFFIX);
        int fileSigSize;
        // Nothing to patch, so the file is copied as is; the copied byte count becomes the offset
        // where new entries start.
        if (removedEntries.size() == 0 && changedEntries.size() == 0)
            fileSigSize = copyFile(sourceFile, targetFile);
        else {
            int entrySize = 0;
            if (removedEntries.size() > 0)
                entrySize = removedEntries.values().iterator().next().data.length + MALWARE_NAME_OFFSET;
            else
                entrySize = changedEntries.values().iterator().next().data.length;
            fileSigSize = updateFileSig(sourceFile, targetFile, changedEntries, removedEntries, entrySize);
        }

        if (fileSigSize == UPDATE_FAILED)
            return false;

        boolean appendingSucceed = addToFileSig(newEntries, fileSigSize, targetFile);
        return appendingSucceed;
    }

    @Deprecated
    private int copyFile(File sourceFile, File targetFile) {
        FileOutputStream out = null;
        InputStream in = null;
        FileInputStream inputStream = null;
        BufferedOutputStream bufferedOuputStream = null;
        boolean success = false;
        int fileSigSize = 0;

        try {
            out = SentryFileOutputStream.Factory.create(new FileOutputStream(targetFile), targetFile);
            bufferedOuputStream = new BufferedOutputStream(out);
            inputStream = SentryFileInputStream.Factory.create(new FileInputStream(sourceFile), sourceFile);
            in = new BufferedInputStream(inputStream);

            int count = FIRST_BYTE_START;
            byte[] buffer = new byte[1024];

            while ((count = in.read(buffer)) > 0) {
                bufferedOuputStream.write(buffer, 0, count);
                fileSigSize += count;
            }
            bufferedOuputStream.flush();
            success = true;

        } catch (Exception e) {
            Log.error(Flow.CORE, getClass(), "Failed to copy file " + sourceFile.getAbsolutePath() + " to " + targetFile.getAbsolutePath(), e);
        }

        cleanup(in, inputStream);
        cleanup(bufferedOuputStream, out);
        return success ? fileSigSize : UPDATE_FAILED;
    }

    @Deprecated
    private void cleanup(final InputStream... inputStreams) {
        for (final InputStream inputStream : inputStreams) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.error(Flow.CORE, getClass(), "Failed to close input stream in cleanup.", e);
                }
            }
        }
    }

    @Deprecated
    private void cleanup(final OutputStream... OutputStreams) {
        for (final OutputStream OutputStream : OutputStreams) {
            if (OutputStream != null) {
                try {
                    OutputStream.close();
                } catch (IOException e) {
                    Log.error(Flow.CORE, getClass(), "Failed to close output stream in cleanup.", e);
                }
            }
        }
    }

    /**
     * Opens the target in append mode so the copied or rewritten records stay in front. With
     * fileSigSize 1600 and 16-byte entries, the offsets are 1600, 1616, 1632 and so on. If a write
     * fails, entries already written keep their offsets.
     */
    private boolean addToFileSig(ArrayList<DiffSigEntry> newEntries, int fileSigSize, File targetFile) {
        boolean success = false;
        try (FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(targetFile, APPEND), targetFile, APPEND)) {
            int offset = fileSigSize;

            for (final DiffSigEntry entry : newEntries) {
                fileOutputStream.write(entry.data);
                entry.offset = offset;
                offset += entry.data.length;
            }

            success = true;
            Log.debug(Flow.UPDATE, getClass(), "Signatures added: " + newEntries.size());

        } catch (IOException e) {
            Log.error(Flow.UPDATE, getClass(), "Could not append new signatures.", e);
        }

        return success;
    }

    /**
     * Rewrites the source as fixed-size records, with each key built from the record range from
     * MALWARE_NAME_OFFSET to signatureSize. Returns the bytes written, or UPDATE_FAILED if either
     * stream fails.
     */
    private int updateFileSig(File filePath, File sigDiffPath, HashMap<BigInteger, DiffSigEntry> changedEntries, HashMap<BigInteger, DiffSigEntry> removedEntries, int signatureSize) {
        boolean success = false;
        int fileSigSize = 0;

        try (FileInputStream inputStream = SentryFileInputStream.Factory.create(new FileInputStream(filePath), filePath)) {
            try (FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(sigDiffPath), sigDiffPath)) {
                byte[] buffer = new byte[signatureSize];
                int foundChangedEntries = 0;
                int foundRemovedEntries = 0;

                // Stops at end of file or at the first read shorter than a record, and that
                // partial record is not written.
                while (inputStream.read(buffer) == signatureSize) {
                    BigInteger key = new BigInteger(SignatureDb.getBytesRange(buffer, MALWARE_NAME_OFFSET, signatureSize));

                    // A removal applies only when the stored data matches byte for byte. Its bytes
                    // after offset 4 are zeroed, but the record stays in place, so later records
                    // keep their offsets.
                    if (removedEntries.containsKey(key)) {
                        if (isEntryEqual(removedEntries, buffer, key)) {
                            for (int i = MALWARE_NAME_OFFSET; i < signatureSize; i++) {
                                buffer[i] = 0;
                            }

                            foundRemovedEntries++;
                        }
                    } else if (changedEntries.containsKey(key)) {
                        // Only the first 4 bytes change; the rest already matched as the key. A
                        // changed entry's data holds the whole record, its new 4 bytes first.
                        System.arraycopy(changedEntries.get(key).data, 0, buffer, 0, MALWARE_NAME_OFFSET);
                        foundChangedEntries++;
                    }

                    fileOutputStream.write(buffer);
                    // This running total becomes the offset of the first appended entry.
                    fileSigSize += signatureSize;
                }
                success = true;
                Log.debug(Flow.UPDATE, getClass(), "Signatures update succeed");
                Log.debug(Flow.UPDATE, getClass(), "Signatures changed: " + foundChangedEntries);
                Log.debug(Flow.UPDATE, getClass(), "Signatures removed: " + foundRemovedEntries);

            } catch (IOException ioe) {
                Log.error(Flow.UPDATE, getClass(), "Signature update failed", ioe);
            }

        } catch (IOException ioe) {
            Log.error(Flow.UPDATE, getClass(), "Signature update failed", ioe);
        }

        return success ? fileSigSize : UPDATE_FAILED;
    }

    /**
     * Compares entry.data with the record from offset 4 on. The data must be no longer than the
     * record size minus 4, or indexing past the buffer throws.
     */
    private boolean isEntryEqual(HashMap<BigInteger, DiffSigEntry> entries, byte[] buffer, BigInteger key) {
        DiffSigEntry entry = entries.get(key);

        for (int i = 0; i < entry.data.length; i++) {
            if (entry.data[i] != buffer[MALWARE_NAME_OFFSET + i])
                return false;
        }

        return true;
    }

    /**
     * Stores the int little-endian in indices 3-6: 258 becomes 2, 1, 0, 0. The byte cast keeps the
     * low 8 bits, so negative numbers are written in two's complement.
     */
    private void writeIntToBuffer(int number, byte[] buffer) {
        buffer[3] = (byte) (number % 256);
        buffer[4] = (byte) ((number >> 8) % 256);
        buffer[5] = (byte) ((number >> 16) % 256);
        buffer[6] = (byte) ((number >> 24) % 256);
    }
}
