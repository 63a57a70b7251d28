/*
 * Keeps the scan's infection lists in step with the device and the list screen, and can also load
 * two byte strings from an app asset. With the two-argument constructor, infections holds all
 * known infections and appInfections queues app infections for deletion. In that mode,
 * currentInfection is the app whose delete was last started. Scan results, pruning and deletion
 * steps update these lists, remove vanished entries from the repository and push changes to the
 * optional controller. App infections are deleted one at a time: deleteFirstAppInfection starts
 * the queue head, and processPendingDeletion pops it before starting the next.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.melteza.mobilesecurity.scan.results.infection.AppInfection;
import de.melteza.mobilesecurity.scan.results.infection.Infection;
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment;
import de.melteza.mobilesecurity.scan.worker.ScanWorker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InfectionTracker implements ScanResultListener, InfectionsCallback, InfectionCallback {
    /**
     * Typed Object because the two constructors store different types in these fields. Each method
     * casts to what its own path expects, so a method only works on an instance built by the
     * matching constructor.
     */
    public final Object infectionsRepository;
    public final Object latch;
    public Object currentInfection;
    public Object infections;
    public Object appInfections;
    public Object controller;

    /**
     * Asset-loading setup: the latch starts at one and is released by loadDatabase, and
     * currentInfection holds the asset name that readPublicSuffixDatabase opens.
     */
    public InfectionTracker() {
        this.infectionsRepository = new AtomicBoolean(false);
        this.latch = new CountDownLatch(1);
        this.currentInfection = "PublicSuffixDatabase.list";
    }

    /**
     * When the controller's fragment exists, removes the entry from its adapter if binding and
     * adapter exist. It then launches a coroutine on the main dispatcher with a flag that is true
     * only when an adapter exists and is now empty.
     */
    @Override
    public void removeInfection(Infection infection) {
        InfectionController infectionController = (InfectionController) this.controller;
        if (infectionController != null) {
            InfectionListFragment infectionListFragment = (InfectionListFragment) infectionController.context;
            if (infectionListFragment != null) {
                FragmentBinding fragmentBinding = infectionListFragment.binding;
                InfectionAdapter infectionAdapter = (InfectionAdapter) (fragmentBinding != null ? ((RecyclerView) fragmentBinding.recyclerView).getAdapter() : null);
                if (infectionAdapter != null) {
                    infectionAdapter.items.remove(infection);
                    infectionAdapter.refresh();
                }
                boolean z = false;
                if (infectionAdapter != null) {
                    ArrayList items = infectionAdapter.items;
                    if (items != null && items.isEmpty()) {
                        z = true;
                    }
                }
                CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), null, null, new ShowPlaceholderContinuation(z, infectionListFragment, null), 3);
            }
        }
    }

    /**
     * Prunes vanished infections and refreshes the controller first, so the screen matches the
     * device even when the new result is empty.
     */
    @Override
    public void onScanResult(Context context, List list, boolean z) {
        ArrayList arrayList = (ArrayList) this.appInfections;
        removeNonExistingInfections(context);
        InfectionController infectionController = (InfectionController) this.controller;
        if (infectionController != null) {
            infectionController.updateInfections((ArrayList) this.infections);
        }
        // An empty result keeps the current deletion queue. Otherwise the queue is rebuilt from
        // the AppInfection entries of the result, and its head is started.
        if (!list.isEmpty()) {
            arrayList.clear();
            for (Infection infection : (List<Infection>) list) {
                if (infection instanceof AppInfection) {
                    arrayList.add(infection);
                }
            }
            deleteFirstAppInfection(context);
        }
        // When the flag is set, a one-off ScanWorker request is enqueued as unique work named
        // SCAN_WORKER.
        if (z) {
            WorkScheduler scheduler = PolicyManager.getScheduler(context);
            WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(ScanWorker.class);
            scheduler.enqueueUniqueWork("SCAN_WORKER", ExistingWorkPolicy.APPEND_OR_REPLACE, builder.build());
        }
    }

    /**
     * Drops the queue head from both lists if its app no longer exists, then starts deleting
     * whatever is now at the head.
     */
    public void deleteFirstAppInfection(Context context) {
        ArrayList arrayList = (ArrayList) this.infections;
        ArrayList arrayList2 = (ArrayList) this.appInfections;
        if (!arrayList2.isEmpty()) {
            AppInfection appInfection = (AppInfection) arrayList2.get(0);
            if (!appInfection.exists(context)) {
                arrayList.remove(appInfection);
                arrayList2.remove(appInfection);
                InfectionController infectionController = (InfectionController) this.controller;
                if (infectionController != null) {
                    infectionController.updateInfections(arrayList);
                }
            }
            if (!arrayList2.isEmpty()) {
                AppInfection nextInfection = (AppInfection) arrayList2.get(0);
                // The identity check against currentInfection keeps a head whose deletion is
                // already running from being started twice.
                if (nextInfection != (AppInfection) this.currentInfection) {
                    this.currentInfection = nextInfection;
                    nextInfection.delete(context);
                }
            }
        }
    }

    /**
     * Only meaningful on the asset path after loadDatabase has stored the first byte string; while
     * the field is null, this never returns normally.
     */
    public ByteData getBytes() {
        ByteData byteData = (ByteData) this.infections;
        if (byteData == null) {
            Equality.throwUninitializedPropertyAccessException("bytes");
            throw null;
        }
        return byteData;
    }

    /**
     * Replaces the contents but keeps the same list object, then pushes it to the controller if
     * one is set.
     */
    @Override
    public void setInfections(List list) {
        ArrayList arrayList = (ArrayList) this.infections;
        arrayList.clear();
        arrayList.addAll(list);
        InfectionController infectionController = (InfectionController) this.controller;
        if (infectionController != null) {
            infectionController.updateInfections(arrayList);
        }
    }

    public ArrayList getActiveInfections() {
        ArrayList arrayList = new ArrayList();
        for (Infection infection : (ArrayList<Infection>) this.infections) {
            if (!infection.isIgnored()) {
                arrayList.add(infection);
            }
        }
        return arrayList;
    }

    /**
     * Opens the asset named by currentInfection through the platform's application context. It
     * returns null when there is no context or no assets, and rethrows any failure unchanged.
     */
    public StreamSource readPublicSuffixDatabase() {
        try {
            okhttp3.internal.platform.c platform = okhttp3.internal.platform.c.a_4;
            ApplicationContextHolder holder;
            if (platform != null) {
                holder = (ApplicationContextHolder) platform;
            } else {
                holder = null;
            }
            Context context;
            if (holder != null) {
                context = holder.getApplicationContext();
            } else {
                context = null;
            }
            AssetManager assets;
            if (context != null) {
                assets = context.getAssets();
            } else {
                assets = null;
            }
            if (assets == null) {
                // Both branches give up with null; the Build.FINGERPRINT check only picks which
                // warning text goes to Errors.warn.
                if (Build.FINGERPRINT == null) {
                    Errors.warn("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
                    return null;
                }
                Errors.warn("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
                return null;
            }
            InputStream inputStreamOpen = assets.open((String) this.currentInfection);
            return Storage.readAll(inputStreamOpen);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Finishes the deletion that deleteFirstAppInfection started. If that app is still the queue
     * head, it is popped, removed from the repository when its app no longer exists, and cleared
     * as current.
     */
    public void processPendingDeletion(Context context) {
        InfectionsRepository infectionsRepository = (InfectionsRepository) this.infectionsRepository;
        ArrayList arrayList = (ArrayList) this.appInfections;
        if (!arrayList.isEmpty() && (AppInfection) this.currentInfection == arrayList.get(0)) {
            arrayList.remove(0);
            AppInfection appInfection = (AppInfection) this.currentInfection;
            if (appInfection == null || !appInfection.exists(context)) {
                infectionsRepository.remove((AppInfection) this.currentInfection);
            }
            this.currentInfection = null;
        }
        // The loop only checks whether any AppInfection remains; at the first one it prunes,
        // starts the next deletion and stops.
        Iterator it = ((ArrayList) this.infections).iterator();
        while (true) {
            if (it.hasNext()) {
                if (((Infection) it.next()) instanceof AppInfection) {
                    removeNonExistingInfections(context);
                    deleteFirstAppInfection(context);
                    break;
                }
            } else {
                break;
            }
        }
        // Every call ends by asking the repository for infections, with this object as callback.
        infectionsRepository.getInfections(this);
    }

    /**
     * Reads two length-prefixed byte strings: the first becomes infections and the second
     * appInfections. Every exit path, on success or failure, counts the latch down exactly once,
     * so waiters are not left blocked.
     */
    public void loadDatabase() throws IOException {
        try {
            BinaryReader binaryReader;
            try {
                StreamSource streamSource = readPublicSuffixDatabase();
                binaryReader = new BinaryReader(streamSource);
            } catch (Throwable th) {
                ((CountDownLatch) this.latch).countDown();
                throw th;
            }
            ByteData byteDataReadByteString;
            ByteData byteDataReadByteString2;
            try {
                byteDataReadByteString = binaryReader.readByteString(binaryReader.readInt());
                byteDataReadByteString2 = binaryReader.readByteString(binaryReader.readInt());
            } catch (Throwable th) {
                try {
                    Closer.closeFinally(binaryReader, th);
                    throw th;
                } catch (Throwable th2) {
                    ((CountDownLatch) this.latch).countDown();
                    throw th2;
                }
            }
            try {
                binaryReader.close();
                // Both fields are assigned together under this object's lock, so a reader
                // synchronized on it never sees just one of them.
                synchronized (this) {
                    this.infections = byteDataReadByteString;
                    this.appInfections = byteDataReadByteString2;
                }
            } catch (Throwable th) {
                ((CountDownLatch) this.latch).countDown();
                throw th;
            }
            ((CountDownLatch) this.latch).countDown();
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    /**
     * Iterates over a copy so entries can be removed from the live list mid-loop. Each vanished
     * entry is also removed from the repository and triggers a controller update.
     */
    public void removeNonExistingInfections(Context context) {
        ArrayList arrayList = (ArrayList) this.infections;
        Iterator it = new ArrayList(arrayList).iterator();
        while (it.hasNext()) {
            Infection infection = (Infection) it.next();
            if (!infection.exists(context)) {
                arrayList.remove(infection);
                ((InfectionsRepository) this.infectionsRepository).remove(infection);
                InfectionController infectionController = (InfectionController) this.controller;
                if (infectionController != null) {
                    infectionController.updateInfections(arrayList);
                }
            }
        }
    }

    /**
     * Infection-tracking setup: both lists start empty and currentInfection starts null, so no
     * deletion is in progress.
     */
    public InfectionTracker(InfectionsRepository infectionsRepository, NotificationChannelSetup notificationChannelSetup) {
        this.infectionsRepository = infectionsRepository;
        this.latch = notificationChannelSetup;
        this.infections = new ArrayList();
        this.appInfections = new ArrayList();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged.
        // Callers write throw rethrow(th), so their code needs no extra return or throws clause.
        throw (T) thrown;
    }
}
