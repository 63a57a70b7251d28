/*
 * Runs one of many small tasks chosen by a fixed integer, treating a single untyped payload as the
 * input that task needs. The constructor stores the case number and the payload, and invoke()
 * later switches on the number and casts the payload to the type that branch expects, so every
 * instance always runs the same branch. Most branches are short: they build a configured object,
 * run a callback, flush or invalidate some state, or return a stored value. The largest branch
 * gathers resource roots from a class loader, reading the central directory of each jar that holds
 * a manifest. Any throwable, checked ones included, leaves invoke() unchanged through rethrow.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;

import androidx.compose.ui.graphics.vector.VectorPainter;

import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Each instance is bound to one branch of invoke() for its whole life, because both fields are
 * final and set only by the constructor.
 */
public final class TaskDispatcher2 implements tj1 {
    /**
     * Selects the branch of invoke(); any value without its own case falls through to the default
     * branch.
     */
    public final int caseId;

    /**
     * Input for the chosen branch; its runtime type must match the cast in that branch, or
     * invoke() fails with a ClassCastException.
     */
    public final Object payload;

    /**
     * Performs no validation, so a mismatched caseId and payload only shows up when invoke() runs.
     */
    public TaskDispatcher2(int caseId, Object payload) {
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * Returns the branch's result, or lg5.a for branches that act only by side effect; the caller
     * must know which type to expect for its caseId.
     */
    @Override
    public final Object invoke() {
        // The whole switch sits in one try so that checked exceptions from case 2 (IOException)
        // and case 3 (Callable.call) can escape through rethrow even though invoke() declares
        // none.
        try {
            switch (caseId) {
                case 0: {
                    // Takes the App from the holder's primary slot and wraps it in a new AppHolder
                    // on each call.
                    App app = (App) ((TypedHolder) payload).primary;
                    return new AppHolder(app);
                }
                case 1: {
                    // Builds a fresh ys1 with four entries keyed by aq2.c, lg0.e, lu1.c and nj5.b;
                    // two of them capture deviceApi, as variants 0 and 1, and the other two take
                    // fixed PluginConfigLambdas ids, then the registry is paired with the api's
                    // httpConfig in a new ps1.
                    DeviceApi deviceApi = (DeviceApi) payload;
                    r7 httpConfig = deviceApi.httpConfig;
                    ys1 registry = new ys1<>();
                    registry.a(aq2.c, new DeviceApiPluginConfig(deviceApi, 0));
                    registry.a(lg0.e, new PluginConfigLambdas(26));
                    registry.a(lu1.c, new PluginConfigLambdas(27));
                    registry.a(nj5.b, new DeviceApiPluginConfig(deviceApi, 1));
                    return new ps1(httpConfig, registry);
                }
                case 2: {
                    // Collects roots from two sources, plain directories on the class path and jar
                    // archives that carry a manifest, and returns both lists merged by t80.t0.
                    h54 resourceSystem = (h54) payload;
                    ClassLoader classLoader = resourceSystem.n;
                    u91 fileSystem = resourceSystem.o;
                    // Asking the class loader for the empty name yields one URL per class path
                    // root; only those with the file protocol become roots, and the rest are
                    // dropped as null.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Iterable iterable = Collections.list(resources);
                    ArrayList arrayList = new ArrayList<>();
                    for (URL url : (Iterable<URL>) iterable) {
                        ah3 root;
                        if (!w52.a(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String separator = ej3.n;
                            URI uri = url.toURI();
                            // The URL is turned into a URI and then a File, so escaped characters
                            // in the path are decoded before ej3 builds the path.
                            ej3 path = ej3.a.b(new File(uri));
                            root = new ah3<>(fileSystem, path);
                        }
                        if (root != null) {
                            arrayList.add(root);
                        }
                    }
                    // Each jar on the class path with a manifest yields one URL here, which is how
                    // archives are found without listing the class path directly.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Iterable iterable2 = Collections.list(resources2);
                    ArrayList arrayList2 = new ArrayList<>();
                    for (URL url2 : (Iterable<URL>) iterable2) {
                        String url3 = url2.toString();
                        ah3 root;
                        parse: {
                            // Only jar URLs that wrap a file URL are parsed; any other form leaves
                            // root null and is skipped.
                            if (url3.startsWith("jar:file:")) {
                                int separatorIndex = bx4.M(6, url3, "!");
                                if (separatorIndex != -1) {
                                    String separator = ej3.n;
                                    // Cutting from index 4 removes the leading "jar:", so the
                                    // substring up to the separator index is the file: URI of the
                                    // archive itself.
                                    URI uri = URI.create(url3.substring(4, separatorIndex));
                                    ej3 zipPath = ej3.a.b(new File(uri));
                                    // The handle stays open for the whole scan; every exit path
                                    // below either closes it silently on success or closes it
                                    // before rethrowing the failure.
                                    h91 fileHandle = fileSystem.i(zipPath);
                                    Throwable failure;
                                    scan: {
                                        long scanOffset;
                                        long minOffset;
                                        try {
                                            long fileSize = fileHandle.size();
                                            // The end of central directory record is 22 bytes with
                                            // an empty comment, so the scan starts 22 bytes before
                                            // the end; a 1000-byte file starts at offset 978, and
                                            // a file shorter than 22 bytes is rejected at once.
                                            scanOffset = fileSize - 22L;
                                            if (scanOffset < 0L) {
                                                String message = "not a zip: size=" + fileHandle.size();
                                                throw new IOException(message);
                                            }
                                            // The record's comment can be at most 65535 bytes, so
                                            // the signature can sit no earlier than 65558 bytes
                                            // before the end; for a 1000-byte file the bound is
                                            // clamped to 0, for a 100000-byte file it is 34442.
                                            minOffset = Math.max(fileSize - 65558L, 0L);
                                        } catch (Throwable error) {
                                            failure = error;
                                            break scan;
                                        }
                                        // Scan backwards for the end of central directory record
                                        while (true) {
                                            az3 recordSource;
                                            try {
                                                // Any failure opening a source ends the scan loop
                                                // with failure set, which leads to closing the
                                                // handle and rethrowing after the loop.
                                                h91.a handleSource = fileHandle.e(scanOffset);
                                                recordSource = new az3(handleSource);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break;
                                            }
                                            checkRecord: {
                                                int commentLength;
                                                a51 record;
                                                try {
                                                    // A mismatch is not an error here: breaking out of
                                                    // checkRecord goes to the step that closes this
                                                    // source and moves one byte back.
                                                    if (recordSource.d() != 101010256) {
                                                        break checkRecord;
                                                    }
                                                    // Fields are read in archive order as unsigned
                                                    // 16-bit values, hence the masks; the disk numbers
                                                    // and the entry count on this disk are read before
                                                    // the total count.
                                                    int diskNumber = recordSource.f() & 0xffff;
                                                    int directoryDisk = recordSource.f() & 0xffff;
                                                    long entryCount = recordSource.f() & 0xffff;
                                                    // Only single-disk archives are accepted: both disk
                                                    // numbers must be 0 and the entry count on this disk
                                                    // must equal the total count.
                                                    if (entryCount != (recordSource.f() & 0xffff) || diskNumber != 0 || directoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the four-byte central directory size, which
                                                    // is not needed because entries are read by count.
                                                    recordSource.skip(4L);
                                                    // The offset is masked to read it as an unsigned
                                                    // 32-bit value; without the mask an offset above 2
                                                    // GiB would turn negative.
                                                    long directoryOffset = recordSource.d() & 0xffffffffL;
                                                    commentLength = recordSource.f() & 0xffff;
                                                    record = new a51(entryCount, directoryOffset, commentLength);
                                                    // Passing the comment length to g() means a
                                                    // signature found inside the comment area is only
                                                    // accepted if the comment fits within the bytes that
                                                    // follow it.
                                                    recordSource.g(commentLength);
                                                } catch (Throwable error) {
                                                    // On a parse error the source is closed first and
                                                    // the original error rethrown into the inner catch,
                                                    // so failure holds it, or holds the close error if
                                                    // closing throws.
                                                    try {
                                                        recordSource.close();
                                                        throw error;
                                                    } catch (Throwable closeError) {
                                                        failure = closeError;
                                                        break;
                                                    }
                                                }
                                                // Optional zip64 end of central directory locator
                                                readZip64: {
                                                    az3 locatorSource;
                                                    try {
                                                        // The end record source must be closed before the
                                                        // locator is read, since the locator sits 20 bytes
                                                        // before the end record.
                                                        recordSource.close();
                                                        long locatorOffset = scanOffset - 20L;
                                                        // A non-positive locator offset means there is no
                                                        // room for a zip64 locator, so the plain record read
                                                        // above is kept.
                                                        if (locatorOffset <= 0L) {
                                                            break readZip64;
                                                        }
                                                        h91.a locatorHandle = fileHandle.e(locatorOffset);
                                                        locatorSource = new az3(locatorHandle);
                                                    } catch (Throwable error) {
                                                        failure = error;
                                                        break;
                                                    }
                                                    Throwable locatorError;
                                                    closeLocator: {
                                                        Throwable locatorFailure;
                                                        locatorFailed: {
                                                            noLocator: {
                                                                az3 zip64Source;
                                                                try {
                                                                    // Without the locator signature the archive is
                                                                    // treated as plain and the 32-bit values already in
                                                                    // record stand.
                                                                    if (locatorSource.d() != 117853008) {
                                                                        break noLocator;
                                                                    }
                                                                    // The locator holds the disk of the zip64 record,
                                                                    // its 64-bit offset and the total disk count, which
                                                                    // must be exactly 1.
                                                                    int zip64RecordDisk = locatorSource.d();
                                                                    long zip64RecordOffset = locatorSource.e();
                                                                    if (locatorSource.d() != 1 || zip64RecordDisk != 0) {
                                                                        throw new IOException("unsupported zip: spanned");
                                                                    }
                                                                    // A third source is opened at the zip64 record's
                                                                    // offset; the locator source stays open until this
                                                                    // nested read finishes.
                                                                    h91.a zip64Handle = fileHandle.e(zip64RecordOffset);
                                                                    zip64Source = new az3(zip64Handle);
                                                                } catch (Throwable error) {
                                                                    locatorFailure = error;
                                                                    break locatorFailed;
                                                                }
                                                                Throwable zip64Error;
                                                                closeZip64: {
                                                                    Throwable zip64Failure;
                                                                    zip64Failed: {
                                                                        try {
                                                                            int signature = zip64Source.d();
                                                                            // Unlike the end record scan, a wrong signature here
                                                                            // is fatal, since the locator pointed at this exact
                                                                            // offset.
                                                                            if (signature != 101075792) {
                                                                                String message = "bad zip: expected "
                                                                                        + nu5.b(101075792) + " but was "
                                                                                        + nu5.b(signature);
                                                                                throw new IOException(message);
                                                                            }
                                                                            // Skips the 8-byte record size and two 2-byte
                                                                            // version fields to reach the disk numbers.
                                                                            zip64Source.skip(12L);
                                                                            int zip64Disk = zip64Source.d();
                                                                            int zip64DirectoryDisk = zip64Source.d();
                                                                            long zip64EntryCount = zip64Source.e();
                                                                            // Applies the same single-disk rule as the plain
                                                                            // record, now with 64-bit entry counts.
                                                                            if (zip64EntryCount != zip64Source.e() || zip64Disk != 0 || zip64DirectoryDisk != 0) {
                                                                                throw new IOException("unsupported zip: spanned");
                                                                            }
                                                                            // Skips the 8-byte central directory size before
                                                                            // reading the 64-bit directory offset.
                                                                            zip64Source.skip(8L);
                                                                            long zip64DirectoryOffset = zip64Source.e();
                                                                            // Replaces the plain record with 64-bit count and
                                                                            // offset while keeping the comment length from the
                                                                            // end record.
                                                                            record = new a51(zip64EntryCount, zip64DirectoryOffset, commentLength);
                                                                        } catch (Throwable error) {
                                                                            zip64Failure = error;
                                                                            break zip64Failed;
                                                                        }
                                                                        // On success the zip64 source is closed and a close
                                                                        // error becomes the error to report; on the normal
                                                                        // path it is null.
                                                                        try {
                                                                            zip64Source.close();
                                                                            zip64Error = null;
                                                                        } catch (Throwable error) {
                                                                            zip64Error = error;
                                                                        }
                                                                        break closeZip64;
                                                                    }
                                                                    // On a read failure the source is still closed, and
                                                                    // a close error is passed with the original to
                                                                    // m06.h; the original stays the one reported.
                                                                    try {
                                                                        zip64Source.close();
                                                                    } catch (Throwable error) {
                                                                        try {
                                                                            m06.h(zip64Failure, error);
                                                                        } catch (Throwable suppressError) {
                                                                            locatorFailure = suppressError;
                                                                            break locatorFailed;
                                                                        }
                                                                    }
                                                                    // The read failure is carried out as zip64Error and
                                                                    // rethrown below into locatorFailure so the locator
                                                                    // source is closed too.
                                                                    zip64Error = zip64Failure;
                                                                }
                                                                // A pending error from the zip64 step is rethrown
                                                                // here only to route it into the locator cleanup
                                                                // path.
                                                                if (zip64Error != null) {
                                                                    try {
                                                                        throw zip64Error;
                                                                    } catch (Throwable error) {
                                                                        locatorFailure = error;
                                                                        break locatorFailed;
                                                                    }
                                                                }
                                                            }
                                                            // Reached when there was no locator or the zip64
                                                            // read succeeded; closing the locator may itself
                                                            // produce the error reported.
                                                            try {
                                                                locatorSource.close();
                                                                locatorError = null;
                                                            } catch (Throwable error) {
                                                                locatorError = error;
                                                            }
                                                            break closeLocator;
                                                        }
                                                        // Failure path for the locator: close it, pair any
                                                        // close error with the original through m06.h, and
                                                        // keep the original as locatorError.
                                                        Throwable pendingLocatorError = locatorFailure;
                                                        try {
                                                            locatorSource.close();
                                                        } catch (Throwable error) {
                                                            try {
                                                                m06.h(pendingLocatorError, error);
                                                            } catch (Throwable suppressError) {
                                                                failure = suppressError;
                                                                break;
                                                            }
                                                        }
                                                        locatorError = pendingLocatorError;
                                                    }
                                                    // Any locator-stage error ends the scan loop, which
                                                    // then closes the file handle and throws.
                                                    if (locatorError != null) {
                                                        try {
                                                            throw locatorError;
                                                        } catch (Throwable error) {
                                                            failure = error;
                                                            break;
                                                        }
                                                    }
                                                }
                                                // Read the central directory entries
                                                ArrayList entries;
                                                az3 directorySource;
                                                try {
                                                    entries = new ArrayList<>();
                                                    // Reading starts at the directory offset from
                                                    // record, which is the 64-bit value when a zip64
                                                    // record was found.
                                                    h91.a directoryHandle = fileHandle.e(record.b);
                                                    directorySource = new az3(directoryHandle);
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break;
                                                }
                                                Throwable directoryError;
                                                closeDirectory: {
                                                    Throwable directoryFailure;
                                                    directoryFailed: {
                                                        long entryIndex;
                                                        long totalEntries;
                                                        try {
                                                            // The loop reads exactly record.a entries; an
                                                            // archive with zero entries closes the source at
                                                            // once and yields an empty map.
                                                            totalEntries = record.a;
                                                            entryIndex = 0L;
                                                        } catch (Throwable error) {
                                                            directoryFailure = error;
                                                            break directoryFailed;
                                                        }
                                                        while (true) {
                                                            // After the last entry the source is closed, and
                                                            // only a close error is kept as directoryError.
                                                            if (entryIndex >= totalEntries) {
                                                                try {
                                                                    directorySource.close();
                                                                    directoryError = null;
                                                                    break closeDirectory;
                                                                } catch (Throwable error) {
                                                                    directoryError = error;
                                                                    break closeDirectory;
                                                                }
                                                            }
                                                            iu5 entry;
                                                            try {
                                                                // Each call reads one central directory entry from
                                                                // the current position, so entries must be read
                                                                // strictly in order.
                                                                entry = nu5.c(directorySource);
                                                            } catch (Throwable error) {
                                                                directoryFailure = error;
                                                                break;
                                                            }
                                                            try {
                                                                // A local header at or beyond the directory start
                                                                // cannot be valid, so such an entry aborts the whole
                                                                // archive.
                                                                if (entry.h >= record.b) {
                                                                    throw new IOException("bad zip: local file header offset >= central directory offset");
                                                                }
                                                                ej3 rootPath = h54.q;
                                                                // Entries whose name fails h54.a.a are read past but
                                                                // not kept; entryIndex still advances so the count
                                                                // stays right.
                                                                if (h54.a.a(entry.a)) {
                                                                    entries.add(entry);
                                                                }
                                                                entryIndex += 1L;
                                                                continue;
                                                            } catch (Throwable error) {
                                                                directoryFailure = error;
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    // Failure path for the directory read: the source is
                                                    // closed, a close error is paired with the original,
                                                    // and the original is kept.
                                                    Throwable pendingDirectoryError = directoryFailure;
                                                    try {
                                                        directorySource.close();
                                                    } catch (Throwable error) {
                                                        try {
                                                            m06.h(pendingDirectoryError, error);
                                                        } catch (Throwable suppressError) {
                                                            failure = suppressError;
                                                            break;
                                                        }
                                                    }
                                                    directoryError = pendingDirectoryError;
                                                }
                                                // Success builds the zip root; a non-null
                                                // directoryError is rethrown below so it ends the
                                                // scan loop like every other failure.
                                                if (directoryError == null) {
                                                    ku5 zipFileSystem;
                                                    try {
                                                        // Builds the archive file system from a map made of
                                                        // the kept entries, with the archive path and the
                                                        // backing file system.
                                                        LinkedHashMap entryMap = nu5.a(entries);
                                                        zipFileSystem = new ku5(zipPath, fileSystem, entryMap);
                                                    } catch (Throwable error) {
                                                        failure = error;
                                                        break;
                                                    }
                                                    // The handle is no longer needed once the entries
                                                    // are in memory; an error while closing it is
                                                    // ignored so a parsed archive is still returned.
                                                    try {
                                                        fileHandle.close();
                                                    } catch (Throwable ignored) {}
                                                    ej3 rootPath = h54.q;
                                                    // The root pairs the archive file system with the
                                                    // h54.q path, and break parse skips the null
                                                    // assignment below.
                                                    root = new ah3<>(zipFileSystem, rootPath);
                                                    break parse;
                                                }
                                                try {
                                                    throw directoryError;
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break;
                                                }
                                            }
                                            // Reached only when the signature did not match:
                                            // closes this source and steps back one byte.
                                            try {
                                                recordSource.close();
                                                scanOffset += -1L;
                                                // Once the offset passes minOffset, the bound from
                                                // the maximum comment length, the file is rejected
                                                // as not a zip.
                                                if (scanOffset < minOffset) {
                                                    throw new IOException("not a zip: end of central directory signature not found");
                                                }
                                            } catch (Throwable error) {
                                                failure = error;
                                                break;
                                            }
                                        }
                                    }
                                    // Every break from the scan loop lands here with failure set;
                                    // the handle is closed, a close error goes to m06.h with it,
                                    // and the original failure is thrown.
                                    Throwable pending = failure;
                                    if (fileHandle != null) {
                                        try {
                                            fileHandle.close();
                                        } catch (Throwable error) {
                                            m06.h(pending, error);
                                        }
                                    }
                                    throw pending;
                                }
                            }
                            // Reached for URLs that do not start with jar:file: or where the
                            // separator index is -1; such manifests contribute no root.
                            root = null;
                        }
                        if (root != null) {
                            arrayList2.add(root);
                        }
                    }
                    // Jar roots come first in the argument list and directory roots second.
                    return t80.t0(arrayList2, arrayList);
                }
                // Runs the Callable and returns its result; a checked exception from call() leaves
                // invoke() unchanged through rethrow.
                case 3:
                    return ((Callable) payload).call();
                // Runs the Runnable and returns lg5.a, the result used by every branch that acts
                // only by side effect.
                case 4:
                    ((Runnable) payload).run();
                    return lg5.a;
                case 5: {
                    // Applies the holder's selector to holder.p; when p is null, kl.s is called
                    // with a message instead and null is returned if it comes back.
                    ya4 holder = (ya4) payload;
                    ub4 selector = holder.c;
                    Object value = holder.p;
                    Object result = null;
                    if (value != null) {
                        result = selector.c(holder, value);
                    } else {
                        kl.s("Value should be initialized");
                    }
                    return result;
                }
                case 6: {
                    Object result = null;
                    // Produces a Bundle only when gb4.o is set, letting savedState.b write into a
                    // bundle seeded from s21.INSTANCE; without savedState the result is null.
                    pb4 savedState = ((gb4) payload).o;
                    if (savedState != null) {
                        Map map = s21.INSTANCE;
                        ah3[] pairs;
                        // An empty map yields a zero-length array so no list is built; otherwise
                        // each entry is turned into a pair and appended through o14.p.
                        if (map.isEmpty()) {
                            pairs = new ah3[0];
                        } else {
                            int size = map.size();
                            ArrayList list = new ArrayList<>(size);
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                o14.p((String) entry.getKey(), entry.getValue(), list);
                            }
                            pairs = (ah3[]) list.toArray(new ah3[0]);
                        }
                        // The pairs are copied before ix.a receives them, and the resulting bundle
                        // is handed to savedState.b to fill.
                        Bundle bundle = ix.a(Arrays.copyOf(pairs, pairs.length));
                        savedState.b(bundle);
                        // An empty bundle is reported as null, so callers see null both when
                        // nothing was saved and when no saved state exists.
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }
                case 7:
                    // Delegates wholly to androidx.lifecycle.v.c with the payload as a dn5.
                    return androidx.lifecycle.v.c((dn5) payload);
                case 8: {
                    final rb4 owner = (rb4) payload;
                    // Registers a d04 built from the owner with the owner's own lifecycle, so the
                    // observer is tied to that lifecycle.
                    owner.getLifecycle().a(new d04(owner));
                    return lg5.a;
                }
                case 9: {
                    final df4 node = (df4) payload;
                    // Looks up the value for key xf3.a through ed0.a and stores it in M, then
                    // stores its a() result in N, or null in both when nothing is found.
                    wf3 value = (wf3) ed0.a(node, xf3.a);
                    node.M = value;
                    t9 resolved = null;
                    if (value != null) {
                        resolved = value.a();
                    }
                    node.N = resolved;
                    return lg5.a;
                }
                case 10: {
                    final ReportRequestSerializer serializer = (ReportRequestSerializer) payload;
                    // Builds the serial descriptor for the report request type with no type
                    // parameters, passing the serializer to a ReportRequestDescriptorBuilder with
                    // variant 0.
                    return uk4.b("de.melteza.kmpLib_mobileRemoteServices.pushreport.ReportRequest", fp3.b.a,
                            new rk4[0], new ReportRequestDescriptorBuilder(serializer, 0));
                }
                case 11:
                    // Returns the object at d.c of the dh4, cast to yf2.
                    return (yf2) ((dh4) payload).d.c;
                case 12:
                    // Returns the payload itself, so the instance serves as a fixed value
                    // supplier.
                    return payload;
                case 13: {
                    tk4 owner = (tk4) payload;
                    // Passes the owner and its own k field to bs5.w.
                    return bs5.w(owner, owner.k);
                }
                case 14:
                    // Uses only the first element of the list; an empty list makes get(0) throw.
                    return ((ac2) ((ArrayList) payload).get(0)).e();
                case 16: {
                    rm4 state = (rm4) payload;
                    wu4 offsetState = state.o;
                    // Returns state.c.b for the current offset only when it differs from the fixed
                    // sentinel value and vq4.c reports false; otherwise the result is null.
                    if (((vq4) offsetState.getValue()).a != 9205357640488583168L && !vq4.c(((vq4) offsetState.getValue()).a)) {
                        return state.c.b(((vq4) offsetState.getValue()).a);
                    }
                    return null;
                }
                case 17: {
                    // Same shape as case 1, but the three registry entries are fixed
                    // ClientConfigLambdas (20, 21, 22) and the engine comes from the provider.
                    bt1 engine = ((ApiClientProvider) payload).engine;
                    ys1 registry = new ys1<>();
                    registry.a(aq2.c, new ClientConfigLambdas(20));
                    registry.a(lg0.e, new ClientConfigLambdas(21));
                    registry.a(lu1.c, new ClientConfigLambdas(22));
                    return new ps1(engine, registry);
                }
                case 18: {
                    Context context = (Context) payload;
                    yu4 updateState = SignaturesUpdateWorker.updateState;
                    // Both helpers get the same context, and each call builds new instances.
                    LocationProvider locationProvider = new LocationProvider(context);
                    ba3 notifications = new ba3(context);
                    return new NotificationChannelSetup(notifications, locationProvider);
                }
                case 19: {
                    // Delivers pending changes to each record's callback under the observer's
                    // lock, and repeats the whole pass while observer.b() reports true.
                    final js4 observer = (js4) payload;
                    do {
                        synchronized (observer.g) {
                            // The c flag keeps a nested call on the same thread from starting a
                            // second pass while one is running; such a call skips the work.
                            if (!observer.c) {
                                observer.c = true;
                                try {
                                    d43 recordList = observer.f;
                                    Object[] records = recordList.c;
                                    int recordCount = recordList.o;
                                    // Only the first o entries of the backing array are records;
                                    // slots past o are not read.
                                    for (int index = 0; index < recordCount; index++) {
                                        js4.a record = (js4.a) records[index];
                                        t33 changes = record.g;
                                        vj1<Object, lg5> onChanged = record.a;
                                        Object[] elements = changes.b;
                                        long[] metadata = changes.a;
                                        // Metadata holds one byte per slot, eight per long;
                                        // lastGroup is the index of the last word visited, and a
                                        // single-word array gives -1, so nothing is scanned.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // Words for which this masked test equals the
                                                // constant are skipped whole, without checking their
                                                // eight bytes one by one.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Gives 8 slots for every word before lastGroup and
                                                    // 7 for lastGroup itself: with group 0 and lastGroup
                                                    // 2, ~(-2) is 1 and shifts to 0, giving 8; with
                                                    // group equal to lastGroup, ~0 is -1 and shifts to
                                                    // 1, giving 7.
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        // A low byte under 128 marks a used slot; its
                                                        // element sits at group*8+slot, so slot 3 of word 2
                                                        // is element 19.
                                                        if ((word & 0xffL) < 128L) {
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // A short word can only be the last one, so the scan
                                                    // stops there.
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // After each record's changes are delivered they are
                                        // cleared with e(), so the same change is not delivered
                                        // twice.
                                        changes.e();
                                    }
                                    observer.c = false;
                                } catch (Throwable th) {
                                    // The flag is reset on failure as well, or a single throwing
                                    // callback would block every later pass.
                                    observer.c = false;
                                    throw th;
                                }
                            }
                        }
                    } while (observer.b());
                    return lg5.a;
                }
                case 20: {
                    SubSettingsAccountFragment subSettingsAccountFragment = (SubSettingsAccountFragment) payload;
                    // Reads both input fields from the binding each time and passes them to the
                    // presenter's submit in that order, first then second.
                    FragmentSubSettingsAccountBinding binding = subSettingsAccountFragment.binding;
                    String valueOf = String.valueOf(binding != null ? binding.firstInput.getText() : null);
                    FragmentSubSettingsAccountBinding binding2 = subSettingsAccountFragment.binding;
                    subSettingsAccountFragment.getPresenter().submit(valueOf, String.valueOf(binding2 != null ? binding2.secondInput.getText() : null));
                    return lg5.a;
                }
                case 21: {
                    // When the coordinator's z no longer equals the layout node's child count,
                    // every tracked element is flagged d and the node is asked to update.
                    pg2 coordinator = ((by4) payload).a();
                    androidx.compose.ui.node.e layoutNode = coordinator.c_3;
                    int childCount = ((d43.a) layoutNode.C()).c.o;
                    if (coordinator.z != childCount) {
                        od4 stacks = coordinator.r;
                        Object[] elements = stacks.c;
                        long[] metadata = stacks.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // Uses the same slot walk as case 19, here setting d on
                                        // each used element instead of calling a callback.
                                        if ((word & 0xffL) < 128L) {
                                            ((pg2.b) elements[(group << 3) + slot]).d = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // With t set, i0 is called unless R.e_3 is already true; without t, k0 is
                        // called unless F() is true; both get false and 7.
                        if (layoutNode.t != null) {
                            if (!layoutNode.R.e_3) {
                                androidx.compose.ui.node.e.i0(layoutNode, false, 7);
                            }
                        } else if (!layoutNode.F()) {
                            androidx.compose.ui.node.e.k0(layoutNode, false, 7);
                        }
                    }
                    return lg5.a;
                }
                case 22: {
                    // Clears N, then calls W() and V() on the node that fs0.f returns and passes
                    // the node to dz0.a; Boolean.TRUE is always returned.
                    androidx.compose.foundation.text.modifiers.b bVar = (androidx.compose.foundation.text.modifiers.b) payload;
                    bVar.N = null;
                    fs0.f(bVar).W();
                    fs0.f(bVar).V();
                    dz0.a(bVar);
                    return Boolean.TRUE;
                }
                case 23:
                    // Passes the action's PendingIntent, from the platform's getActionIntent, to
                    // s25.a.
                    s25.a(((RemoteAction) payload).getActionIntent());
                    return lg5.a;
                case 24: {
                    a03.c node = (s35) payload;
                    // Returns k35.a(node) only when z is set; otherwise it returns y25.b.
                    return node.z ? k35.a(node) : y25.b;
                }
                case 25:
                    // Returns the payload unchanged, only cast to b65, so a wrong type fails here
                    // rather than later.
                    return (b65) payload;
                case 26:
                    // The false argument makes the platform connection a limited one rather than a
                    // full editor, bound to the view at a_4.
                    return new BaseInputConnection(((g65) payload).a_4, false);
                case 27: {
                    // Same steps as case 22 for a b75 node, clearing L instead of N before the two
                    // calls and dz0.a.
                    b75 node = (b75) payload;
                    node.L = null;
                    fs0.f(node).W();
                    fs0.f(node).V();
                    dz0.a(node);
                    return Boolean.TRUE;
                }
                case 28: {
                    VectorPainter vectorPainter = (VectorPainter) payload;
                    lg5 unit = lg5.a;
                    // Writing lg5.a into i, which is a new object each time is not required for,
                    // still stores a value and returns it.
                    vectorPainter.i.setValue(unit);
                    return unit;
                }
                default: {
                    // Get-or-create: with an owner, the handles for key b are looked up in the
                    // owner's map and stored on first use, so repeated calls with the same key
                    // share one instance.
                    en5 provider = (en5) payload;
                    cn5 owner = provider.a_4;
                    en5.b handles;
                    if (owner != null) {
                        String key = provider.b;
                        LinkedHashMap store = owner.a;
                        Object existing = store.get(key);
                        // A missing key or a stored null both lead to a new en5.b being put under
                        // the key, replacing any null.
                        if (existing == null) {
                            existing = new en5.b();
                            store.put(key, existing);
                        }
                        handles = (en5.b) (xm5) existing;
                    } else {
                        // Without an owner a new instance is returned each time and stored
                        // nowhere, so calls do not share it.
                        handles = new en5.b();
                    }
                    return handles;
                }
            }
        } catch (Throwable thrown) {
            // The throwable goes out as the same object, not wrapped; rethrow never returns, and
            // the throw keyword is there only to satisfy the compiler's flow checks.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the type variable is erased, so the compiler treats any throwable as
     * unchecked here and checked exceptions pass through without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
