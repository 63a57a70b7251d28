/*
 * Packs many unrelated zero-argument callbacks into one class. invoke switches on switchId and
 * casts target to the type that case expects, so pairing a switchId with a target of another type
 * fails with ClassCastException. Each case either performs a side effect and returns
 * Unit.INSTANCE, or builds or fetches a value such as a DAO, a repository, preferences, a window
 * size or a certificate list. Any switchId outside 0 to 28 falls to the default case.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import de.melteza.antitheft.mobilesecuritycenter.alarm.AlarmPlayerService;
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase_Impl;
import de.melteza.mobilesecurity.changelog.view.ChangelogDialog;
import de.melteza.mobilesecurity.launcher.onboarding.fileaccess.FileAccessActivity;
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase_Impl;
import de.melteza.protection.database.b2c.AppControlDatabase_Impl;

import java.io.File;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda implements ChannelSource {

    public final int switchId;

    /**
     * Receiver for the selected branch; the type it must have depends on switchId.
     */
    public final Object target;

    public DispatchLambda(final int switchId, final Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    /**
     * Builds the case-12 form, which calls update on the given node; the second argument is not
     * stored.
     */
    public DispatchLambda(final NodeHost.Node target, final androidx.compose.ui.node.a node) {
        this.switchId = 12;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                ((BillingStoreOpener) this.target).billingClient.release();
                return Unit.INSTANCE;

            case 1: {
                final AlarmPlayerService alarmPlayerService = (AlarmPlayerService) this.target;
                final boolean simCardProtectionTriggered = AlarmPlayerService.simCardProtectionTriggered;
                // Looks up the audio system service through the service's own context and returns
                // it as an AudioManager.
                final Object systemService = alarmPlayerService.getSystemService("audio");
                return (AudioManager) systemService;
            }

            case 2:
                CoroutineScopeKt.cancelScope(((ScopeOwner) this.target).scope, null);
                return Unit.INSTANCE;

            case 3:
                ActionRunner.run((ActionTarget) this.target);
                return Unit.INSTANCE;

            case 4:
                return ((ValueSource) this.target).currentValue();

            case 5:
                // Does nothing and does not read target.
                return Unit.INSTANCE;

            case 6:
                return new AntiTheftDaoImpl((AntiTheftDataBase_Impl) this.target);

            case 7:
                return new AppControlDaoImpl((AppControlDatabase_Impl) this.target);

            case 8: {
                final Context requireContext = ((AppControlFragment) this.target).requireContext();
                AppControlRepository instance;
                // requireContext runs first, even when the instance already exists. If
                // AppControlRepository.instance is set it is reused; otherwise a new repository is
                // created from the fragment's context and stored there, so later case-8 calls
                // return that same object.
                if (AppControlRepository.instance == null) {
                    instance = new AppControlRepository(requireContext);
                    AppControlRepository.instance = instance;
                } else {
                    instance = AppControlRepository.instance;
                }
                return instance;
            }

            case 9:
                return PreferencesProvider.of(((AppControlHelper) this.target).context);

            case 10:
                return new InfectionDao((AppRoomDatabase_Impl) this.target);

            case 11: {
                final Object[] elements = (Object[]) this.target;
                return new ArrayWrapper(elements, 0);
            }

            case 12:
                ((NodeBase) (NodeHost.Node) this.target).update();
                return Unit.INSTANCE;

            case 13:
                return ((Limiter) this.target).current();

            case 14:
                // Returns the target itself, checked only by the cast to FloatRect.
                return (FloatRect) this.target;

            case 15:
                return NodeScopes.resolve((NodeScopeRunner) this.target);

            case 16:
                ((ChangelogDialog) this.target).i0(false, false);
                return Unit.INSTANCE;

            case 17: {
                final ChannelSource<Unit> onClick = ((ClickHandlerNode) this.target).onClick;
                // A null onClick is skipped, but the case still returns true.
                if (onClick != null) {
                    onClick.invoke();
                }
                return true;
            }

            case 18:
                // Opens the preferences file named commonPreferences with mode 0, which is
                // Context.MODE_PRIVATE.
                return ((AppControlRepository) this.target).context.getSharedPreferences("commonPreferences", 0);

            case 19: {
                final ViewWindowInfo host = (ViewWindowInfo) this.target;
                // Which branch runs depends on whether SizeUtils.equalsSize(0L, 0L) holds; when it
                // does not, the result carries a zero pixel size along with its dp conversion.
                final boolean sizeUnspecified = SizeUtils.equalsSize(0L, 0L);
                final View view = host.view;
                if (sizeUnspecified) {
                    final Context viewContext = view.getContext();
                    Context windowContext = null;
                    ContextWrapper wrapper;
                    // Walk up the wrapper chain to the context that owns a window
                    for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        // An Activity, InputMethodService or Application ends the walk with a
                        // match. A non-wrapper context, or a wrapper whose base context is null,
                        // ends it with windowContext still null.
                        if (current instanceof Activity || current instanceof InputMethodService
                                || current instanceof Application) {
                            windowContext = current;
                            break;
                        }
                        wrapper = (ContextWrapper) current;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (windowContext != null) {
                        final WindowMetricsInfo metrics = WindowMetricsProvider.Companion.DEFAULT.computeMetrics(windowContext);
                        final int width = metrics.getBounds().width();
                        // Width goes in the upper 32 bits and height in the lower 32; for example,
                        // 1080 by 2400 pixels packs as (1080L << 32) | 2400.
                        final long size = 0xffffffffL & metrics.getBounds().height() | (long) width << 32;
                        final long dpSize = DensityUtils.densityOf(windowContext).toDpSize(SizeConversions.toSize(size));
                        return new WindowSizeInfo(size, dpSize);
                    }
                    // Without a window-owning context, the size comes from the configuration's
                    // screen size in dp, converted to pixels with the view context's density.
                    final Configuration configuration = viewContext.getResources().getConfiguration();
                    final Density density = DensityUtils.densityOf(viewContext);
                    final long dpSize = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp);
                    final long pxSize = density.toPxSize(dpSize);
                    // pxSize holds two floats stored as their raw bits, width high and height low.
                    // Each is unpacked with Float.intBitsToFloat, truncated to int and repacked in
                    // the same layout as above.
                    final int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                    final long size = 0xffffffffL & (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) | (long) width << 32;
                    return new WindowSizeInfo(size, dpSize);
                }
                final long dpSize = DensityUtils.densityOf(view.getContext()).toDpSize(SizeConversions.toSize(0L));
                return new WindowSizeInfo(0L, dpSize);
            }

            case 20: {
                final Iterable certificates = ((CertificateHolder) this.target).getCertificates();
                // Initial capacity comes from CollectionUtils.sizeOrDefault with 10 as the
                // default. Each certificate is cast to X509Certificate, and one of another type
                // throws ClassCastException.
                final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(certificates, 10));
                for (final Certificate certificate : (Iterable<Certificate>) certificates) {
                    list.add((X509Certificate) certificate);
                }
                return list;
            }

            case 21:
                // SQLite treats ":memory:" as a database held only in memory, with no backing
                // file.
                return ((SqliteDriver.Opener) this.target).open(":memory:");

            case 22: {
                final ContentType contentType = (ContentType) this.target;
                // Parameters are dropped before the lookup, so a type with parameters is matched
                // by its type and subtype alone. A suffix found as json becomes "+json", and no
                // match gives null.
                final String suffix = ContentTypeSuffixes.BY_TYPE.get((!((List) contentType.parameters).isEmpty()) ? new ContentType(contentType.type, contentType.subtype) : contentType);
                return (suffix != null) ? "+".concat(suffix) : null;
            }

            case 23:
                return PreferencesProvider.of(((ProtectionSettings2) this.target).context);

            case 24:
                return new AlignmentElement((AlignmentSpec) this.target);

            case 25:
                return ((ViewState) this.target).getPendingResult();

            case 26:
                ((ResourceHandle) this.target).close();
                return Unit.INSTANCE;

            case 27: {
                // The fragment found under that id must be a NavHostFragment or the cast throws;
                // the case returns what i0 gives.
                final Fragment fragment = ((FileAccessActivity) this.target).getSupportFragmentManager().B(2131362516);
                return ((NavHostFragment) fragment).i0();
            }

            case 28:
                return ApkCollectCoroutine.Companion.isApkFile((File) this.target);

            // Any switchId not listed above, including a negative one, refreshes the
            // ScreenController target.
            default:
                ((ScreenController) this.target).refresh();
                return Unit.INSTANCE;
        }
    }
}
