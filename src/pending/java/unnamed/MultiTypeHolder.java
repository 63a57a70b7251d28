/*
 * Bundles many unrelated helpers into one class: each constructor sets `kind` and fills the two
 * untyped slots, and each method casts those slots to the types its role needs. The roles include
 * injecting view models into screens from an AppComponent, and adding to or removing from an
 * ignore list with an undo snackbar. Others format log records with stack-trace lines, decode a
 * JSON response body, pick location providers with fallback, wrap EditText input for emoji, hold a
 * cross-process file lock, cache serializer results and invalidate pending layout nodes in depth
 * order. A method works only on a holder built by the constructor for its role; if a slot holds
 * another type, the cast throws ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog;
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog;
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment;
import de.melteza.mobilesecurity.scan.results.infection.Infection;
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.SoftReference;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MultiTypeHolder implements ComponentInjector, InfectionActionListener, ResponseConverter, LogFormatter, ListProvider {
    /**
     * Set once by the constructor and read only by the switches in injectDependencies and
     * invokeCached; every other method ignores it and depends on the slot types alone.
     */
    public final int kind;
    /**
     * First slot; its type depends on the constructor, for example a LocationManager, an EditText,
     * a FileChannel, the GrowableArray of pending layout nodes, or the screen whose dependencies
     * are injected.
     */
    public Object primary;
    /**
     * Companion of primary; flushPendingNodes reassigns it to hold its reusable node buffer, the
     * only place outside a constructor where either slot is written.
     */
    public Object secondary;

    public MultiTypeHolder(ViewGroup group, TextView view, View view1, int kind) {
        this.kind = kind;
        this.primary = group;
        this.secondary = view1;
    }

    public MultiTypeHolder(ConstraintLayout layout, ViewGroup group, View view, int kind) {
        this.kind = kind;
        this.primary = group;
        this.secondary = view;
    }

    /**
     * Generic constructor used where a caller assembles the role itself, such as
     * createCrossProcessLock storing the channel and its lock under kind 8.
     */
    public MultiTypeHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Location role: primary is the system LocationManager and secondary a DeviceSdkInfo, which
     * requestLocation casts to SdkInfo to decide whether the fused provider may be used.
     */
    public MultiTypeHolder(LocationManager n) {
        this.kind = 0;
        DeviceSdkInfo sdkInfo = new DeviceSdkInfo();
        this.primary = n;
        this.secondary = sdkInfo;
    }

    /**
     * Injection role: secondary holds the AppComponent that supplies dependencies, and primary
     * holds the screen passed on to the view models that injectDependencies builds.
     */
    public MultiTypeHolder(AppComponent bl, Object target, Fragment n, int kind) {
        this.kind = kind;
        this.secondary = bl;
        this.primary = n;
    }

    /**
     * Emoji role (kind 4): the helper built from the same EditText backs wrapInputConnection,
     * loadAttributes and setEmojiEnabled.
     */
    public MultiTypeHolder(EditText n) {
        this.kind = 4;
        this.primary = n;
        this.secondary = new EmojiEditHelper(n);
    }

    /**
     * Log role (kind 24): formatLogRecord passes an attached throwable to the StackTraceFormatter
     * in secondary to get its extra lines.
     */
    public MultiTypeHolder(AppLogger n) {
        this.kind = 24;
        StackTraceFormatter formatter = new StackTraceFormatter(0);
        this.primary = n;
        this.secondary = formatter;
    }

    public MultiTypeHolder(IgnoreListFragment n, IgnoreListViewModel o) {
        this.kind = 22;
        this.primary = n;
        this.secondary = o;
        // Registers this holder on the view model so its callbacks reach addToIgnoreList and
        // onInfectionIgnored, which cast secondary back to this same view model.
        o.listener = this;
    }

    public MultiTypeHolder(Context context) {
        this.kind = 16;
        // Holding the application context rather than the passed one means this holder retains no
        // screen context; openSubscriptionPage casts it to App and starts activities from it.
        this.secondary = context.getApplicationContext();
        this.primary = context.getSharedPreferences(PreferenceHelper.getPreferencesName(context), 0);
    }

    public MultiTypeHolder(androidx.compose.ui.node.e n, LayoutPolicy policy) {
        this.kind = 23;
        this.primary = n;
        // The policy is wrapped in a state object so that getStateValue can later read its current
        // value.
        this.secondary = androidx.compose.runtime.f.e(policy);
    }

    /**
     * Parameter role (kind 25): updateParams fills the fresh ParameterSet in place and hands back
     * this ResultValue.
     */
    public MultiTypeHolder(ResultValue value) {
        this.kind = 25;
        this.primary = new ParameterSet<>();
        this.secondary = value;
    }

    public MultiTypeHolder(int kind, SerializerFactory factory) {
        this.kind = kind;
        // Kind 7 keeps cache entries in a plain ConcurrentHashMap, which invokeCached reads in its
        // default branch. Every other kind gets a ClassValueCache, which invokeCached reads in its
        // kind-6 branch, so the two line up for kinds 6 and 7.
        switch (kind) {
            case 7: {
                this.primary = factory;
                this.secondary = new ConcurrentHashMap<>();
                break;
            }
            default: {
                this.primary = factory;
                this.secondary = new ClassValueCache<>();
                break;
            }
        }
    }

    /**
     * Returns the ResultValue stored in secondary; the passed ParameterSet is not read, so every
     * call yields the same object.
     */
    public Object getValueHolder(ParameterSet qs) {
        Object obj = this.secondary;
        return (ResultValue) obj;
    }

    /**
     * Reads the current value of the state created from the policy in the kind-23 constructor.
     */
    public LayoutPolicy getStateValue() {
        Object obj = this.secondary;
        return (LayoutPolicy) ((ValueState) obj).getValue();
    }

    /** Notifies position-aware modifier entries of the node, then walks its children. */
    public static void invalidateTree(androidx.compose.ui.node.e node) {
        // Only nodes whose Y is positive are visited at all. Position callbacks run only when the
        // nested state checks below all pass, but the children are recursed into whenever Y is
        // positive, even if those checks fail.
        if (node.Y > 0) {
            if (node.R.d == androidx.compose.ui.node.e.c.Idle) {
                if (!node.E()) {
                    if (!node.F()) {
                        if (!node.Z) {
                            if (node.j()) {
                                UiModifier.Entry nodes = node.Q.f;
                                // Bit 256 of the aggregate mask gates the whole chain walk; each
                                // entry is then tested on its own kindSet, and the loop ends at
                                // the first entry whose aggregateKindSet no longer carries the
                                // bit.
                                if ((nodes.aggregateKindSet & 256) != 0) {
                                    for (UiModifier.Entry entry = nodes; entry != null; entry = entry.child) {
                                        if ((entry.kindSet & 256) != 0) {
                                            GrowableArray<UiModifier.Entry> pending = null;
                                            UiModifier.Entry current = entry;
                                            // Depth-first walk over the entry and its delegates:
                                            // current holds the next entry to visit, pending holds
                                            // extras found while expanding a delegating entry, and
                                            // popOrNull supplies the next one once current is
                                            // done.
                                            while (current != null) {
                                                if (current instanceof PositionAwareEntry) {
                                                    PositionAwareEntry positionAware = (PositionAwareEntry) current;
                                                    positionAware.onPositioned(EntryUtils.coordinatorOf(positionAware, 256));
                                                } else {
                                                    if ((current.kindSet & 256) != 0) {
                                                        // The first delegate carrying bit 256 replaces
                                                        // current directly; from the second match on,
                                                        // current and each further match are pushed to
                                                        // pending. Example: delegates A(256), B(none),
                                                        // C(256) give count 1 with current set to A; then
                                                        // count 2 pushes A and C and sets current to null,
                                                        // so both come back through popOrNull.
                                                        if (current instanceof DelegatingEntry) {
                                                            final DelegatingEntry delegatingNode = (DelegatingEntry) current;
                                                            UiModifier.Entry delegate = delegatingNode.delegate;
                                                            int count = 0;
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet & 256) != 0) {
                                                                    count = count + 1;
                                                                    if (count == 1) {
                                                                        current = delegate;
                                                                    } else {
                                                                        if (pending == null) {
                                                                            // Created lazily with room for 16, so a chain with
                                                                            // at most one matching delegate allocates nothing.
                                                                            pending = new GrowableArray<>(new UiModifier.Entry[16]);
                                                                        }
                                                                        if (current != null) {
                                                                            pending.add(current);
                                                                            current = null;
                                                                        }
                                                                        pending.add(delegate);
                                                                    }
                                                                }
                                                                delegate = delegate.child;
                                                            }
                                                            // A single matching delegate is visited directly.
                                                            if (count == 1) {
                                                                // Skips the pop so the loop re-enters with the
                                                                // single delegate as current; with zero or several
                                                                // matches control falls through to popOrNull.
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                                current = EntryUtils.popOrNull(pending);
                                            }
                                        }
                                        if ((entry.aggregateKindSet & 256) == 0) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Clears the X flag that flushPendingNodes checks, so this node is handled by a flush
            // again only after X is set to true once more.
            node.X = false;
            // Recurses into every child from node.P(); each child repeats the same Y check.
            GrowableArray children = node.P();
            final Object[] content = children.content;
            final int size = children.size;
            for (int i = 0; i < size; i++) {
                androidx.compose.ui.node.e element = (androidx.compose.ui.node.e) content[i];
                invalidateTree(element);
            }
        }
    }

    /**
     * Kind 27 role: primary is the GrowableArray of pending layout nodes and secondary a reusable
     * node array. Nodes are sorted by NodeDepthOrder and copied out, and the pending list is
     * cleared before any node is handled, so nodes added while the callbacks run go into a fresh
     * batch rather than the one being iterated.
     */
    public void flushPendingNodes() {
        GrowableArray pendingNodes = (GrowableArray) this.primary;
        NodeDepthOrder comparator = NodeDepthOrder.INSTANCE;
        final Object[] content = pendingNodes.content;
        final int size = pendingNodes.size;
        // Sorts only the first size slots of the backing array, the part that holds pending nodes.
        Arrays.sort(content, 0, size, comparator);
        int count = pendingNodes.size;
        androidx.compose.ui.node.e[] copy = (androidx.compose.ui.node.e[]) this.secondary;
        // Reuses the previous buffer when it is large enough, otherwise allocates at least 16
        // slots. Example: 3 nodes with no buffer give a 16-slot array; 20 nodes with a 16-slot
        // buffer give a new 20-slot one.
        if (copy == null || copy.length < count) {
            copy = new androidx.compose.ui.node.e[Math.max(16, count)];
        }
        // Detaches the buffer while it is in use: a nested flush triggered from the callbacks sees
        // null and allocates its own array instead of overwriting slots still being iterated.
        this.secondary = null;
        int i = 0;
        while (i < count) {
            ((Object[]) copy)[i] = pendingNodes.content[i];
            i = i + 1;
        }
        pendingNodes.clear();
        // Walks the sorted copy from last to first and calls invalidateTree only for nodes whose X
        // is still set. Since invalidateTree clears X on each node with positive Y that it
        // reaches, a node already covered by an earlier call in this loop is skipped.
        int i2 = count - 1;
        while (i2 >= 0) {
            final androidx.compose.ui.node.e node2 = copy[i2];
            if (node2.X) {
                invalidateTree(node2);
            }
            // Nulls each slot after use so the kept buffer holds no nodes between flushes.
            copy[i2] = null;
            i2 = i2 - 1;
        }
        // Reattaches the buffer for the next flush; if a nested flush stored its own array
        // meanwhile, this one replaces it.
        this.secondary = copy;
    }

    /**
     * Kind 25 starts with no ResultValue. Kind 27 holds the pending node list for
     * flushPendingNodes with a null buffer, which the first flush allocates. Any other kind holds
     * two SwitchState objects, both created with true.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25: {
                this.primary = new ParameterSet<>();
                this.secondary = null;
                break;
            }
            case 27: {
                this.primary = new GrowableArray<>(new androidx.compose.ui.node.e[16]);
                break;
            }
            default: {
                this.primary = new SwitchState(true);
                this.secondary = new SwitchState(true);
                break;
            }
        }
    }

    /**
     * Launches an InfectionCommandTask on an IO-dispatcher scope, pairing infection commands for
     * the given context with the view model from the kind-22 constructor; the work itself runs in
     * the launched task.
     */
    @Override
    public void addToIgnoreList(Context ctx, Infection inf) {
        CommandFactory cProvider = CommandFactory.create();
        InfectionCommands commands = new InfectionCommands(ctx, cProvider);
        IgnoreListViewModel viewModel = (IgnoreListViewModel) this.secondary;
        BackgroundDispatcher defaultDispatcher = Dispatching.DEFAULT;
        InfectionCommandTask effect = new InfectionCommandTask(commands, inf, viewModel, null);
        Launcher.launch(Scopes.of(IoDispatcher.INSTANCE), null, null, effect, 3);
    }

    /**
     * Does nothing in the ignore-list role.
     */
    @Override
    public void onInfectionFound(Context ctx, Infection inf, int index) {
    }

    /**
     * Removes the infection from the ignore list in a background task whose TaskCallback reports
     * to the view model. If the fragment has a view, it then shows a snackbar whose action hands
     * the position and the infection to UndoClickListener.
     */
    @Override
    public void onInfectionIgnored(Infection inf, int index) {
        IgnoreListViewModel viewModel = (IgnoreListViewModel) this.secondary;
        IgnoreListStore store = viewModel.store;
        TaskCallback callback = new TaskCallback(8, viewModel);
        BackgroundDispatcher defaultDispatcher = Dispatching.DEFAULT;
        Launcher.launch(Scopes.of(IoDispatcher.INSTANCE), null, null, new RemoveFromIgnoreListTask(inf, store, callback, null), 3);
        Fragment fragment = (IgnoreListFragment) this.primary;
        // With no fragment or no view the snackbar is skipped, but the removal task has already
        // been launched.
        if (fragment != null) {
            final View view = fragment.getView();
            if (view != null) {
                int[] styleAttrs = Snackbar.C;
                final CharSequence text = view.getResources().getText(2132018353);
                final int duration = 0;
                Snackbar snackbar = Snackbar.h(view, text, duration);
                final UndoClickListener listener = new UndoClickListener(index, 0, fragment, inf);
                CharSequence text2 = snackbar.h.getText(2132018181);
                snackbar.i(text2, listener);
                snackbar.j(-1);
                int color = view.getContext().getColor(2131100785);
                snackbar.k(color);
                snackbar.l();
            }
        }
    }

    /** Acquires an exclusive file lock shared between processes; returns null if that fails. */
    public static MultiTypeHolder createCrossProcessLock(Context ctx) {
        // Both are declared outside the try so the failure path below can undo whatever was opened
        // before the error.
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // The lock file sits in the app's private files directory, and opening it in rw mode
            // creates it when missing, so all processes of the app contend for the same file.
            File lockFile = new File(ctx.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            // Blocks until no other process holds the lock; an OverlappingFileLockException means
            // this process already holds, or is waiting for, a lock on the file through another
            // channel.
            lock = channel.lock();
            // Kind 8: releaseLock later releases the lock in secondary and closes the channel in
            // primary.
            return new MultiTypeHolder(channel, 8, lock);
        } catch (IOException | Error | OverlappingFileLockException maybeException) {
            io.sentry.android.core.h0.c("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", maybeException);
        }
        // Reached only on failure; releases and closes whatever was acquired, ignoring further IO
        // errors.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e2) {
            }
        }
        return null;
    }

    /**
     * Fills the screen passed as target from the AppComponent in secondary, building view models
     * around the screen in primary. Kinds 9, 10, 11 and 12 select the overview, login, purchase
     * and registration screens; any other kind selects the account settings screen. Target must
     * have the type its kind expects, or the cast fails.
     */
    @Override
    public void injectDependencies(Object target) {
        switch (this.kind) {
            case 9: {
                final OverviewFragment screen = (OverviewFragment) target;
                final AppComponent component = (AppComponent) this.secondary;
                screen.injector = component.injector();
                final OverviewFragment overviewFragment = (OverviewFragment) this.primary;
                final App app = component.app;
                final SettingsStore settingsStore = new SettingsStore(component.app);
                final AppDispatchers dispatchers = component.dispatchers();
                final StringResources stringResources = new StringResources(component.app);
                final AppInfoProvider appInfoProvider = new AppInfoProvider(app);
                // The presenter's bundle gets its own SettingsStore and StringResources instances,
                // separate from those assigned to the screen below.
                final ViewModelBundle bundle = new ViewModelBundle(app, settingsStore, dispatchers, stringResources, appInfoProvider);
                screen.presenter = new OverviewPresenter(overviewFragment, bundle);
                screen.dispatchers = component.dispatchers();
                screen.settingsStore = new SettingsStore(component.app);
                screen.accountRepository = component.accountRepository();
                screen.stringResources = new StringResources(component.app);
                screen.tracker = component.tracker();
                screen.notificationPresenter = new NotificationPresenter(app);
                break;
            }
            case 10: {
                final LoginDialog dialog = (LoginDialog) target;
                final AppComponent component = (AppComponent) this.secondary;
                dialog.injector = component.injector();
                final LoginDialog loginDialog = (LoginDialog) this.primary;
                final Object loggerDefault = AppLogger.DEFAULT;
                final Context context = component.app;
                PreferenceHelper.get(context).getClass();
                final AppLogger logger = new AppLogger();
                final String s3 = component.clientId();
                final String s4 = component.clientSecret();
                // Credentials come from the component's client id and secret. The LoginManager
                // combines them with a logger, a BalanceManager over the content resolver with
                // AccountMapper(15), the dispatchers and the device info; the default branch
                // builds the same chain.
                final ClientCredentials accountActions = new ClientCredentials(s3, s4);
                final ContentResolver resolver = component.contentResolver();
                final AccountMapper accountMapper = new AccountMapper(15);
                final BalanceManager balanceManager = new BalanceManager(resolver, accountMapper);
                final AppDispatchers dispatchers3 = component.dispatchers();
                final DeviceInfo deviceInfo = component.deviceInfo();
                final LoginManager loggedInManager = new LoginManager(logger, accountActions, balanceManager, dispatchers3, deviceInfo);
                final ErrorHandler errorHandler = component.errorHandler();
                final AppDispatchers dispatchers4 = component.dispatchers();
                final PermissionManager permissionManager = new PermissionManager(context, dispatchers4);
                dialog.viewModel = new LoginViewModel(loginDialog, loggedInManager, errorHandler, permissionManager);
                context.getApplicationContext();
                context.getSharedPreferences(PreferenceHelper.getPreferencesName(context), 0);
                break;
            }
            case 11: {
                final PurchaseFragment fragment2 = (PurchaseFragment) target;
                final AppComponent component2 = (AppComponent) this.secondary;
                fragment2.injector = component2.injector();
                final PurchaseFragment fragment3 = (PurchaseFragment) this.primary;
                final AppDispatchers dispatchers2 = component2.dispatchers();
                final App context2 = component2.app;
                final AppDispatchers io = component2.dispatchers();
                final PermissionManager permissionManager = new PermissionManager(context2, io);
                // The purchase view model receives the dispatchers twice: once directly and once
                // inside the PermissionManager.
                fragment2.viewModel = new PurchaseViewModel(fragment3, dispatchers2, permissionManager, 5);
                break;
            }
            case 12: {
                final RegistrationDialog dialog = (RegistrationDialog) target;
                final AppComponent component = (AppComponent) this.secondary;
                dialog.injector = component.injector();
                final RegistrationDialog registrationDialog = (RegistrationDialog) this.primary;
                final AccountRepository accountRepository = component.accountRepository();
                final ContentResolver resolver = component.contentResolver();
                final AccountMapper accountMapper = new AccountMapper(15);
                final BalanceManager balanceManager = new BalanceManager(resolver, accountMapper);
                final AppDispatchers dispatchers = component.dispatchers();
                // Registration uses the account repository instead of client credentials, with the
                // same BalanceManager construction as login.
                final RegistrationManager registrationManager = new RegistrationManager(accountRepository, balanceManager, dispatchers);
                final ErrorHandler errorHandler = component.errorHandler();
                final AppDispatchers dispatchers2 = component.dispatchers();
                dialog.viewModel = new RegistrationViewModel(registrationDialog, registrationManager, errorHandler, dispatchers2);
                break;
            }
            default: {
                final SubSettingsAccountFragment fragment = (SubSettingsAccountFragment) target;
                final AppComponent component = (AppComponent) this.secondary;
                fragment.injector = component.injector();
                final SubSettingsAccountFragment subSettingsAccountFragment = (SubSettingsAccountFragment) this.primary;
                final Object loggerDefault = AppLogger.DEFAULT;
                final App context = component.app;
                PreferenceHelper.get(context).getClass();
                final AppLogger logger = new AppLogger();
                final String s = component.clientId();
                final String s2 = component.clientSecret();
                final ClientCredentials credentials = new ClientCredentials(s, s2);
                final ContentResolver contentResolver = component.contentResolver();
                final AccountMapper accountMapper = new AccountMapper(15);
                final BalanceManager balanceManager = new BalanceManager(contentResolver, accountMapper);
                final AppDispatchers dispatchers = component.dispatchers();
                final DeviceInfo deviceInfo = component.deviceInfo();
                final LoginManager loginManager = new LoginManager(logger, credentials, balanceManager, dispatchers, deviceInfo);
                final AppDispatchers lazyDispatchers = component.dispatchers();
                // The dispatchers are stored into the LazyValue up front, so the view model
                // receives a value that is already filled.
                final LazyValue lazyValue = new LazyValue(9, false);
                lazyValue.value = lazyDispatchers;
                final AppDispatchers dispatchers2 = component.dispatchers();
                final SubscriptionNavigator navigator = new SubscriptionNavigator(context);
                fragment.viewModel = new ViewModelBundle(subSettingsAccountFragment, loginManager, lazyValue, dispatchers2, navigator);
                fragment.dispatchers = component.dispatchers();
                component.accountRepository();
                fragment.tracker = component.tracker();
                final SubscriptionRepository subscriptionRepository = component.subscriptionRepository();
                final AppDispatchers dispatchers3 = component.dispatchers();
                fragment.subscriptionStatusModel = new SubscriptionStatusModel(subscriptionRepository, dispatchers3);
                // The screen gets a kind-16 holder built from the application instance, for use
                // with openSubscriptionPage.
                fragment.subscriptionLinks = new MultiTypeHolder(context);
                break;
            }
        }
    }

    /**
     * Produces one line holding the timestamp, the level, the thread in brackets, category/caller
     * and the message, followed by the lines for an attached throwable if any. The level is
     * right-aligned in seven characters, so INFO becomes '   INFO'. The thread named is whichever
     * thread calls this method.
     */
    @Override
    public String[] formatLogRecord(Object record) {
        String[] out = new String[1];
        LogEntry entry = (LogEntry) record;
        AppLogger logger = (AppLogger) this.primary;
        entry.getClass();
        // A new SimpleDateFormat per call means the non-thread-safe formatter is never shared
        // between threads; the pattern gives day-month-year with milliseconds in the default time
        // zone.
        String timestamp = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS").format(new Date(entry.getTimestamp()));
        String thread = Thread.currentThread().getName();
        String level = String.format("%7s", Arrays.copyOf(new Object[]{entry.getLevel()}, 1));
        String callerSimpleName = entry.getCaller().getSimpleName();
        LogCategory flow = entry.getFlow();
        String msg = timestamp + " " + level + " [" + thread + "] " + flow + "/" + callerSimpleName + ": " + entry.getMessage();

        Throwable tr = entry.getThrowable();
        String[] errorPayload = null;
        // Throwable lines come from the StackTraceFormatter held in secondary.
        if (tr != null) {
            errorPayload = ((LogFormatter) this.secondary).formatLogRecord(tr);
        }

        // The message line always comes first; an empty payload still takes this branch and yields
        // just that line.
        if (errorPayload != null) {
            ArrayList<String> list = new ArrayList<>(2);
            list.add(msg);
            if (errorPayload.length > 0) {
                list.ensureCapacity(list.size() + errorPayload.length);
                Collections.addAll(list, errorPayload);
            }
            out = list.toArray(new String[list.size()]);
        } else {
            out[0] = msg;
        }
        return out;
    }

    /**
     * Converts a response body: primary is the JSON engine and secondary the adapter for the
     * target type. The body is closed whether reading succeeds or throws.
     */
    @Override
    public Object readJson(Object value) throws IOException {
        HttpBody response = (HttpBody) value;
        JsonEngine engine = (JsonEngine) this.primary;
        HttpBody.BomReader body = response.reader;
        // Creates the BOM-aware reader once, with the charset from the content type, and caches it
        // on the response so later reads of the same response reuse it.
        if (body == null) {
            body = new HttpBody.BomReader(response.source(), MediaCharsets.charsetOf(response.contentType()));
            response.reader = body;
        }
        engine.getClass();
        JsonTokenReader jsonReader = new JsonTokenReader(body);
        jsonReader.setStrictness(JsonStrictness.LEGACY_STRICT);
        Object t;
        try {
            t = ((JsonAdapter) this.secondary).read(jsonReader);
            // Anything left after the first value, such as a second object, fails with
            // JsonDocumentException instead of being ignored.
            if (jsonReader.peek() != JsonTokenType.END_DOCUMENT) {
                throw new JsonDocumentException("JSON document was not fully consumed.");
            }
        } finally {
            response.close();
        }
        return t;
    }

    /**
     * Wraps another ListProvider in primary and appends the selected entry of the EntrySource in
     * secondary. The wrapped provider is always asked with null; num goes only into the appended
     * entry. With selectedIndex 2, the result is the base list plus one entry built from the
     * source, num, 2 and the entry at index 2.
     */
    @Override
    public List filterLocations(Integer num) {
        List<ListEntry> out = ((ListProvider) this.primary).filterLocations(null);
        EntrySource source = (EntrySource) this.secondary;
        int i = source.selectedIndex;
        // A negative index means nothing is selected, so the base list is returned unchanged.
        if (i < 0) {
            return out;
        }
        return ListUtils.plus(out, ListEntries.of(source, num, i, source.entryAt(source.entries, i)));
    }

    /**
     * Orders the enabled providers: fused first but only on SDK 31 or later, then gps, then
     * network; any other enabled provider is never used. Example: enabled [passive, network, gps]
     * on SDK 30 give [gps, network], so gps is tried and network is kept as the fallback.
     */
    public void requestLocation(Executor executor, LocationRequestHandler criteria, NoArgCallback error) throws SecurityException {
        List<String> providers = ((LocationManager) this.primary).getProviders(true);
        List candidates;
        if (providers.isEmpty()) {
            AppLog.logWarning(LogCategory.LOCATE, MultiTypeHolder.class, "Could not get any location provider.");
            candidates = EmptyItemList.INSTANCE;
        } else {
            ArrayList<String> arrayList = new ArrayList<>();
            if (((SdkInfo) this.secondary).sdkInt() >= 31 && providers.contains("fused")) {
                arrayList.add("fused");
            }
            if (providers.contains("gps")) {
                arrayList.add("gps");
            }
            if (providers.contains("network")) {
                arrayList.add("network");
            }
            candidates = arrayList;
        }
        // Reached both when no provider is enabled and when none of the three known ones is; the
        // error callback then runs directly on the calling thread.
        if (candidates.isEmpty()) {
            AppLog.logWarning(LogCategory.LOCATE, MultiTypeHolder.class, "No provider available. Can't locate.");
            error.invoke();
        } else {
            String provider = (String) ListUtils.first(candidates);
            // The first candidate is tried now; the rest, without it, go to requestLocationFrom as
            // fallbacks.
            requestLocationFrom(executor, provider, criteria, ListUtils.minus(candidates, provider), error);
        }
    }

    /**
     * Requests a current fix from one provider, delivered through the executor. The
     * LocationConsumer receives the handler, this holder and a ProviderFallback built from the
     * remaining providers, the failure callback, this holder, the executor and the handler;
     * remaining may be empty.
     */
    public void requestLocationFrom(
            Executor executor, String provider, LocationRequestHandler handler,
            ArrayList remaining, NoArgCallback onFailure) throws SecurityException {
        AppLog.logInfo(
                LogCategory.LOCATE,
                MultiTypeHolder.class,
                "Using " + provider + " provider to determine location.");
        ProviderFallback fallback = new ProviderFallback(remaining, onFailure, this, executor, handler, 1);
        LocationCompat.getCurrentLocation((LocationManager) this.primary, provider, executor, new LocationConsumer(fallback, handler, this));
    }

    /**
     * Delegates to the wrapped ListProvider in primary, the same one that filterLocations reads.
     */
    @Override
    public boolean isLocationEnabled() {
        return ((ListProvider) this.primary).isLocationEnabled();
    }

    /**
     * Asks every provider, enabled or not, for its cached fix and returns the newest by getTime,
     * or null when no provider has one. The comparison is strict, so a tie keeps the provider that
     * comes first in getAllProviders; for example, gps at 1000 and network at 1500 yield network.
     */
    public Location getBestLastKnownLocation() throws SecurityException {
        LocationManager locationManager = (LocationManager) this.primary;
        Iterable allProviders = locationManager.getAllProviders();
        ArrayList result = new ArrayList<>();
        for (String provider : (Iterable<String>) allProviders) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                result.add(location);
            }
        }
        Iterator iterator = result.iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                long time = ((Location) best).getTime();
                do {
                    Object element2 = iterator.next();
                    long time2 = ((Location) element2).getTime();
                    if (time < time2) {
                        best = element2;
                        time = time2;
                    }
                } while (iterator.hasNext());
            }
        }
        return (Location) best;
    }

    /**
     * Returns null for a null connection and returns an EmojiAwareInputConnection unchanged, so
     * repeated calls do not stack wrappers. Any other connection is wrapped around the helper's
     * edit text with the given editor info.
     */
    public EmojiAwareInputConnection wrapInputConnection(InputConnection childInputConnection, EditorInfo editorInfo) {
        EmojiEditHelper helper = (EmojiEditHelper) this.secondary;
        InputConnection delegate = null;

        if (childInputConnection == null) {
            return (EmojiAwareInputConnection) delegate;
        }
        EmojiEditHelper.Impl impl = helper.impl;

        if (!(childInputConnection instanceof EmojiAwareInputConnection)) {
            delegate = new EmojiAwareInputConnection(impl.editText, childInputConnection, editorInfo);
        } else {
            delegate = childInputConnection;
        }
        return (EmojiAwareInputConnection) delegate;
    }

    /**
     * Overwrites all seven fields of the single ParameterSet in primary in place, so each call
     * discards the previous values, then returns the ResultValue from getValueHolder, which is the
     * same object each time.
     */
    public Object updateParams(float a, float b, Object c, Object d, float e, float f, float g) {
        ParameterSet n = (ParameterSet) this.primary;
        n.a = a;
        n.b = b;
        n.c = c;
        n.d = d;
        n.e = e;
        n.f = f;
        n.g = g;
        return this.getValueHolder(n);
    }

    /**
     * Opens a subscription page through an ACTION_VIEW intent started from the application. Both
     * URLs come from string resources: with a sku, one is formatted with the sku and this package
     * name; with null, a general overview URL is used.
     */
    public void openSubscriptionPage(String str) {
        String url;
        App app = (App) this.secondary;
        String packageName = app.getPackageName();
        packageName.getClass();
        if (str != null) {
            url = app.getString(2132018017, str, packageName);
        } else {
            AppLog.logInfo(LogCategory.PURCHASE, SubscriptionNavigator.class, "No sku given for active subscription, sending user to manage PlayStore subscription overview.");
            url = app.getString(2132018018);
        }
        url.getClass();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.setFlags(268435456);
        app.startActivity(intent);
    }

    /**
     * Releases the lock taken by createCrossProcessLock, then closes its channel; an IO error is
     * logged and swallowed, so callers never see a failure here.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            io.sentry.android.core.h0.c("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Reads a boolean at index 14 of the EditText styleable set, defaulting to true when the
     * attribute is absent, and applies it through setEmojiEnabled; the TypedArray is recycled even
     * if reading throws.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attrs, StyleableAttrs.EDIT_TEXT, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        setEmojiEnabled(enabled);
    }

    public void setEmojiEnabled(boolean enabled) {
        EmojiEditHelper helper = (EmojiEditHelper) this.secondary;
        EmojiWatcher watcher = helper.impl.textWatcher;

        // Does nothing when the watcher already has the requested state.
        if (watcher.enabled != enabled) {
            // On a change, an init callback registered earlier is removed from the shared
            // instance's collection b while the write lock of its lock a is held, so the callback
            // is no longer held there.
            if (watcher.initCallback != null) {
                androidx.emoji2.text.d instance = androidx.emoji2.text.d.a();
                EmojiWatcher.InitCallback initCallback = watcher.initCallback;

                instance.getClass();
                Checks.requireNonNull("initCallback cannot be null", initCallback);
                ReentrantReadWriteLock lock = instance.a;
                lock.writeLock().lock();
                try {
                    instance.b.remove(initCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }

            watcher.enabled = enabled;
            if (enabled) {
                // Enabling applies the shared instance's current load state to the edit text at
                // once; disabling only clears the flag.
                EmojiWatcher.applyLoadState(watcher.editText, androidx.emoji2.text.d.a().c());
            }
        }
    }

    /**
     * Looks up the cache entry for the class of the given type, then returns the cached
     * factory result for the given type arguments, computing and storing it when missing.
     */
    public Object invokeCached(KotlinClass kb, ArrayList args) {
        // Kind 6 reads a ClassValueCache and any other kind a ConcurrentHashMap, matching what the
        // (int, SerializerFactory) constructor stores for kinds other than 7 and for 7.
        switch (this.kind) {
            case 6: {
                Object ref = ((ClassValueCache) this.secondary).get(ClassMapping.javaClassOf(kb));
                ref.getClass();
                SoftRef softRef = (SoftRef) ref;
                // The entry sits behind a soft reference that the garbage collector may clear
                // under memory pressure; the check is repeated inside the lock, so two threads
                // that both find it cleared create only one new entry.
                Object obj = softRef.reference.get();
                if (obj == null) {
                    synchronized (softRef) {
                        obj = softRef.reference.get();
                        if (obj == null) {
                            obj = new CacheEntry<>();
                            softRef.reference = new SoftReference<>(obj);
                        }
                    }
                }
                CacheEntry cached = (CacheEntry) obj;
                // The key is the list of per-argument TypeKeys, so the same arguments in the same
                // order reach the same stored value, while a different order is a separate key.
                ArrayList keys = new ArrayList<>(CollectionUtils.sizeOrDefault(args, 10));
                for (KotlinType arg : (ArrayList<KotlinType>) args) {
                    keys.add(new TypeKey(arg));
                }
                ConcurrentHashMap values = cached.values;
                Object result = values.get(keys);
                if (result == null) {
                    Object outcome;
                    try {
                        // Any Throwable from the factory is stored as a failed outcome, so a
                        // failing type is not retried on later calls and every caller gets that
                        // same outcome.
                        outcome = Outcome.constructor_impl((TypeSerializer) ((SerializerFactory) this.primary).invoke(kb, args));
                    } catch (Throwable th) {
                        outcome = Results.failure(th);
                    }
                    Outcome boxed = Outcome.box_impl(outcome);
                    // Two threads that miss at once may both call the factory; putIfAbsent keeps
                    // the first stored outcome, and both return it.
                    result = values.putIfAbsent(keys, boxed);
                    if (result == null) {
                        result = boxed;
                    }
                }
                result.getClass();
                return ((Outcome) result).unbox_impl();
            }
            default: {
                ConcurrentHashMap cachedByClass = (ConcurrentHashMap) this.secondary;
                Class keyClass = ClassMapping.javaClassOf(kb);
                Object obj = cachedByClass.get(keyClass);
                // Creates the per-class entry without a lock: putIfAbsent makes a thread that
                // loses the race adopt the entry stored first.
                if (obj == null) {
                    obj = new CacheEntry<>();
                    Object obj2 = cachedByClass.putIfAbsent(keyClass, obj);
                    if (obj2 != null) {
                        obj = obj2;
                    }
                }
                CacheEntry cached = (CacheEntry) obj;
                ArrayList keys = new ArrayList<>(CollectionUtils.sizeOrDefault(args, 10));
                for (KotlinType arg : (ArrayList<KotlinType>) args) {
                    keys.add(new TypeKey(arg));
                }
                ConcurrentHashMap values = cached.values;
                Object result = values.get(keys);
                if (result == null) {
                    Object outcome;
                    try {
                        outcome = Outcome.constructor_impl((TypeSerializer) ((SerializerFactory) this.primary).invoke(kb, args));
                    } catch (Throwable th) {
                        outcome = Results.failure(th);
                    }

                    Outcome boxed = Outcome.box_impl(outcome);
                    result = values.putIfAbsent(keys, boxed);

                    if (result == null) {
                        result = boxed;
                    }
                }
                result.getClass();
                return ((Outcome) result).unbox_impl();
            }
        }
    }

    /**
     * Leaves NumberKeyListener and existing EmojiAwareKeyListener instances unchanged, keeps null
     * as null, and wraps any other listener once in an EmojiAwareKeyListener.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        KeyListener truncatedKeyListener;

        if (keyListener instanceof NumberKeyListener) {
            truncatedKeyListener = keyListener;
        } else if (keyListener instanceof EmojiAwareKeyListener) {
            truncatedKeyListener = keyListener;
        } else if (keyListener == null) {
            truncatedKeyListener = null;
        } else if (keyListener instanceof NumberKeyListener) {
            truncatedKeyListener = keyListener;
        } else {
            truncatedKeyListener = new EmojiAwareKeyListener(keyListener);
        }

        return truncatedKeyListener;
    }
}
