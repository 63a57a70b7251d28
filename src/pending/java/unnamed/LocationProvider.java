/*
 * Shared holder whose three untyped fields, source, target and holder, get different types
 * depending on the constructor used. Each method casts those fields to the types stored by one
 * particular constructor, so a method works only on instances built that way. The uses cover
 * single location requests, filtering infection results for a scan, handling editor actions with
 * focus moves, and updating an input method's selection for a view. Others track value changes
 * along a chain of providers and expose the storage reader and writer of a SourceConfig.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import de.melteza.mobilesecurity.scan.results.infection.AppInfection;
import de.melteza.mobilesecurity.scan.results.infection.Infection;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

@Keep
public final class LocationProvider implements LocationCallback, InfectionListener
{
    public final Object source;
    public Object target;
    public Object holder;
    
    public LocationProvider(final Context context) {
        // The getClass calls serve as null checks, throwing NullPointerException when the service
        // or the context is null.
        final Object systemService = context.getSystemService("notification");
        systemService.getClass();
        final NotificationManager notificationManager = (NotificationManager)systemService;
        context.getClass();
        final PackageManagerHolder packageManagerHolder = new PackageManagerHolder(new PackageManagerWrapper(Objects.requireNonNull(context.getPackageManager()), new PackageQueryOptions()));
        context.getClass();
        this.source = context;
        this.target = notificationManager;
        this.holder = packageManagerHolder;
    }
    
    /**
     * The LocationManager is kept both in target and, wrapped in a MultiTypeHolder, in holder, so
     * that requestLocation can cast each field.
     */
    public LocationProvider(final ProtectionSettings source, final LocationManager target) {
        final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(target);
        this.source = source;
        this.target = target;
        this.holder = multiTypeHolder;
    }
    
    /**
     * target and holder stay null here. They are public, and getKeyboardActions and the focus
     * moves in onEditorAction throw unless they are assigned later.
     */
    public LocationProvider(final ActionHandler source) {
        this.source = source;
    }
    
    public LocationProvider(final ConstraintLayout source, final MaterialButton target, final AppCompatTextView holder, final AppCompatTextView appCompatTextView) {
        this.source = source;
        this.target = target;
        this.holder = holder;
    }
    
    /**
     * Asks the network provider for one update on the given looper. On SecurityException, location
     * is switched off and marked inactive in the settings before channelSource is invoked. Any
     * other exception is only logged, and then channelSource is invoked too.
     */
    @Keep
    public final void requestLocation(final Looper looper, final Function1 function1, final ChannelSource channelSource) {
        final ProtectionSettings protectionSettings = (ProtectionSettings)this.source;
        try {
            AppLog.logDebug(LogCategory.LOCATE, LocationProvider.class, "Requesting current location.");
            ((LocationManager)this.target).requestSingleUpdate("network", new SingleUpdateListener(protectionSettings, (MultiTypeHolder)this.holder, new LocationCallbackPair(channelSource, function1)), looper);
        }
        catch (SecurityException ex) {
            AppLog.logErrorWithThrowable(LogCategory.LOCATE, LocationProvider.class, "Can't request single update for location. Authorisation error caused by missing permission.", ex);
            protectionSettings.setLocationEnabled(false);
            protectionSettings.setLocationActive(false);
            channelSource.invoke();
        }
        catch (Exception ex2) {
            AppLog.logErrorWithThrowable(LogCategory.LOCATE, LocationProvider.class, "Could not get location of device!", ex2);
            channelSource.invoke();
        }
    }
    
    /**
     * Used by onInfectionsFound: source is the list of infections to keep, target is the scan type
     * and holder supplies the scheduler.
     */
    public LocationProvider(final List source, final ScanType target, final ScanReportScheduler holder) {
        this.source = source;
        this.target = target;
        this.holder = holder;
    }
    
    /**
     * The observable's value at construction is saved in holder, and target links to an earlier
     * provider, which forms the chain that hasChanged walks.
     */
    public LocationProvider(final ObservableState holder, final LocationProvider target) {
        this.source = holder;
        this.target = target;
        this.holder = holder.getValue();
    }
    
    public LocationProvider(final View view) {
        this.source = view;
        // The lazy value uses no synchronization and is built through SwitchThunk(5, this);
        // updateSelection2 reads it as an InputMethodManager.
        this.target = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new SwitchThunk(5, this));
        this.holder = new ViewWrapper(view);
    }
    
    public LocationProvider(final SourceConfig source) {
        this.source = source;
        final SourceConfig.Reader reader = source.reader;
        // The reader and writer must be non-null; target wraps the reader and holder wraps the
        // writer.
        reader.getClass();
        this.target = new StorageTarget(reader);
        final SourceConfig.Writer writer = source.writer;
        writer.getClass();
        this.holder = new StorageSource(writer);
    }
    
    /**
     * getSource and getSession both return holder, and getTarget and getBackingStore both return
     * target.
     */
    @Override
    public final DataSource getSource() {
        return (StorageSource)this.holder;
    }
    
    @Override
    public final DataTarget getTarget() {
        return (StorageTarget)this.target;
    }
    
    public final KeyboardActions getKeyboardActions() {
        final KeyboardActions keyboardActions = (KeyboardActions)this.target;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        // The throw null that follows guarantees the method never returns normally, even if
        // throwUninitialized did not throw.
        Comparisons.throwUninitialized("keyboardActions");
        throw null;
    }
    
    @Override
    public final void cancel() throws IOException {
        ((SourceConfig)this.source).cancel();
    }
    
    public final SessionReference getSession() {
        return (StorageSource)this.holder;
    }
    
    /**
     * Every candidate missing from the keep list is removed from the scheduler. For SYSTEM_SCAN
     * all such candidates are removed, for APPLICATION_SCAN only AppInfection ones, and for any
     * other scan type none.
     */
    @Override
    public final void onInfectionsFound(final List candidates) {
        candidates.getClass();
        final List listValue = (List)this.source;
        final ScanType scanType = (ScanType)this.target;
        final InfectionScanner scheduler = ((ScanReportScheduler)this.holder).scheduler;
        for (final Infection infection : (List<Infection>)candidates) {
            if (!listValue.contains(infection)) {
                if (scanType == ScanType.APPLICATION_SCAN && infection instanceof AppInfection) {
                    scheduler.remove(infection);
                }
                else {
                    if (scanType != ScanType.SYSTEM_SCAN) {
                        continue;
                    }
                    scheduler.remove(infection);
                }
            }
        }
    }
    
    public final BackingStore getBackingStore() {
        return (StorageTarget)this.target;
    }
    
    /**
     * Returns true if the observable's current value is no longer the same object as the saved
     * one, or if any earlier provider in the chain reports a change. The recursion is as deep as
     * the chain is long.
     */
    public final boolean hasChanged() {
        if (((ObservableState)this.source).getValue() == this.holder) {
            final LocationProvider previous = (LocationProvider)this.target;
            if (previous == null || !previous.hasChanged()) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Only values 0 through 7 are accepted. For values 2 through 7, getKeyboardActions is called
     * first, and it throws when target is null. Value 6 then moves focus with 1, value 5 with 2,
     * and value 7 runs the source's action when source is set. The result is true only in those
     * handled cases.
     */
    public final boolean onEditorAction(final int n) {
        if (n == 7) {
            this.getKeyboardActions();
        }
        else if (n == 2) {
            this.getKeyboardActions();
        }
        else if (n == 6) {
            this.getKeyboardActions();
        }
        else if (n == 5) {
            this.getKeyboardActions();
        }
        else if (n == 3) {
            this.getKeyboardActions();
        }
        else if (n == 4) {
            this.getKeyboardActions();
        }
        else if (n != 1) {
            if (n != 0) {
                // If fail returns instead of throwing, the method reports the action as not
                // handled.
                CoroutineErrors.fail("invalid ImeAction");
                return false;
            }
        }
        if (n == 6) {
            final FocusManager focusManager = (FocusManager)this.holder;
            if (focusManager != null) {
                focusManager.move(1);
                return true;
            }
            Comparisons.throwUninitialized("focusManager");
            throw null;
        }
        else if (n == 5) {
            final FocusManager focusManager2 = (FocusManager)this.holder;
            if (focusManager2 != null) {
                focusManager2.move(2);
                return true;
            }
            Comparisons.throwUninitialized("focusManager");
            throw null;
        }
        else {
            if (n == 7) {
                final ActionHandler actionHandler = (ActionHandler)this.source;
                if (actionHandler != null) {
                    actionHandler.performAction();
                    return true;
                }
            }
            return false;
        }
    }
    
    /**
     * Forwards the selection and candidate bounds for the source view to
     * InputMethodManager.updateSelection.
     */
    public final void updateSelection2(final int n, final int n2, final int n3, final int n4) {
        ((InputMethodManager)((LazyHolder)this.target).getValue()).updateSelection((View)this.source, n, n2, n3, n4);
    }
    
    /**
     * Failure handling matches requestLocation. The request goes through a new MultiTypeHolder
     * built from target, while the stored holder is still given to the listener.
     */
    public final void requestLocationAsync(final Executor executor, final Function1 function1, final ChannelSource channelSource) {
        final ProtectionSettings protectionSettings = (ProtectionSettings)this.source;
        try {
            AppLog.logDebug(LogCategory.LOCATE, LocationProvider.class, "Requesting current location.");
            new MultiTypeHolder((LocationManager)this.target).requestLocation(executor, new CallbackDispatcher(10, new SingleUpdateListener(protectionSettings, (MultiTypeHolder)this.holder, new LocationCallbackPair(channelSource, function1))), channelSource);
        }
        catch (SecurityException ex) {
            AppLog.logErrorWithThrowable(LogCategory.LOCATE, LocationProvider.class, "Can't determine current location. Authorisation error caused by missing permission.", ex);
            protectionSettings.setLocationEnabled(false);
            protectionSettings.setLocationActive(false);
            channelSource.invoke();
        }
        catch (Exception ex2) {
            AppLog.logErrorWithThrowable(LogCategory.LOCATE, LocationProvider.class, "Could not get location of device!", ex2);
            channelSource.invoke();
        }
    }
}
