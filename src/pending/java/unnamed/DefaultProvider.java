/*
 * Returns a default value chosen by the integer kind fixed at construction. Each instance is one
 * supplier, and invoke switches on kind on every call. Depending on the kind, it returns a
 * constant, a new object, or a reflectively found SQLiteDatabase method, or it throws. Kinds
 * outside 0 to 28 fall through to a shared fallback object.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import de.melteza.mobilesecurity.update.inapp.InAppUpdateWorker;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class DefaultProvider implements ChannelSource {
    public final int kind;

    /**
     * The second argument is ignored, so two instances built with the same int behave identically
     * whatever obj is.
     */
    public DefaultProvider(int i, Object obj) {
        this(i);
    }

    public DefaultProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                ProviderErrors.missingLocal("LocalTextToolbar");
                throw null;
            case 2:
                ProviderErrors.missingLocal("LocalUriHandler");
                throw null;
            case 3:
                androidx.compose.runtime.b.b("Unexpected call to default provider");
                throw new MissingProviderException();
            case 4:
                return Float.valueOf(1.0f);
            case 5:
                return Unit.INSTANCE;
            // Cases 6, 10, 18, 19 and 20 build a new object on each call, so separate callers
            // never receive the same instance.
            case 6:
                return new DefaultHolder();
            case 7:
                LoggerInterface logger = PluginRegistry.loggerFor("io.ktor.client.plugins.SaveBody");
                return logger;
            case 8:
                return Boolean.TRUE;
            case 9:
                RecordFactory recordFactory = CompositionSources.INSTANCE;
                return SurfaceTintColor.INSTANCE;
            case 10:
                return new FloatHolder(0.0f);
            case 11:
                return ApkCollectCoroutine.alwaysTrue();
            case 12:
                return Boolean.FALSE;
            case 13:
                // Hidden SQLiteDatabase accessor, looked up reflectively; null when unavailable
                try {
                    // Both the lookup and setAccessible sit inside the try, so a missing method
                    // and refused access both end in null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 14:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session class
                Method method = null;
                try {
                    // The search target is the return type of the cached method, not
                    // SQLiteDatabase itself. A null cached value or a null return type yields
                    // null.
                    Method value = ReflectionCache.cachedMethod.getValue();
                    if (value != null) {
                        Class<?> returnType = value.getReturnType();
                        if (returnType == null) {
                            return null;
                        }
                        Class cls = Integer.TYPE;
                        // Integer.TYPE is the primitive int class, used for both int parameters.
                        // Integer.class would not match a declared int parameter.
                        method = returnType.getDeclaredMethod("beginTransaction", cls, SQLiteTransactionListener.class, cls, CancellationSignal.class);
                    }
                } catch (Throwable unused2) {
                }
                // Any throwable during the lookup is swallowed, so method keeps its initial null.
                return method;
            case 15:
                WeekDay[] values = WeekDay.values();
                // The set is labelled with the enum's fully qualified name and receives all
                // constants in declaration order, the same pattern as cases 16, 23 and 24.
                return new EnumSet<>("io.ktor.util.date.WeekDay", values);
            case 16:
                Month[] values2 = Month.values();
                return new EnumSet<>("io.ktor.util.date.Month", values2);
            case 17:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 18:
                return new DefaultConfig();
            case 19:
                return new ArrayList();
            case 20:
                return new ArrayList();
            case 21:
                AppLog.logInfo(LogCategory.UPDATE, InAppUpdateWorker.class, "No in app update available.");
                return Unit.INSTANCE;
            case 22:
                RecordFactory recordFactory2 = ProviderSources.INSTANCE;
                return NullProviderValue.INSTANCE;
            case 23:
                InfectionType[] values3 = InfectionType.values();
                return new EnumSet<>("de.melteza.kmpLib_mobileRemoteServices.data.InfectionType", values3);
            case 24:
                ReportScanType[] values4 = ReportScanType.values();
                return new EnumSet<>("de.melteza.kmpLib_mobileRemoteServices.data.ReportScanType", values4);
            case 25:
                return null;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return EmptyState.INSTANCE;
            default:
                // Any kind without its own case, negative or above 28, returns the fallback
                // instance rather than throwing.
                return NullFallback.INSTANCE;
        }
    }
}
