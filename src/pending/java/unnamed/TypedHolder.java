/*
 * Packs many small unrelated roles into one class, each instance fixed to one of them by kind,
 * with primary and secondary holding that role's state. Constructors and methods pair up by role:
 * the Writer constructor (kind 1) prepares the JSON write and serialize methods, the String
 * constructor (kind 16) prepares acquireFileLock, and the two-map constructor (kind 26) prepares
 * writeMembers. Kind 25 gives value semantics to equals, hashCode and toString. Outside the
 * switches on kind, methods cast primary and secondary directly, so each method belongs only on an
 * instance built for its role.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment;

import io.sentry.ILogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared holder whose role is selected by {@code kind}; {@code primary} and
 * {@code secondary} carry the state of that role.
 */
public final class TypedHolder implements MemberInjector, BillingSetupListener, ILogger, Cancellable, MessageLogger, Releasable {
   /**
    * Fixed at construction and read by the switches in inject, equals, hashCode, toString and
    * getAdapter to pick behaviour.
    */
   public final int kind;
   /**
    * First slot of the role's state; not final, because applyEditCommands replaces the stored
    * EditValue with each new result.
    */
   public Object primary;
   /**
    * Second slot; acquireFileLock fills it with the opened FileChannel and clears it again on
    * failure.
    */
   public Object secondary;

   /**
    * Member-injector form used by inject: secondary keeps the AppModule and primary the fragment
    * that the built presenters receive as their view.
    */
   public TypedHolder(AppModule module, Object owner, BaseFragment fragment, int kind) {
      this.kind = kind;
      this.secondary = module;
      this.primary = fragment;
   }

   public TypedHolder(ConstraintLayout layout, View first, View second, int kind) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   public TypedHolder(Object first, int kind, Object second) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Kind 0: keeps the App and defers work to a lazy value made from a TaskDispatcher2 that refers
    * back to this holder.
    */
   public TypedHolder(App app) {
      this.kind = 0;
      this.primary = app;
      this.secondary = Lazies.lazy(new TaskDispatcher2(0, this));
   }

   /**
    * Kind 1, the JSON writer role: primary wraps the Writer for the write methods below, and
    * secondary is the DispatchingHandler that serialize hands values to.
    */
   public TypedHolder(Writer writer, int mode) {
      this.kind = 1;
      this.primary = new io.sentry.vendor.gson.stream.c(writer);
      this.secondary = new DispatchingHandler(mode);
   }

   /**
    * Kind 13; also stores itself in binding.holder, so the binding links back to this holder.
    */
   public TypedHolder(BindingOwner owner, FragmentBinding binding) {
      this.kind = 13;
      this.primary = owner;
      this.secondary = binding;
      binding.holder = this;
   }

   public TypedHolder(String url, HashMap headers) {
      this.kind = 29;
      io.sentry.util.b.i("url is required", url);

      // URI.create throws IllegalArgumentException on bad syntax, and toURL throws
      // MalformedURLException for a scheme with no handler, which is rewrapped so callers see
      // IllegalArgumentException either way.
      try {
         this.primary = URI.create(url).toURL();
      } catch (MalformedURLException e) {
         throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
      }

      this.secondary = headers;
   }

   public TypedHolder(DatabaseHandle database) {
      this.kind = 23;
      this.primary = database;
      // An identity-based set: entries are told apart by reference, so two equal but distinct
      // objects both stay in it.
      Set set = Collections.newSetFromMap(new IdentityHashMap<>());
      this.secondary = set;
   }

   public TypedHolder(String name) {
      this.kind = 16;
      // Kind 16 stores only the lock-file path, the name with .lck appended; secondary stays null
      // until acquireFileLock opens the channel.
      this.primary = name.concat(".lck");
   }

   public TypedHolder(ScrollView scrollView, MaterialButton button, MaterialCheckBox checkBox, MaterialTextView textView) {
      this.kind = 17;
      this.primary = scrollView;
      this.secondary = button;
   }

   public TypedHolder(LambdaTask task) {
      this.kind = 27;
      this.primary = task;
      this.secondary = new AtomicState(0);
   }

   public TypedHolder(Class loggerClass, DispatchingHandler handler) {
      this.kind = 24;
      this.primary = handler;

      Method method;
      try {
         // Looks up a declared method i(String, String) on the given class; any failure, such as a
         // missing method, leaves null so that log falls back to the plain logger.
         method = loggerClass.getDeclaredMethod("i", String.class, String.class);
      } catch (Throwable e) {
         method = null;
      }

      this.secondary = method;
   }

   public TypedHolder(int kind, UnaryFunction factory) {
      this.kind = kind;
      // Kind 6 gets a ConcurrentHashMap and every other kind a ClassSlotCache; getAdapter reads
      // the map in its default branch and the slot cache for kind 5, so the two sides must agree.
      switch (kind) {
         case 6:
            this.primary = factory;
            this.secondary = new ConcurrentHashMap<>();
            return;
         default:
            this.primary = factory;
            this.secondary = new ClassSlotCache<>();
            return;
      }
   }

   public TypedHolder(MimeType contentType) {
      this.kind = 7;
      this.primary = contentType;
      // Kind 7: the lazily computed string here is the second way matchesContentType can match.
      this.secondary = Lazies.lazy(new DispatchLambda(22, contentType));
   }

   public TypedHolder(int kind) {
      this.kind = kind;
   }

   /**
    * Kind 21 with two colours placed at stops 0.0 and 1.0.
    */
   public TypedHolder(int startColor, int endColor) {
      this.kind = 21;
      this.primary = new int[2];
      this.secondary = new float[2];
      float[] stops = (float[]) this.secondary;
      stops[1] = 1.0F;
      stops[0] = 0.0F;
      ((int[]) this.primary)[0] = startColor;
      ((int[]) this.primary)[1] = endColor;
   }

   /**
    * Three colours get evenly spaced stops 0.0, 0.5 and 1.0, matched by index to the colour array.
    */
   public TypedHolder(int startColor, int centerColor, int endColor) {
      this.kind = 21;
      this.primary = new int[3];
      this.secondary = new float[3];
      float[] stops = (float[]) this.secondary;
      stops[0] = 0.0F;
      stops[1] = 0.5F;
      stops[2] = 1.0F;
      ((int[]) this.primary)[0] = startColor;
      ((int[]) this.primary)[1] = centerColor;
      ((int[]) this.primary)[2] = endColor;
   }

   /**
    * Kind 26: two maps used by writeMembers, primary as the map presenters are linked into and
    * secondary as the map entries are taken from.
    */
   public TypedHolder() {
      this.kind = 26;
      this.primary = new SwissHashMap<>();
      this.secondary = new SwissHashMap<>();
   }

   /**
    * Stops are read at the same index as colours, so stops needs at least as many entries as
    * colours or ArrayList.get throws IndexOutOfBoundsException; a null element fails when unboxed.
    */
   public TypedHolder(ArrayList colors, ArrayList stops) {
      this.kind = 21;
      int size = colors.size();
      this.primary = new int[size];
      this.secondary = new float[size];

      for (int i = 0; i < size; ++i) {
         ((int[]) this.primary)[i] = (Integer) colors.get(i);
         ((float[]) this.secondary)[i] = (Float) stops.get(i);
      }
   }

   /**
    * Logging role: primary is the options object and secondary the logger that calls go to; this
    * method and the overloads e and f forward only when g lets the level through.
    */
   @Override
   public void a(io.sentry.t level, Throwable throwable, String message, Object... args) {
      ILogger logger = (ILogger) this.secondary;
      if (this.g(level)) {
         logger.a(level, throwable, message, args);
      }
   }

   @Override
   public void onSetupFinished(com.android.billingclient.api.d billingResult) {
      MultiTypeHolder holder = (MultiTypeHolder) this.primary;
      com.android.billingclient.api.b client = (com.android.billingclient.api.b) holder.primary;
      int state;
      // The state is read while holding client.a's monitor, and only the copied value is tested
      // afterwards.
      synchronized (client.a) {
         state = client.b;
      }

      // With state 2, a PurchaseQueryTask for "subs" and a QueryTimeoutTask are passed to b.g
      // along with 30000; a null return is reported with reason MISSING_RESULT_FROM_EXECUTE_ASYNC
      // and code 9, and the result from k() is delivered to the callback with an empty item list.
      if (state == 2) {
         com.android.billingclient.api.b connectedClient = (com.android.billingclient.api.b) holder.primary;
         DelegatingCallback callback = new DelegatingCallback(7, holder);
         if (com.android.billingclient.api.b.g(new PurchaseQueryTask(connectedClient, callback, "subs"), 30000L,
               new QueryTimeoutTask(connectedClient, 10, callback), connectedClient.h(), connectedClient.f()) == null) {
            com.android.billingclient.api.d result = connectedClient.k();
            connectedClient.s(BillingFailureReason.MISSING_RESULT_FROM_EXECUTE_ASYNC, 9, result);
            callback.deliver(result, ImmutableItems.empty());
         }
      } else {
         // Any other state completes the holder with null without querying; in both branches the
         // DispatchLambda in secondary is invoked afterwards.
         holder.complete(null);
      }

      ((DispatchLambda) this.secondary).invoke();
   }

   @Override
   public void log(String message) {
      // primary holds the DispatchingHandler whose target is the fallback logger, and secondary
      // holds the Method looked up in the constructor.
      LoggerInterface logger = (LoggerInterface) ((DispatchingHandler) this.primary).target;
      Method method = (Method) this.secondary;
      if (method == null) {
         logger.info(message);
         return;
      }

      // Calls the method with a null receiver and the tag "Ktor Client"; any throwable, including
      // the NullPointerException that a non-static method gives, falls back to logger.info.
      try {
         method.invoke(null, "Ktor Client", message);
      } catch (Throwable e) {
         logger.info(message);
      }
   }

   @Override
   public void cancel() {
      // compareAndSet(0, 1) moves the state to 1, so the task runs only on the first call.
      if (((AtomicState) this.secondary).compareAndSet(0, 1)) {
         ((LambdaTask) this.primary).invoke();
      }
   }

   @Override
   public void inject(Object target) {
      // Each case wires one fragment type: the injector comes from provideMapFactory, then a
      // presenter is built from fresh collaborators and module providers, with primary passed in
      // as the view. target must be the fragment type its case casts to.
      switch (this.kind) {
         case 8: {
            DashboardFragment fragment = (DashboardFragment) target;
            AppModule module = (AppModule) this.secondary;
            fragment.injector = module.provideMapFactory();
            DashboardFragment view = (DashboardFragment) this.primary;
            App app = module.app;
            ScanSettings scanSettings = new ScanSettings(app);
            PreferenceStore3 corePreferences = module.provideCorePreferences();
            DeviceCapabilities capabilities = module.provideDeviceCapabilities();
            PackageManager packageManager = module.provideAppPackageManager();
            ValueQuad values = new ValueQuad(app, corePreferences, capabilities, new PackageInspector(packageManager));
            ScanReportScheduler scanReportScheduler = new ScanReportScheduler(scanSettings, values, module.provideScanReportStore());
            StatusRepository statusRepository = new StatusRepository(new StatusDefaults(0), module.provideDispatchingHandler());
            MultiTypeHolder statusHolder = new MultiTypeHolder(statusRepository, 5, new StatusStore(app));
            MdmSyncScheduler mdmSyncScheduler = new MdmSyncScheduler(app);
            DashboardState presenter = new DashboardState();
            presenter.view = view;
            presenter.scanReportScheduler = scanReportScheduler;
            presenter.statusHolder = statusHolder;
            presenter.mdmSyncScheduler = mdmSyncScheduler;
            fragment.presenter = presenter;
            fragment.commonPreferences = module.provideCommonPreferences();
            fragment.corePreferences = module.provideCorePreferences();
            PreferencesProvider.of(module.app);
            fragment.permissionHandler = new PermissionHelper(0);
            fragment.networkManager = new NetworkStateChecker(module.provideConnectivityManager());
            return;
         }
         case 9: {
            LegalAgreementFragment fragment = (LegalAgreementFragment) target;
            AppModule module = (AppModule) this.secondary;
            fragment.injector = module.provideMapFactory();
            LegalAgreementFragment view = (LegalAgreementFragment) this.primary;
            CommonPreferences commonPreferences = module.provideCommonPreferences();
            Object defaults = ComposeHelpers.DEFAULT;
            App app = module.app;
            PreferencesProvider.of(app);
            ComposeHelpers helpers = new ComposeHelpers();
            AppInfo appInfo = new AppInfo(module.provideDeviceId(), module.provideAppVersion());
            ContentResolver resolver = module.provideContentResolver();
            // Two separate DeviceIdProvider instances are built, one for the login handler and one
            // for the consent store, each over its own content resolver lookup and IdEncoder.
            DeviceIdProvider deviceIdProvider = new DeviceIdProvider(resolver, new IdEncoder(15));
            AccountLoginHandler loginHandler = new AccountLoginHandler(helpers, appInfo, deviceIdProvider,
                  module.provideCommonPreferences(), module.provideAccountService());
            PreferenceStore3 corePreferences = module.provideCorePreferences();
            ContentResolver consentResolver = module.provideContentResolver();
            ConsentStore consentStore = new ConsentStore(corePreferences,
                  new DeviceIdProvider(consentResolver, new IdEncoder(15)), module.provideCommonPreferences());
            fragment.presenter = new LegalAgreementPresenter(view, commonPreferences, loginHandler, consentStore,
                  new LegalTextSource(18), new MultiTypeHolder(app), module.provideAnalyticsTracker());
            return;
         }
         case 10: {
            LoginTypeSelectionFragment fragment = (LoginTypeSelectionFragment) target;
            AppModule module = (AppModule) this.secondary;
            fragment.injector = module.provideMapFactory();
            fragment.helper = new ValueHolder2(10, (LoginTypeSelectionFragment) this.primary);
            fragment.featureTogglePreferences = new MultiTypeHolder(module.app);
            return;
         }
         case 11: {
            PurchasePlansFragment fragment = (PurchasePlansFragment) target;
            AppModule module = (AppModule) this.secondary;
            fragment.injector = module.provideMapFactory();
            PurchasePlansFragment view = (PurchasePlansFragment) this.primary;
            BillingPurchaseManager purchaseManager = new BillingPurchaseManager(module.app, module.provideCommonPreferences());
            fragment.presenter = new PurchasePlansPresenter(view, new WebProtectionPresenter(purchaseManager), new PlanMapper());
            fragment.helper = new NetworkStateChecker(module.provideConnectivityManager());
            return;
         }
         default: {
            // Any kind other than 8 to 11 lands here and expects a WatcherSettingsFragment; the
            // scan scheduler and the update scheduler each get their own ScanSettings rather than
            // sharing the first one.
            WatcherSettingsFragment fragment = (WatcherSettingsFragment) target;
            AppModule module = (AppModule) this.secondary;
            fragment.injector = module.provideMapFactory();
            WatcherSettingsFragment view = (WatcherSettingsFragment) this.primary;
            ScanSettings scanSettings = new ScanSettings(module.app);
            ScanScheduler scanScheduler = new ScanScheduler(new ScanSettings(module.app), module.provideWorkQueue());
            SignaturesUpdateScheduler updateScheduler = new SignaturesUpdateScheduler(new ScanSettings(module.app), module.provideWorkQueue());
            fragment.presenter = new InfectionController(view, new TripleHolder(scanSettings, scanScheduler, updateScheduler, 6));
            return;
         }
      }
   }

   @Override
   public void e(io.sentry.t level, String message, Throwable throwable) {
      ILogger logger = (ILogger) this.secondary;
      if (this.g(level)) {
         logger.e(level, message, throwable);
      }
   }

   @Override
   public boolean equals(Object other) {
      // Only kind 25 compares by value, and then against a ValuePair rather than another
      // TypedHolder, matching both strings null-safely; other kinds keep identity equality.
      switch (this.kind) {
         case 25: {
            boolean equal = false;
            if (other instanceof ValuePair) {
               ValuePair pair = (ValuePair) other;
               Object first = pair.first;
               String primaryValue = (String) this.primary;
               if (first == primaryValue || first != null && first.equals(primaryValue)) {
                  Object second = pair.second;
                  String secondaryValue = (String) this.secondary;
                  if (second == secondaryValue || second != null && second.equals(secondaryValue)) {
                     equal = true;
                  }
               }
            }

            return equal;
         }
         default:
            return super.equals(other);
      }
   }

   @Override
   public void f(io.sentry.t level, String message, Object... args) {
      ILogger logger = (ILogger) this.secondary;
      if (this.g(level)) {
         logger.f(level, message, args);
      }
   }

   @Override
   public boolean g(io.sentry.t level) {
      io.sentry.v options = (io.sentry.v) this.primary;
      io.sentry.t diagnosticLevel = options.getDiagnosticLevel();
      // Passes only a non-null level, with debug enabled, whose ordinal is at least the diagnostic
      // level's: with a diagnostic ordinal of 2, ordinals 2 and above pass and 0 and 1 do not.
      return level != null && options.isDebug() && level.ordinal() >= diagnosticLevel.ordinal();
   }

   @Override
   public void onServiceDisconnected() {
   }

   @Override
   public int hashCode() {
      // Kind 25 XORs the two string hashes, using 0 for null, in line with equals; "a" and "a"
      // give 97 ^ 97 = 0.
      switch (this.kind) {
         case 25: {
            String first = (String) this.primary;
            int hash = first == null ? 0 : first.hashCode();
            String second = (String) this.secondary;
            return hash ^ (second != null ? second.hashCode() : 0);
         }
         default:
            return super.hashCode();
      }
   }

   public boolean hasFrameAt(long frameId) {
      // secondary must be another TypedHolder whose primary is the list of PointerEventEntry
      // records searched here.
      ArrayList inputs = (ArrayList) ((TypedHolder) secondary).primary;
      PointerEventEntry input = null;

      int i = 0;
      int size = inputs.size();
      while (true) {
         if (i >= size) {
            break;
         }

         PointerEventEntry entry = (PointerEventEntry) inputs.get(i);
         // The first entry whose eventId matches frameId under PackedValues.colorsEqual decides
         // the result; later matches are ignored, and no match gives false.
         if (PackedValues.colorsEqual(entry.eventId, frameId)) {
            input = entry;
            break;
         }
         i++;
      }

      return input != null ? input.activeHover : false;
   }

   /**
    * Runs the whole batch on the EditBuffer in secondary, then snapshots text, selection and
    * composition into a new EditValue that also replaces primary, so the next call compares
    * against this result.
    */
   public EditValue applyEditCommands(List commands) {
      BidiConstants restoredSelection = null;
      EditCommand command = null;

      try {
         int size = commands.size();
         command = null;
         for (int i = 0; i < size; i++) {
            command = (EditCommand) commands.get(i);
            command.applyTo((EditBuffer) this.secondary);
         }
      } catch (Exception e) {
         // A failing command aborts the rest of the batch while the commands already applied stay
         // in the buffer; the message records the buffer's length, composition and selection plus
         // the joined command list, with the failing command passed to the CallbackDispatcher.
         StringBuilder builder = new StringBuilder();
         int length = ((EditBuffer) this.secondary).text.length();
         BidiConstants composition = ((EditBuffer) this.secondary).composition();
         EditBuffer buffer = (EditBuffer) this.secondary;
         String selection = BidiConstants.format(EmojiTextUtils.packRange(buffer.selectionStart, buffer.selectionEnd));
         builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
               + ", selection=" + selection + "):");
         builder.append('\n');
         CollectionUtils2.joinTo(commands, builder, "\n", new CallbackDispatcher(command, this), 60);
         throw new RuntimeException(builder.toString(), e);
      }

      EditBuffer buffer = (EditBuffer) this.secondary;
      RichText text = new RichText(buffer.text.toString());
      long packedSelection = EmojiTextUtils.packRange(buffer.selectionStart, buffer.selectionEnd);
      BidiConstants newSelection = new BidiConstants(packedSelection);
      // keep the new selection unless the previous one was reversed
      if (!BidiConstants.isReversed(((EditValue) this.primary).selection)) {
         restoredSelection = newSelection;
      }

      // When the previous selection was reversed, the new range is repacked as BidiConstants.max
      // then BidiConstants.min of its packed value instead of start then end.
      long selection = restoredSelection != null
            ? restoredSelection.packedValue
            : EmojiTextUtils.packRange(BidiConstants.max(packedSelection), BidiConstants.min(packedSelection));
      BidiConstants composition = ((EditBuffer) this.secondary).composition();
      EditValue value = new EditValue(text, selection, composition);
      this.primary = value;
      return value;
   }

   /**
    * Pushes 3 onto the writer's stack array writer.n at depth writer.o, doubling the array when it
    * is full (8 slots become 16), then writes character code 123, an opening brace.
    */
   public TypedHolder beginObject() throws IOException {
      io.sentry.vendor.gson.stream.c writer = (io.sentry.vendor.gson.stream.c) this.primary;
      writer.h();
      writer.b();
      int depth = writer.o;
      int[] stack = writer.n;
      if (depth == stack.length) {
         stack = Arrays.copyOf(stack, depth * 2);
         writer.n = stack;
      }

      stack[writer.o++] = 3;
      writer.c.write(123);
      return this;
   }

   /**
    * A direct match on the stored MimeType wins; otherwise the lazy string in secondary is
    * compared with the argument's value through TextCompare.sameText, and a null lazy value means
    * no match.
    */
   public boolean matchesContentType(MimeType contentType) {
      if (contentType.match((MimeType) this.primary)) {
         return true;
      }
      String value = (String) ((LazyValue) this.secondary).getValue();
      if (value == null) {
         return false;
      }
      return TextCompare.sameText(contentType.value, value, true);
   }

   /**
    * Closing counterpart of beginObject, passing 3, 5 and the closing brace to writer.c.
    */
   public TypedHolder endObject() throws IOException {
      ((io.sentry.vendor.gson.stream.c) this.primary).c(3, 5, '}');
      return this;
   }

   public TypeSerializer getAdapter(KClassRef type) {
      switch (this.kind) {
         // Kind 5: one soft-referenced slot per Java class, checked again inside the slot's lock
         // so that concurrent callers build the serializer once per slot; if the garbage collector
         // clears the reference, the next call builds and stores a new one.
         case 5: {
            Object slotObject = ((ClassSlotCache) this.secondary).get(ClassMapping.toJavaClass(type));
            SoftCacheSlot slot = (SoftCacheSlot) slotObject;
            Object entry = slot.ref.get();
            if (entry == null) {
               synchronized (slot) {
                  entry = slot.ref.get();
                  if (entry == null) {
                     entry = new CacheEntry<>((TypeSerializer) ((UnaryFunction) this.primary).invoke(type));
                     slot.ref = new SoftReference<>(entry);
                  }
               }
            }

            return (TypeSerializer) ((CacheEntry) entry).value;
         }
         default: {
            ConcurrentHashMap cache = (ConcurrentHashMap) this.secondary;
            Class javaClass = ClassMapping.toJavaClass(type);
            Object entry = cache.get(javaClass);
            // Without a lock, two callers may both run the factory, but putIfAbsent keeps only the
            // first stored entry and both return its serializer.
            if (entry == null) {
               entry = new CacheEntry<>((TypeSerializer) ((UnaryFunction) this.primary).invoke(type));
               Object existing = cache.putIfAbsent(javaClass, entry);
               if (existing != null) {
                  entry = existing;
               }
            }

            return (TypeSerializer) ((CacheEntry) entry).value;
         }
      }
   }

   public void acquireFileLock() {
      try {
         String path = (String) this.primary;
         // A channel already present means the lock was taken, so repeated calls do nothing.
         if ((FileChannel) this.secondary == null) {
            try {
               File file = new File(path);
               File parentFile = file.getParentFile();
               if (parentFile != null) {
                  parentFile.mkdirs();
               }

               // FileChannel.lock blocks until the exclusive lock on the whole file is granted.
               FileChannel channel = io.sentry.instrumentation.file.d.a.b(new FileOutputStream(file), file).getChannel();
               this.secondary = channel;
               if (channel != null) {
                  channel.lock();
               }
            } catch (Throwable e) {
               // On any failure the partly opened channel is closed and cleared, so a later call
               // starts over, and the failure is passed to Errors.reportFailure together with the
               // path.
               AbstractInterruptibleChannel openChannel = (FileChannel) this.secondary;
               if (openChannel != null) {
                  openChannel.close();
               }

               this.secondary = null;
               Errors.reportFailure(ErrorLog.join("Unable to lock file: '", path, "'."), e);
               return;
            }
         }
      } catch (Throwable thrown) {
         // Anything thrown here, such as an IOException from closing the channel, is rethrown
         // unchanged through rethrowUnchecked.
         throw rethrowUnchecked(thrown);
      }
   }

   public TypedHolder writeName(String name) throws IOException {
      io.sentry.vendor.gson.stream.c writer = (io.sentry.vendor.gson.stream.c) this.primary;
      // If writer.s already holds a name, a second one throws IllegalStateException, and a depth
      // writer.o of 0 is reported as a closed writer; otherwise the name is only stored in
      // writer.s.
      if (name == null) {
         ErrorLog.reportNull("name == null");
         return null;
      } else if (writer.s != null) {
         throw new IllegalStateException();
      } else if (writer.o != 0) {
         writer.s = name;
         return this;
      } else {
         CoroutineStateErrors.reportIllegalState("JsonWriter is closed.");
         return null;
      }
   }

   public void writeMembers(MemberKey member) {
      // The value taken for member from secondary, either a MultiValueList of presenters or a
      // single presenter, is linked into primary one presenter at a time, each with a
      // TaskDispatcher carrying member; null means there is nothing to link.
      SwissHashMap targets = (SwissHashMap) this.primary;
      Object removed = ((SwissHashMap) this.secondary).take(member);
      if (removed == null) {
         return;
      }

      if (removed instanceof MultiValueList) {
         ValueList values = (ValueList) removed;
         Object[] items = values.items;
         int count = values.count;

         for (int i = 0; i < count; i++) {
            ContextualPresenter item = (ContextualPresenter) items[i];
            DependencyLinks.link(targets, item, new TaskDispatcher(18, member));
         }
      } else {
         DependencyLinks.link(targets, (ContextualPresenter) removed, new TaskDispatcher(18, member));
      }
   }

   public TypedHolder writeDouble(double value) throws IOException {
      io.sentry.vendor.gson.stream.c writer = (io.sentry.vendor.gson.stream.c) this.primary;
      writer.h();
      // Non-finite doubles pass only when writer.r is set: NaN with r false throws
      // IllegalArgumentException before anything is written.
      if (writer.r || !Double.isNaN(value) && !Double.isInfinite(value)) {
         writer.b();
         writer.c.append(Double.toString(value));
         return this;
      } else {
         throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
      }
   }

   public TypedHolder writeLong(long value) throws IOException {
      io.sentry.vendor.gson.stream.c writer = (io.sentry.vendor.gson.stream.c) this.primary;
      writer.h();
      writer.b();
      writer.c.write(Long.toString(value));
      return this;
   }

   /**
    * Hands the value and logger to the DispatchingHandler in secondary together with this holder,
    * so the handler can write through the methods here.
    */
   public TypedHolder serialize(ILogger logger, Object value) throws IOException {
      ((DispatchingHandler) this.secondary).serializeValue(this, logger, value);
      return this;
   }

   @Override
   public String toString() {
      // Kind 3 prints the end reason and end state, kind 25 prints the two strings, and other
      // kinds use Object.toString.
      switch (this.kind) {
         case 3:
            return "AnimationResult(endReason=" + (AnimationEndReason) this.secondary + ", endState="
                  + (AnimationStateValue) this.primary + ")";
         case 25:
            return "Pair{" + (String) this.primary + " " + (String) this.secondary + "}";
         default:
            return super.toString();
      }
   }

   public TypedHolder writeNullableBoolean(Boolean value) throws IOException {
      io.sentry.vendor.gson.stream.c writer = (io.sentry.vendor.gson.stream.c) this.primary;
      // A null Boolean goes to writer.e() instead of a literal; writeNumber and writeString treat
      // null the same way.
      if (value == null) {
         writer.e();
         return this;
      } else {
         writer.h();
         writer.b();
         writer.c.write(value ? "true" : "false");
         return this;
      }
   }

   public TypedHolder writeNumber(Number number) throws IOException {
      io.sentry.vendor.gson.stream.c writer = (io.sentry.vendor.gson.stream.c) this.primary;
      if (number == null) {
         writer.e();
         return this;
      } else {
         writer.h();
         String text = number.toString();
         // The check is on the text form, so with writer.r false Double.NaN,
         // Float.POSITIVE_INFINITY and any Number that prints as -Infinity, Infinity or NaN are
         // reported, and null is returned instead of this.
         if (!writer.r && (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN"))) {
            Errors.reportInvalidValue("Numeric values must be finite, but was ", number);
            return null;
         } else {
            writer.b();
            writer.c.append(text);
            return this;
         }
      }
   }

   public TypedHolder writeString(String value) throws IOException {
      io.sentry.vendor.gson.stream.c writer = (io.sentry.vendor.gson.stream.c) this.primary;
      if (value == null) {
         writer.e();
         return this;
      } else {
         writer.h();
         writer.b();
         writer.g(value);
         return this;
      }
   }

   public TypedHolder writeBoolean(boolean value) throws IOException {
      io.sentry.vendor.gson.stream.c writer = (io.sentry.vendor.gson.stream.c) this.primary;
      writer.h();
      writer.b();
      writer.c.write(value ? "true" : "false");
      return this;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
