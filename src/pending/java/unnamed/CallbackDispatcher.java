/*
 * Routes one-argument callbacks to many unrelated handlers, chosen by an integer case id fixed
 * when the dispatcher is built. Each call to invoke casts the stored receiver and the incoming
 * argument to the types that case expects, runs that case's handler, and returns either a computed
 * value or UnitValue.INSTANCE. Ids 0 to 28 have their own branches, and any other id falls through
 * to the default branch, which refreshes child entries. The receiver's type must match the id,
 * because a mismatch fails with ClassCastException on the first cast. The dispatcher keeps no
 * state between calls beyond the id and the receiver.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.os.CancellationSignal;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase;
import de.melteza.antitheft.view.AntiTheftFragment;
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment;
import de.melteza.mobilesecurity.launcher.onboarding.fileaccess.FileAccessActivity;
import de.melteza.mobilesecurity.launcher.onboarding.fileaccess.FileAccessFragment;
import de.melteza.view.detailview.AppDetailFragment;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

public final class CallbackDispatcher implements UnaryCallback {
    /**
     * Selects the branch in invoke; it never changes after construction, so one instance always
     * runs the same handler.
     */
    public final int caseId;
    /**
     * Typed only as Object and cast inside each branch, so the constructor accepts any receiver
     * even when it does not fit the chosen case.
     */
    public final Object receiver;

    public CallbackDispatcher(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /**
     * The holder is neither stored nor read; this constructor exists only to pair a command with
     * case 26, where the receiver is compared by identity with each described command.
     */
    public CallbackDispatcher(TextEditCommand receiver, TypedHolder holder) {
        this.caseId = 26; // edit command description case
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object argument) {
        int caseId = this.caseId;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0: {
                // Hands the argument to the static dispatch helper together with the receiver and
                // returns whatever that helper returns.
                return Dispatchable.dispatch((Dispatchable) receiver, argument);
            }
            case 1: { // map entry to "key=value", guarding against self references
                MapBase receiver7 = (MapBase) receiver;
                Map.Entry entry = (Map.Entry) argument;
                // Fails with NullPointerException on a null entry before any text is built.
                entry.getClass();
                Object key = entry.getKey();
                // For a map that holds itself as a key under value 1, this yields "(this Map)=1"
                // instead of calling the map's own toString again.
                StringBuilder localStringBuilder1 = new StringBuilder(key == receiver7 ? "(this Map)" : String.valueOf(key));
                localStringBuilder1.append('=');
                StringBuilder localStringBuilder2 = localStringBuilder1;
                Object value = entry.getValue();
                return localStringBuilder2.append(value != receiver7 ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2: {
                LocalAwareNode receiver6 = (LocalAwareNode) receiver;
                ScopeTarget arg = (ScopeTarget) argument;
                receiver6.callback.invoke(arg, CompositionLocals.current(receiver6, LocalKeys.defaultKey));
                return UnitValue.INSTANCE;
            }
            case 3: { // collects alignment lines from the node and its wrapping coordinators
                AlignmentLinesTracker receiver5 = (AlignmentLinesTracker) receiver;
                AlignmentLinesOwner arg = (AlignmentLinesOwner) argument;
                // A child whose place order is Integer.MAX_VALUE contributes no alignment lines
                // and leaves the tracker unchanged.
                if (arg.placeOrder() == Integer.MAX_VALUE) {
                    return UnitValue.INSTANCE;
                }
                // Dirty lines are laid out first, so the entries read in the next loop are
                // current.
                if (arg.alignmentLines().dirty) {
                    arg.layoutChildren();
                }
                for (Map.Entry entry : (Set<Map.Entry>) arg.alignmentLines().lines.entrySet()) {
                    // Each line is recorded with the child's inner coordinator as the coordinator
                    // that supplied it.
                    receiver5.addLine((AlignmentMarker) entry.getKey(), ((Number) entry.getValue()).intValue(), arg.innerCoordinator());
                }
                // Walks outward through the K links, starting one step past the child's inner
                // coordinator, and adds each coordinator's lines at its own position until the
                // tracker owner's inner coordinator is reached. That owner must be on the chain: a
                // null K throws NullPointerException first.
                NodeCoordinator node = arg.innerCoordinator().K;
                node.getClass();
                while (!node.equals(receiver5.owner.innerCoordinator())) {
                    for (AlignmentMarker line : receiver5.linesOf(node).keySet()) {
                        receiver5.addLine(line, receiver5.positionOf(node, line), node);
                    }
                    node = node.K;
                    node.getClass();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ValueHolder holder = (ValueHolder) receiver;
                return ((ValueTransformer) argument).apply(holder.value);
            }
            case 5: { // provides the window insets rulers
                AndroidComposeView.c holder = (AndroidComposeView.c) receiver;
                RulerValueScope arg = (RulerValueScope) argument;
                AndroidComposeView outer = holder.this$0;
                // Rulers are provided only while the listener's s value is positive; otherwise
                // nothing is written to the scope.
                if (outer.getInsetsListener().s.getIntValue() > 0) {
                    RulerGroup rulers = InsetsRulers.rulers;
                    long size = arg.coordinates().size();
                    RulerValueMap valueMap = outer.getInsetsListener().r;
                    // The size packs the width into the high 32 bits and the height into the low
                    // 32 bits, so (1080L << 32) | 1920 gives width 1080 and height 1920.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    for (RulerSet rulerSet : InsetsRulers.rulerSets) {
                        Object value = valueMap.get(rulerSet);
                        // Every ruler set must have an entry in the value map; a missing entry
                        // throws NullPointerException.
                        value.getClass();
                        InsetsValues insets = (InsetsValues) value;
                        InsetsRulers.provide(arg, rulerSet.current(), insets.currentInsets, width, height);
                        // Source and target rulers are supplied only while the insets are visible,
                        // but current and maximum rulers are supplied in every pass.
                        if ((Boolean) insets.visible.getValue()) {
                            InsetsRulers.provide(arg, insets.sourceRulers, insets.sourceInsets, width, height);
                            InsetsRulers.provide(arg, insets.targetRulers, insets.targetInsets, width, height);
                        }
                        InsetsRulers.provide(arg, rulerSet.maximum(), insets.maximumInsets, width, height);
                    }
                    ValueList stateList = outer.getInsetsListener().t;
                    if (stateList.isNotEmpty()) {
                        List positions = outer.getInsetsListener().u;
                        Object[] contents = stateList.content;
                        int count = stateList.size;
                        // The state list t and the position list u are read in parallel, so u
                        // needs at least as many entries as t has.
                        for (int index = 0; index < count; index++) {
                            ValueState state = (MutableValueState) contents[index];
                            RectRulers position = (RectRulers) positions.get(index);
                            Rect value = (Rect) state.getValue();
                            arg.provideValue(position.left(), value.left);
                            arg.provideValue(position.top(), value.top);
                            arg.provideValue(position.right(), value.right);
                            arg.provideValue(position.bottom(), value.bottom);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                // True when the entry's id is a member of the receiver set.
                return ((IdSet) receiver).contains(((SemanticsEntry) argument).id);
            }
            case 7: {
                Resources res = (Resources) receiver;
                SemanticsEntry arg = (SemanticsEntry) argument;
                // The resources are passed along so the helper can check the entry against them.
                return SemanticsUtilsKt.isUnlabeled(arg, res);
            }
            case 8: {
                CursorAnchor receiver4 = (CursorAnchor) receiver;
                Object arg2 = argument;
                ((PreferenceSetter) arg2).set(SelectionKeys.HANDLE, new HandleInfo(SelectionHandleType.Cursor, receiver4.position(), HandleAnchor.Middle, true));
                return UnitValue.INSTANCE;
            }
            case 9: { // permission callback results
                AntiTheftFragment fragment = (AntiTheftFragment) receiver;
                ActionResult result = (ActionResult) argument;
                result.getClass();
                boolean granted = result.granted;
                String key = result.key;
                // A recognized key breaks out of this labeled block and skips the warning; a null
                // or unknown key falls through to it. In every case the presenter then saves the
                // location.
                callback: {
                    if (key != null) {
                        switch (key) {
                            case "phoneState":
                                // On a grant the switch is turned on, the details are shown and
                                // the preference is saved before the SIM watcher starts.
                                if (granted) {
                                    SimCardWatcher watcher = new SimCardWatcher(Objects.requireNonNull(fragment.requireContext()));
                                    LayoutBinding switchBinding = fragment.featureBinding;
                                    if (switchBinding != null) {
                                        ((SwitchMaterial) switchBinding.primaryToggle).setChecked(true);
                                    }
                                    LayoutBinding layoutBinding = fragment.featureBinding;
                                    if (layoutBinding != null) {
                                        ((ConstraintLayout) layoutBinding.detailsLayout).setVisibility(0);
                                    }
                                    fragment.getPreferences().setSimProtection(true);
                                    watcher.start();
                                    break callback;
                                }
                                // A denial only unchecks the SIM protection switch and persists
                                // nothing here.
                                fragment.uncheckSimProtectionSwitch();
                                break callback;
                            // This case and the two after it copy the granted flag into both a
                            // switch and a preference, so a denial turns both off.
                            case "locationForLocate": {
                                LayoutBinding binding = fragment.mainBinding;
                                if (binding != null) {
                                    ((SwitchMaterial) binding.locateToggle).setChecked(granted);
                                }
                                fragment.getPreferences().setLocateEnabled(granted);
                                break callback;
                            }
                            case "locateForLowBattery": {
                                LayoutBinding binding = fragment.mainBinding;
                                if (binding != null) {
                                    ((SwitchMaterial) binding.primaryToggle).setChecked(granted);
                                }
                                fragment.getPreferences().setLowBatteryLocate(granted);
                                break callback;
                            }
                            case "locationForSimCard": {
                                LayoutBinding binding = fragment.featureBinding;
                                if (binding != null) {
                                    ((SwitchMaterial) binding.simToggle).setChecked(granted);
                                }
                                fragment.getPreferences().setSimCardLocate(granted);
                                break callback;
                            }
                            default:
                                break;
                        }
                    }
                    AppLog.logWarning(LogCategory.PERMISSIONS, AntiTheftFragment.class, "Unknown callback: " + key);
                }

                AntiTheftPresenter presenter = fragment.presenter;
                // An uninitialized presenter is reported through throwUninitialized; the following
                // throw null keeps control from reaching the save call.
                if (presenter == null) {
                    Comparisons.throwUninitialized("presenter");
                    throw null;
                }
                // Runs after every permission result, whether the key was known or not.
                presenter.saveLocation(fragment.getSimCardProvider().currentState(), fragment.getMobileSecurityCenterHandler().current());
                return UnitValue.INSTANCE;
            }
            case 10: {
                LocationReceiver receiver3 = (LocationReceiver) receiver;
                Location arg = (Location) argument;
                arg.getClass();
                // Null locations are rejected by the getClass check before they reach the
                // receiver.
                receiver3.onLocationChanged(arg);
                return UnitValue.INSTANCE;
            }
            case 11: {
                Fragment fragment = (RecoveryEmailFragment) receiver;
                ApiResponse response = (ApiResponse) argument;
                // A null response counts as a failure: it shows the second message and logs the
                // response text, which reads "null".
                if (response != null && response.result.successful) {
                    Snackbar.g(fragment.requireView(), 2132018154).l();
                } else {
                    Snackbar.g(fragment.requireView(), 2132018153).l();
                    AppLog.logError(LogCategory.TEST, RecoveryEmailFragment.class, "Could not send recovery email successfully: " + String.valueOf(response));
                }

                return UnitValue.INSTANCE;
            }
            case 12: {
                AppDetailFragment fragment = (AppDetailFragment) receiver;
                String pin = (String) argument;
                // Rejects a null PIN with NullPointerException; otherwise the fragment's stored
                // PIN is replaced.
                pin.getClass();
                fragment.enteredPin = pin;
                return UnitValue.INSTANCE;
            }
            case 13: {
                // Ignores the argument and returns a new mode-3 callback bound to the receiver
                // each time.
                return new BoundCallback(3, (CallbackSource) receiver);
            }
            case 14: {
                ProgressListener receiver2 = (ProgressListener) receiver;
                OutgoingBody arg = (OutgoingBody) argument;
                arg.getClass();
                ContentBody adapter = arg.channel();
                CallContext parent = arg.getCoroutineContext();
                Long timeout = ContentLength.of(arg);
                // Both values are null-checked before the continuation is built, so a body without
                // a channel or context fails here.
                adapter.getClass();
                parent.getClass();
                // The continuation joins the body's channel, the progress listener and the content
                // length from ContentLength.of.
                ObservableContinuation context = new ObservableContinuation(adapter, receiver2, timeout, null);
                // Starts a writer coroutine in the global scope under the body's own context and
                // returns the channel that writer fills.
                ByteChannelSource ex = (ByteChannelSource) ChannelCoroutines.writer(CoroutineScopes.GLOBAL, parent, context).channel;
                return ex;
            }
            case 15: { // builds the cached border drawing for the current outline
                BorderNode border = (BorderNode) receiver;
                CacheDrawContext cache = (CacheDrawContext) argument;
                float width = border.width;
                DrawingResult result;
                // A border is drawn only when the scaled width is non-negative and the smaller
                // side of the size is positive; otherwise only the content is drawn.
                if (cache.getDensity() * width >= 0.0F && SizeMath.minDimension(cache.params.size()) > 0.0F) {
                    float strokePx;
                    // A zero width still gives a one-pixel stroke; otherwise the width is scaled
                    // by density and rounded up, so 1.5 at density 2.0 gives 3.
                    if (Dimensions.isEqual(border.width, 0.0F)) {
                        strokePx = 1.0F;
                    } else {
                        float borderWidth = border.width;
                        strokePx = (float) Math.ceil(cache.getDensity() * borderWidth);
                    }
                    // The stroke is capped at half the smaller side, rounded up: a 100 by 20 box
                    // with a 15 pixel stroke gets min(15, 10) = 10.
                    float strokeWidth = Math.min(strokePx, (float) Math.ceil(SizeMath.minDimension(cache.params.size()) / 2.0F));
                    float halfStroke = strokeWidth / 2.0F;
                    // Both packed values store float bits, x in the high half and y in the low
                    // half. For that 100 by 20 box with a 10 pixel stroke, topLeft is (5, 5) and
                    // borderSize is 90 by 10, which keeps a centred stroke inside the bounds.
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    float insetWidth = Float.intBitsToFloat((int) (cache.params.size() >> 32)) - strokeWidth;
                    float insetHeight = Float.intBitsToFloat((int) (cache.params.size() & 0xffffffffL)) - strokeWidth;
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = strokeWidth * 2.0F;
                    // the stroke covers the whole shape, so it is filled instead
                    boolean fillArea;
                    // With a 10 pixel stroke in a 100 by 20 box, 20 is not greater than 20, so the
                    // border is still stroked and not filled.
                    if (doubleStroke > SizeMath.minDimension(cache.params.size())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    OutlineShape outline = border.shape.createOutline(cache.params.size(), cache.params.getLayoutDirection(), cache);
                    if (outline instanceof OutlineShape.Generic) {
                        PaintBrush brush = border.brush;
                        OutlineShape.Generic generic = (OutlineShape.Generic) outline;
                        DrawPath path = generic.path;
                        // When the stroke would cover the whole shape, the outline path is drawn
                        // directly with the brush.
                        if (fillArea) {
                            result = cache.onDrawWithContent(new DrawDispatcher(generic, 6, brush));
                        } else {
                            TintFilter tint;
                            int config;
                            // A solid brush is painted at full alpha and recoloured through the
                            // tint later, and it uses image config 1; any other brush paints its
                            // own colours with config 0 and no tint.
                            if (brush instanceof SolidBrush) {
                                long color = Colors.withAlpha(((SolidBrush) brush).color, 1.0F);
                                tint = new TintFilter(color, 5);
                                config = 1;
                            } else {
                                config = 0;
                                tint = null;
                            }
                            BoundsRect bounds = path.getBounds();
                            BorderCache borderCache = border.cache;
                            // The border's cache and its path are created once and then reused, so
                            // each redraw only resets and rebuilds the path.
                            if (borderCache == null) {
                                borderCache = new BorderCache(0);
                                border.cache = borderCache;
                            }
                            NativePath borderPath = borderCache.path;
                            if (borderPath == null) {
                                borderPath = Paths.create();
                                borderCache.path = borderPath;
                            }
                            borderPath.reset();
                            borderPath.addRect(bounds, DrawPath.Direction.CounterClockwise);
                            // Rebuilds the border path from a counter-clockwise rectangle of the
                            // outline bounds combined with the outline path.
                            borderPath.op(borderPath, path, 0);
                            ElementRef imageRef = new ElementRef<>();
                            float right = bounds.right;
                            float top = bounds.top;
                            float left = bounds.left;
                            // The cached image is sized to the bounds rounded up in each axis, as
                            // ints packed into high and low halves. Bounds from 0.5 to 100.2 give
                            // a width of 100.
                            long imageSize = (long) (int) (float) Math.ceil(right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache drawCache = border.cache;
                            drawCache.getClass();
                            BitmapImage image = drawCache.image;
                            AndroidDrawingCanvas canvas = drawCache.canvas;
                            ImageConfig currentConfig;
                            if (image != null) {
                                int value = image.config();
                                currentConfig = new ImageConfig(value);
                            } else {
                                currentConfig = null;
                            }
                            boolean compatible;
                            // A cached image with config 0 counts as compatible; any other cached
                            // config must equal the wanted one, and no image at all is never
                            // compatible.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfig otherConfig;
                                if (image != null) {
                                    int value = image.config();
                                    otherConfig = new ImageConfig(value);
                                } else {
                                    otherConfig = null;
                                }
                                compatible = otherConfig != null && config == otherConfig.value;
                            } else {
                                compatible = true;
                            }
                            // The cached image and canvas are kept only when a canvas exists, the
                            // draw size fits inside the bitmap and the config is compatible.
                            // Otherwise a new image of imageSize is made along with a canvas for
                            // it.
                            reuse: {
                                if (image != null) {
                                    Bitmap bitmap = image.bitmap;
                                    if (canvas != null && (!(Float.intBitsToFloat((int) (cache.params.size() >> 32))
                                            > bitmap.getWidth()) && !(Float.intBitsToFloat((int) (cache.params.size()
                                            & 0xffffffffL)) > bitmap.getHeight()) && compatible)) {
                                        break reuse;
                                    }
                                }
                                image = Images.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                drawCache.image = image;
                                canvas = Canvases.of(image);
                                drawCache.canvas = canvas;
                            }
                            CanvasDrawer drawer = drawCache.drawer;
                            if (drawer == null) {
                                drawer = new CanvasDrawer();
                                drawCache.drawer = drawer;
                            }
                            CanvasDrawer.Context drawContext = drawer.context;
                            CanvasDrawer.Params drawParams = drawer.params;
                            DrawScopeBase scope = drawer;
                            long drawSize = SizeConversions.toSize(imageSize);
                            LayoutDir layoutDirection = cache.params.getLayoutDirection();
                            // The shared drawer's density, direction, canvas and size are saved
                            // and redirected to the cached image. They are put back after drawing,
                            // so later users of the drawer see their own values.
                            DensityProvider previousDensity = drawParams.density;
                            LayoutDir previousDirection = drawParams.layoutDirection;
                            DrawingCanvas previousCanvas = drawParams.canvas;
                            long previousSize = drawParams.size;
                            drawParams.density = cache;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = canvas;
                            drawParams.size = drawSize;
                            canvas.save();
                            // Clears the reused image to black first, so nothing from an earlier
                            // outline remains.
                            DrawScopeBase.drawRectDefault(scope, Colors.BLACK, drawSize, 58);
                            float offsetX = -left;
                            float offsetY = -top;
                            // Shifts drawing by the bounds' top-left corner so the outline lands
                            // at the image origin; the finally block undoes the shift even if
                            // drawing throws.
                            drawContext.transform.translate(offsetX, offsetY);
                            try {
                                // The stroke is twice the border width and centred on the outline,
                                // so one full border width falls on each side of it.
                                DrawScopeBase.drawPathDefault(scope, generic.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), null, 52);
                                // Scales each axis by (size + 1) / size around the centre, which
                                // is 1.01 for a 100 pixel side, before the border path is drawn.
                                float scaleX = (Float.intBitsToFloat((int) (scope.size() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (scope.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                                long center = scope.center();
                                long savedSize = drawContext.size();
                                drawContext.canvas().save();
                                try {
                                    drawContext.transform.scale(scaleX, scaleY, center);
                                    DrawScopeBase.drawPathDefault(scope, borderPath, brush, 0.0F, null, null, 28);
                                } finally {
                                    // Restores the canvas and the size that the scaled draw
                                    // changed, whether or not that draw succeeded.
                                    drawContext.canvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                drawContext.transform.translate(-offsetX, -offsetY);
                            }
                            canvas.restore();
                            drawParams.density = previousDensity;
                            drawParams.layoutDirection = previousDirection;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = previousSize;
                            // The finished image is prepared and stored in the reference that the
                            // cached border drawer reads when the content is drawn.
                            image.prepareToDraw();
                            imageRef.element = image;
                            result = cache.onDrawWithContent(new CachedBorderDrawer(bounds, imageRef, imageSize, tint));
                        }
                    } else if (outline instanceof OutlineShape.Rounded) {
                        PaintBrush brush = border.brush;
                        RoundedRectangle roundRect = ((OutlineShape.Rounded) outline).roundRect;
                        // A rounded rectangle with simple corners is stroked directly using the
                        // top-left radius; other corner setups are built as a path.
                        if (RoundRects.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                            result = cache.onDrawWithContent(new RoundedBorderDrawer(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke));
                        } else {
                            BorderCache borderCache = border.cache;
                            if (borderCache == null) {
                                borderCache = new BorderCache(0);
                                border.cache = borderCache;
                            }
                            NativePath borderPath = borderCache.path;
                            if (borderPath == null) {
                                borderPath = Paths.create();
                                borderCache.path = borderPath;
                            }
                            borderPath.reset();
                            DrawPath.addRoundRect(borderPath, roundRect);
                            // When the shape is not filled, an inner rounded rectangle is inset by
                            // the stroke width on each side, its radii are shrunk by the same
                            // amount, and it is combined with the outer path.
                            if (!fillArea) {
                                NativePath innerPath = Paths.create();
                                float innerWidth = roundRect.width() - strokeWidth;
                                float innerHeight = roundRect.height() - strokeWidth;
                                long topLeftRadius = CornerMath.shrink(roundRect.topLeftRadius, strokeWidth);
                                long topRightRadius = CornerMath.shrink(roundRect.topRightRadius, strokeWidth);
                                long bottomLeftRadius = CornerMath.shrink(roundRect.bottomLeftRadius, strokeWidth);
                                long bottomRightRadius = CornerMath.shrink(roundRect.bottomRightRadius, strokeWidth);
                                DrawPath.addRoundRect(innerPath, new RoundedRectangle(strokeWidth, strokeWidth, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.op(borderPath, innerPath, 0);
                            }
                            result = cache.onDrawWithContent(new DrawDispatcher(borderPath, 5, brush));
                        }
                    } else if (outline instanceof OutlineShape.Rectangle) {
                        PaintBrush brush = border.brush;
                        // Filling covers the full size from the origin; stroking uses the inset
                        // corner and size, so the stroke stays inside the bounds.
                        long rectTopLeft = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? cache.params.size() : borderSize;
                        DrawStyleBase style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                        result = cache.onDrawWithContent(new RectBorderDrawer(brush, rectTopLeft, rectSize, style));
                    } else {
                        // Any other outline type goes to noBranch, and no border is drawn.
                        Failures.noBranch();
                        result = null;
                    }
                } else {
                    result = cache.onDrawWithContent(new IndexedDrawCallback(6));
                }
                return result;
            }
            case 16: { // percent-encodes one byte
                StringBuilder builder = (StringBuilder) receiver;
                byte value = (byte) argument;
                // A space becomes "%20"; bytes in the unreserved or reserved sets are appended as
                // characters, and every other byte is percent-encoded.
                if (value == 32) {
                    builder.append("%20");
                } else if (!UrlEncoder.UNRESERVED.contains(value) && !UrlEncoder.RESERVED.contains(value)) {
                    builder.append(UrlEncoder.percentEncode(value));
                } else {
                    builder.append((char) value);
                }

                return UnitValue.INSTANCE;
            }
            case 17: {
                CancellationSignal signal = (CancellationSignal) receiver;
                // Only a non-null throwable cancels the signal, so a null argument leaves the
                // signal untouched.
                if (((Throwable) argument) != null) {
                    signal.cancel();
                }
                return UnitValue.INSTANCE;
            }
            case 18: { // lazily created data access object
                DatabaseImpl receiver4 = (DatabaseImpl) receiver;
                DaoImpl dao = receiver4.dao;
                // The first call creates the object against the receiver's room field and stores
                // it, so later calls return that same instance.
                if (dao == null) {
                    dao = new DaoImpl(receiver4.room);
                    receiver4.dao = dao;
                }
                return dao;
            }
            case 19: { // resets the anti-theft settings and clears the history
                AppComponents stub = (AppComponents) receiver;
                // Required to be a Boolean by the cast, but the reset below runs the same way for
                // true and false.
                boolean arg = (boolean) argument;
                AntiTheftSettings settings = stub.settings;
                AccountPreferences accountPreferences = stub.accountPreferences;
                AntiTheftDataBase dataBase = stub.dataBase;
                settings.setLocateEnabled(false);
                settings.setLockEnabled(false);
                settings.setAlarmEnabled(false);
                settings.setWipeEnabled(false);
                settings.setLowBatteryEnabled(false);
                accountPreferences.setAccount("");
                settings.setSimProtectionEnabled(false);
                // The history deletion runs through BlockingRunner after every setting has been
                // switched off and the account cleared.
                BlockingRunner.run(new DeleteHistoryContinuation(dataBase, null));
                return UnitValue.INSTANCE;
            }
            case 20: {
                // Returns whatever the reporting helper returns for the receiver and the
                // throwable.
                return ErrorReporting.report((ErrorSink) receiver, (Throwable) argument);
            }
            case 21: {
                DependencyLicenseFragment fragment = (DependencyLicenseFragment) receiver;
                DependencyInfo dependency = (DependencyInfo) argument;
                dependency.getClass();
                fragment.showLicenseDialog(dependency);
                return UnitValue.INSTANCE;
            }
            case 22: {
                ConnectionState session = (ConnectionState) receiver;
                ((IOException) argument).getClass();
                TimeZone timeZone = HttpDates.TIME_ZONE;
                session.closed = true;
                return UnitValue.INSTANCE;
            }
            case 23: {
                ValueHolder3 treeABC2 = (ValueHolder3) receiver;
                TraversedNode arg = (TraversedNode) argument;
                TraversalAction action;
                // A detached node's whole subtree is skipped. For an attached node the listener is
                // detached, the listener and state are cleared, and the traversal goes on to its
                // children.
                if (!arg.node.attached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    NodeListener listener = arg.listener;
                    if (listener != null) {
                        listener.detach(treeABC2);
                    }
                    arg.listener = null;
                    arg.state = null;
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
            case 24: {
                ChangeTrigger signal = (ChangeTrigger) receiver;
                TriggerEvent packet = (TriggerEvent) argument;
                // Fires the trigger for every event, no matter what the event holds.
                signal.invoke();
                return UnitValue.INSTANCE;
            }
            case 25: {
                ElementPredicate predicate = (ElementPredicate) receiver;
                TreeElement arg = (TreeElement) argument;
                // Elements that are not MatchedElement always pass; only matched elements are
                // checked by the predicate.
                return arg instanceof MatchedElement ? (boolean) predicate.invoke(arg) : true;
            }
            case 26: { // describes an edit command, marking the current one
                TextEditCommand current = (TextEditCommand) receiver;
                TextEditCommand command = (TextEditCommand) argument;
                // The command is marked by reference identity, so an equal but separate command
                // gets the blank prefix.
                String prefix = current == command ? " > " : "   ";
                String description;
                if (command instanceof CommitTextEdit) {
                    CommitTextEdit commit = (CommitTextEdit) command;
                    description = TextFormat.join(commit.annotatedText.text.length(), commit.newCursorPosition, "CommitTextCommand(text.length=", ", newCursorPosition=", ")");
                } else if (command instanceof ComposingTextEdit) {
                    ComposingTextEdit composing = (ComposingTextEdit) command;
                    description = TextFormat.join(composing.annotatedText.text.length(), composing.newCursorPosition, "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")");
                } else if (command instanceof RegionEdit) {
                    description = ((RegionEdit) command).toString();
                } else if (command instanceof SurroundingDeleteEdit) {
                    description = ((SurroundingDeleteEdit) command).toString();
                } else if (command instanceof CodePointDeleteEdit) {
                    description = ((CodePointDeleteEdit) command).toString();
                } else if (command instanceof SelectionEdit) {
                    description = ((SelectionEdit) command).toString();
                } else if (command instanceof FinishComposingEdit) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof BackspaceEdit) {
                    description = "BackspaceCommand()";
                } else if (command instanceof MoveCursorEdit) {
                    description = "MoveCursorCommand(amount=0)";
                } else if (command instanceof DeleteAllEdit) {
                    description = "DeleteAllCommand()";
                } else {
                    // Unlisted command types are named by their simple class name, or by a fixed
                    // placeholder when that name is null.
                    String name = ClassNames.of(command.getClass()).simpleName();
                    description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                }
                return prefix.concat(description);
            }
            case 27: {
                FileAccessActivity activity = (FileAccessActivity) receiver;
                NavigationEvent event = (NavigationEvent) argument;
                int flag = FileAccessActivity.NONE;
                event.getClass();

                // Any non-null navigation event makes the activity navigate up.
                activity.onSupportNavigateUp();
                return UnitValue.INSTANCE;
            }
            case 28: {
                FileAccessFragment fragment = (FileAccessFragment) receiver;
                ActionResult result = (ActionResult) argument;
                result.getClass();
                String key = result.key;
                // Only the "fileAccess" key ends the activity and removes its task; a null
                // activity is skipped without error, and any other key is logged as unknown.
                if (Comparisons.areEqual(key, "fileAccess")) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finishAndRemoveTask();
                    }
                } else {
                    AppLog.logWarning(LogCategory.PERMISSIONS, FileAccessFragment.class, "Unknown callback: " + key);
                }
                return UnitValue.INSTANCE;

            }
            default: {
                ChildCollection holder0 = (ChildCollection) receiver;
                PlaceableBase.Scope arg = (PlaceableBase.Scope) argument;
                // Only the first count slots are refreshed, so the items array may be longer than
                // count.
                Object[] children = holder0.items;
                int n = holder0.count;

                for (int i = 0; i < n; i++) {
                    ((ChildEntry) children[i]).refresh();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
