/*
 * Implements three Compose bodies behind one Function3, and `kind` selects which of them invoke
 * runs. Kind 0 builds a lazy, subcomposed layout with optional prefetching. Kind 1 renders a
 * labelled item. The default kind builds a text-field modifier. Each branch casts the four stored
 * objects and the three invoke arguments to its own types, and it uses the composer's
 * remembered-value slots in a fixed order. That order, and the balanced start and end of each
 * replace group, must be kept, or the stored values will be read back into the wrong slots on
 * recomposition.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.runtime.Composer;

import java.util.Arrays;

public final class ComposeInvoker2 implements Function3 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ComposeInvoker2(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * This constructor fixes kind to 1, so the four arguments are in the order that the kind-1
    * branch reads.
    */
   public ComposeInvoker2(BiAction label, ContentHost customContent, Function3 onClick, ChannelSource navController) {
      this.kind = 1;
      this.first = label;
      this.second = customContent;
      this.third = onClick;
      this.fourth = navController;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      int kind = this.kind;
      int defaultChange = 2;
      PrefetchScheduler taggedScheduler = null;
      Object empty = Composer.Companion.Empty;
      boolean enabled = true;
      int index = 0;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            {
               PrefetchState prefetchState = (PrefetchState) first;
               Modifier modifier = (Modifier) second;
               LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) third;
               ProviderState providerState = (ProviderState) fourth;
               SaveableHolder holder = (SaveableHolder) arg0;
               Composer composer = (Composer) arg1;
               ((Integer) arg2).getClass();
               // The usual remember pattern is to read the slot and, if it holds Composer.Empty,
               // build the value once and store it. The factory and the subcompose state therefore
               // survive recompositions.
               Object factoryValue = composer.rememberedValue();
               if (factoryValue == empty) {
                  factoryValue = new ItemContentFactory(holder, new ProviderLambda(providerState, 2));
                  composer.updateRememberedValue(factoryValue);
               }
               ItemContentFactory factory = (ItemContentFactory) factoryValue;
               Object stateValue = composer.rememberedValue();
               if (stateValue == empty) {
                  stateValue = new SubcomposeState(new SlotReusePolicy(factory));
                  composer.updateRememberedValue(stateValue);
               }
               SubcomposeState subcomposeState = (SubcomposeState) stateValue;
               PrefetchState currentPrefetch;
               if (prefetchState != null) {
                  // Each branch opens a replace group with its own key, so the composer can tell
                  // which path ran last time and drop the stale slots when the path changes.
                  composer.startReplaceGroup(1743490539);
                  PrefetchScheduler scheduler = prefetchState.scheduler;
                  // An explicit scheduler on the prefetch state is used as given; otherwise a
                  // Robolectric build fingerprint selects a test scheduler, and a real device uses
                  // one scheduler per host view.
                  if (scheduler == null) {
                     composer.startReplaceGroup(887527095);
                     String fingerprint = Build.FINGERPRINT;
                     if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object value = composer.rememberedValue();
                        if (value == empty) {
                           value = new TestPrefetchScheduler();
                           composer.updateRememberedValue(value);
                        }
                        scheduler = (TestPrefetchScheduler) value;
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                        // The scheduler is looked up again only when the host view changes or the
                        // slot is empty, so the same view keeps returning its tagged scheduler.
                        boolean viewChanged = composer.changed(view);
                        Object value = composer.rememberedValue();
                        if (viewChanged || value == empty) {
                           // one scheduler per view, cached in the view's tag
                           Object tag = view.getTag(2131362054);
                           if (tag instanceof PrefetchScheduler) {
                              taggedScheduler = (PrefetchScheduler) tag;
                           }
                           if (taggedScheduler == null) {
                              taggedScheduler = new ViewPrefetchScheduler(view);
                              view.setTag(2131362054, taggedScheduler);
                           }
                           value = taggedScheduler;
                           composer.updateRememberedValue(value);
                        }
                        scheduler = (PrefetchScheduler) value;
                        composer.endReplaceGroup();
                     }
                  } else {
                     composer.startReplaceGroup(887526010);
                  }
                  // This call closes the inner group opened in either arm above, either the
                  // 887527095 group or the 887526010 group; the outer 1743490539 group closes
                  // further down.
                  composer.endReplaceGroup();
                  Object[] keys = {prefetchState, factory, subcomposeState, scheduler};
                  // All four checks are evaluated with a non-short-circuit |, so each key still
                  // advances its changed slot even after an earlier key has reported a change.
                  boolean changed = composer.changed(prefetchState) | composer.changedInstance(factory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                  Object effectValue = composer.rememberedValue();
                  if (!changed && effectValue != empty) {
                     currentPrefetch = prefetchState;
                  } else {
                     effectValue = new EffectLambda(currentPrefetch = prefetchState, factory, subcomposeState, scheduler, 6);
                     composer.updateRememberedValue(effectValue);
                  }
                  UnaryAction effect = (UnaryAction) effectValue;
                  EffectScope effectScope = Effects.DEFAULT_SCOPE;
                  Object[] keyCopy = Arrays.copyOf(keys, 4);
                  // The key count itself is checked first, then every key; the disposable effect
                  // is rebuilt when any key changes or on the first composition.
                  boolean keysChanged = composer.changed(keyCopy.length);
                  int length = keyCopy.length;
                  for (; index < length; index++) {
                     keysChanged |= composer.changed(keyCopy[index]);
                  }
                  Object disposableValue = composer.rememberedValue();
                  if (keysChanged || disposableValue == empty) {
                     composer.updateRememberedValue(new DisposableEffect(effect));
                  }
                  composer.endReplaceGroup();
               } else {
                  currentPrefetch = prefetchState;
                  composer.startReplaceGroup(1744076749);
                  composer.endReplaceGroup();
               }
               int defaultValue = LazyLayoutConstants.DEFAULT;
               if (currentPrefetch != null) {
                  // The prefetch modifier is added only when there is a prefetch state, and the
                  // original modifier is kept if then() returns null.
                  Modifier prefetchModifier = modifier.then(new PrefetchModifierElement(currentPrefetch));
                  if (prefetchModifier != null) {
                     modifier = prefetchModifier;
                  }
               }
               // The measure policy lambda is rebuilt only when the factory or the measure policy
               // changes, so subcomposeLayout sees a stable policy between changes.
               boolean policyChanged = composer.changed(factory) | composer.changed(measurePolicy);
               Object policyValue = composer.rememberedValue();
               if (policyChanged || policyValue == empty) {
                  policyValue = new PairLambda(factory, 12, measurePolicy);
                  composer.updateRememberedValue(policyValue);
               }
               SubcomposeLayouts.subcomposeLayout(subcomposeState, modifier, (BiAction) policyValue, composer, 8);
               return Unit.INSTANCE;
            }
         case 1:
            {
               BiAction labelProvider = (BiAction) first;
               ContentHost host = (ContentHost) second;
               Function3 content = (Function3) third;
               ChannelSource source = (ChannelSource) fourth;
               ItemScope scope = (ItemScope) arg0;
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               // The low bits 0b110 of changedFlags hold the change state of the scope argument;
               // when the caller left them unset, they are filled in as 4 if the composer reports
               // a change and 2 otherwise.
               if ((changedFlags & 6) == 0) {
                  changedFlags |= composer.changed(scope) ? 4 : defaultChange;
               }
               // The second argument is false only when (changedFlags & 0x13) == 18, for example
               // changedFlags 18 gives false and 2 gives true; when the composer call returns
               // false, the body is skipped and skipToGroupEnd runs instead.
               if (composer.z(changedFlags & 1, (changedFlags & 0x13) == 18 ? false : enabled)) {
                  String label = (String) labelProvider.invoke(composer, 0);
                  // A blank label fails the argument check before anything is rendered.
                  if (StringSearch.isBlank(label)) {
                     Preconditions.failArgument("Label must not be blank");
                  }
                  host.getClass();
                  Boolean visible = Boolean.TRUE;
                  // The scope's change bits (mask 0xE) move to bits 10–12 for the render call's
                  // parameter slot; for example, changedFlags 4 gives 4 << 9 = 0x800, which
                  // survives the 0x1c00 mask.
                  Integer flags = changedFlags << 9 & 0x1c00;
                  ItemRenderer.INSTANCE.render(label, visible, scope, content, source, composer, flags);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               ColorHolder colors = (ColorHolder) first;
               InputState inputState = (InputState) second;
               TextValue textValue = (TextValue) third;
               long selection = textValue.selection;
               Mapping mapping = (Mapping) fourth;
               Modifier modifier = (Modifier) arg0;
               Composer composer = (Composer) arg1;
               ((Integer) arg2).getClass();
               composer.startReplaceGroup(-84507373);
               // The holder is rebuilt whenever the consumed flag value changes, so it always
               // carries the current value.
               boolean booleanValue = (Boolean) composer.consume(UiLocals.LOCAL_FLAG);
               boolean flagChanged = composer.changed(booleanValue);
               Object holderValue = composer.rememberedValue();
               if (flagChanged || holderValue == empty) {
                  holderValue = new FlagHolder(booleanValue);
                  composer.updateRememberedValue(holderValue);
               }
               FlagHolder flagHolder = (FlagHolder) holderValue;
               // 16L is the unspecified color value
               boolean colorSpecified = colors.color == 16L ? false : enabled;
               Modifier result;
               // The extra behaviour is built only when the configuration is enabled, the input is
               // active, SelectionRange.isCollapsed holds for the selection and the color is
               // specified; in every other case the plain Modifier is returned.
               if (((UiConfig) composer.consume(UiLocals.LOCAL_CONFIG)).isEnabled() && inputState.isActive() && SelectionRange.isCollapsed(selection) && colorSpecified) {
                  composer.startReplaceGroup(-707487962);
                  AnnotatedText text = textValue.text;
                  SelectionRange range = new SelectionRange(selection);
                  boolean holderChanged = composer.changedInstance(flagHolder);
                  Object blockValue = composer.rememberedValue();
                  if (holderChanged || blockValue == empty) {
                     blockValue = new SuspendBlock(flagHolder, null);
                     composer.updateRememberedValue(blockValue);
                  }
                  BiAction block = (BiAction) blockValue;
                  EffectScope effectScope = Effects.DEFAULT_SCOPE;
                  CoroutineContext context = composer.getApplyCoroutineContext();
                  // The launched effect restarts when the text or the selection range changes, and
                  // it runs the remembered SuspendBlock in the composer's apply coroutine context.
                  boolean keysChanged = composer.changed(text) | composer.changed(range);
                  Object effectValue = composer.rememberedValue();
                  if (keysChanged || effectValue == empty) {
                     effectValue = new LaunchedEffect(context, block);
                     composer.updateRememberedValue(effectValue);
                  }
                  LaunchedEffect launchedEffect = (LaunchedEffect) effectValue;
                  // The modifier lambda is rebuilt if any of its five inputs changes, so it never
                  // holds stale values from an earlier composition.
                  boolean modifierChanged = composer.changedInstance(flagHolder) | composer.changedInstance(mapping) | composer.changed(textValue) | composer.changedInstance(inputState) | composer.changed(colors);
                  Object modifierValue = composer.rememberedValue();
                  if (modifierChanged || modifierValue == empty) {
                     ModifierLambda lambda = new ModifierLambda(flagHolder, mapping, textValue, inputState, colors);
                     composer.updateRememberedValue(lambda);
                     modifierValue = lambda;
                  }
                  result = Modifiers.withBlock(modifier, (UnaryAction) modifierValue);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-705473241);
                  composer.endReplaceGroup();
                  result = Modifier.Companion.INSTANCE;
               }
               // This closes the outer -84507373 group that the branch opened before reading the
               // flag, after either inner group has closed.
               composer.endReplaceGroup();
               return result;
            }
      }
   }
}
