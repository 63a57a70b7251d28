/*
 * Multi-purpose holder: a numeric type tag plus one untyped value. Each constructor picks the tag
 * and builds the value. Each interface method casts the value to the class it needs, such as a
 * keyframe list, a spring spec, a billing activity, a continuation or a service map. Nothing
 * matches the tag against the method called, so using a holder built for another role fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.material.card.MaterialCardView;

import de.melteza.mobilesecurity.WatcherService;

import io.sentry.ILogger;
import io.sentry.SentryOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ValueHolder3 implements ResultCallback, InstanceProvider, KeyframeSource, SenderFactory, PackageNameSource, VectorizedSpec, Handle, CompletionListener {
   /**
    * Set once by a constructor; toString formats types 14 and 15 specially, and the int
    * constructor switches on it.
    */
   public final int type;
   /**
    * Mutable and untyped; its runtime class decides which methods work, and it stays null for type
    * 20.
    */
   public Object value;

   @Override
   public boolean isInfinite() {
      return false;
   }

   @Override
   public Object provide() {
      // Expects a ValueHolder2 whose value is a ContextHolder, and unwraps both layers to reach
      // the Context.
      Context context = (Context) ((ContextHolder) ((ValueHolder2) this.value).value).context;
      return new ContextComponent(context);
   }

   @Override
   public void onResult(Object o) {
      // Expects the billing activity as value; whatever the outcome, the result is forwarded and
      // the activity is finished.
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.value;
      ActivityResult result = (ActivityResult) o;
      Intent data = result.getData();
      Bundle bundle;
      if (data == null) {
         bundle = null;
      } else {
         bundle = data.getExtras();
      }
      // Any code other than -1 is logged and recorded in the bundle, which is created here if
      // needed; for example, code 0 with no data yields a new bundle holding both error keys.
      if (result.getResultCode() != -1) {
         if (bundle == null) {
            bundle = new Bundle();
         }
         BillingLog.warn("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + result.getResultCode());
         bundle.putInt("INTERNAL_LOG_ERROR_REASON", BillingErrorReason.ERROR_IN_ACTIVITY_RESULT.getCode());
         bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
               "External offer flow finished with error resultCode: " + result.getResultCode());
      }
      int responseCode = BillingLog.resultFromIntent(data, "ProxyBillingActivityV2").a;
      ResultReceiver receiver = activity.u;
      // If field u is unset, nothing is sent and only a warning is logged; the activity still
      // finishes below.
      if (receiver != null) {
         receiver.send(responseCode, bundle);
      } else {
         BillingLog.warn("ProxyBillingActivityV2", "External offer flow result receiver is null");
      }
      if (responseCode != 0) {
         BillingLog.warn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
      }
      activity.finish();
   }

   @Override
   public CachedEnvelopeSender createSender(Hub hub, SentryOptions options) {
      io.sentry.util.b.i("Hub is required", hub);
      io.sentry.util.b.i("SentryOptions is required", options);
      String cacheDirPath = ((io.sentry.android.core.k)this.value).c.getCacheDirPath();
      // The cache path must be non-null and pass SenderFactory.hasValidPath; otherwise an error is
      // logged and null is returned, so callers must handle null.
      if (cacheDirPath != null && SenderFactory.hasValidPath(cacheDirPath, options.getLogger())) {
         // The inner sender takes its serializer, logger, flush timeout and queue size from the
         // options; the cached sender wraps it with the directory.
         EnvelopeSender sender = new EnvelopeSender(hub, options.getSerializer(), options.getLogger(), options.getFlushTimeoutMillis(), options.getMaxQueueSize());
         ILogger logger = options.getLogger();
         File cacheDir = new File(cacheDirPath);
         return new CachedEnvelopeSender(logger, cacheDirPath, sender, cacheDir);
      } else {
         options.getLogger().f(io.sentry.t.ERROR, "No cache dir path is defined in options.");
         return null;
      }
   }

   @Override
   public long getDurationNanos(Spec initialValue, Spec targetValue, Spec initialVelocity) {
      // Expects the SpringVectorSpec that the float constructor builds for type 21; this method
      // and the other three spring methods forward to it unchanged.
      return ((SpringVectorSpec) value).getDurationNanos(initialValue, targetValue, initialVelocity);
   }

   @Override
   public BaseKeyframeAnimation createAnimation() {
      ArrayList keyframes = (ArrayList)this.value;
      // The first keyframe decides the animation class; an empty list makes get(0) throw
      // IndexOutOfBoundsException.
      if (((Keyframe)keyframes.get(0)).isConstant()) {
         return new PointKeyframeAnimation(keyframes, 1);
      } else {
         return new PathPointAnimator(keyframes);
      }
   }

   @Override
   public void onComplete(Task task) {
      CancellableContinuation continuation = (CancellableContinuation)this.value;
      Exception exception = task.getException();
      // Failure is checked before cancellation, so a task with an exception resumes with that
      // failure. Only a cancelled task without an exception cancels the continuation; any other
      // task resumes it with its result.
      if (exception == null) {
         if (task.isCanceled()) {
            continuation.cancel(null);
         } else {
            continuation.resumeWith(Result.constructor_impl(task.getResult()));
         }
      } else {
         continuation.resumeWith(Result.constructor_impl(new Result.Failure(exception)));
      }
   }

   @Override
   public String getPackageName() {
      WatcherService service = (WatcherService)this.value;
      String packageName = service.getPackageName();
      return packageName;
   }

   @Override
   public List getKeyframes() {
      // Returns the held list itself, so changes the caller makes show up in later calls.
      return (ArrayList)this.value;
   }

   @Override
   public Spec getValueFromNanos(long frameTimeNanos, Spec startValue, Spec endValue, Spec initialVelocity) {
      return ((SpringVectorSpec) value).getValueFromNanos(frameTimeNanos, startValue, endValue, initialVelocity);
   }

   @Override
   public boolean isStatic() {
      ArrayList keyframes = (ArrayList)this.value;
      boolean result;
      // Static means exactly one keyframe, and that keyframe is constant; two constant keyframes
      // give false.
      if (keyframes.size() == 1 && ((Keyframe)keyframes.get(0)).isConstant()) {
         result = true;
      } else {
         result = false;
      }
      return result;
   }

   public void markRouteVisited(String route) {
      // Expects a NavEntryProvider; the route is looked up in the state that is current at call
      // time.
      NavEntryProvider prov = (NavEntryProvider) value;

      NavEntryProvider.State state = (NavEntryProvider.State) prov.currentContent.getValue();
      NavEntryProvider.Entry entry = (NavEntryProvider.Entry) state.entries.get(route);
      // An unknown route does nothing; a known one is flagged visited, dropped from the entries,
      // and its store is cleared.
      if (entry != null) {
         entry.markedVisited = true;
         NavEntryProvider.Entry entryToMark = (NavEntryProvider.Entry) state.entries.remove(route);
         if (entryToMark != null) {
            entryToMark.store.clear();
            Unit unit = Unit.INSTANCE;
         }
      }
   }

   /**
    * Expects a LinkedHashMap; a second service for the same class replaces the first but keeps its
    * original position.
    */
   public void putService(Class<?> serviceClass, Object service) {
      ((LinkedHashMap)this.value).put(serviceClass, service);
   }

   @Override
   public Spec getVelocityFromNanos(long playTimeNanos, Spec initialValue, Spec targetValue, Spec initialVelocity) {
      return ((SpringVectorSpec) value).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
   }

   @Override
   public Spec getEndVelocity(Spec initialValue, Spec targetValue, Spec initialVelocity) {
      return ((SpringVectorSpec) value).getEndVelocity(initialValue, targetValue, initialVelocity);
   }

   @Override
   public String toString() {
      String tmp;
      // Only types 14 and 15 have custom text; for example, type 15 with value start prints
      // Phase('start'), and other types use Object's default.
      switch (type) {
         case 14:
            tmp =  "NavControllerViewModel(provider=" + (NavEntryProvider) value + ")";
            break;
         case 15:
            tmp = "Phase('" + (String) value + "')";
            break;
         default:
            tmp = super.toString();
            break;
      }
      return tmp;
   }

   public ValueHolder3(Object value, int type, Object extra) {
      this.type = type;
      this.value = value;
   }

   public ValueHolder3(float scale, float offset, Spec flipOffset) {
      type = 21;
      int[] dims = ArraySizes.values;
      ItemProvider x;
      // Scale 1, offset 1500 and no flip offset reuse SpringDefaults.DEFAULT; a flip offset
      // selects DispatchingHandler, otherwise ValueHolder2 is used, so scale 0.5 with offset 1500
      // builds a new ValueHolder2.
      if (flipOffset == null && scale == 1.0f && offset == 1500.0F) {
         x = SpringDefaults.DEFAULT;
      } else {
        if(flipOffset != null) {
           x = new DispatchingHandler(scale, offset, flipOffset);
        } else {
           x = new ValueHolder2(scale, offset);
        }
      }
      // Every path wraps the chosen provider in a SpringVectorSpec, which the spring methods
      // expect.
      value = new SpringVectorSpec(x);
   }

   public ValueHolder3(int type, Object value) {
      this.type = type;
      this.value = value;
   }

   /**
    * Builds a default value for the tag: 6 an ExpiringCache, 13 the result of
    * ArrayHelpers.withCapacity(49), 16 a LinkedHashSet, 20 nothing, and any unlisted tag an
    * AtomicInteger at zero.
    */
   public ValueHolder3(int type) {
      this.type = type;
      Object obj = null;

      switch(this.type) {
         case 6:
            obj = new ExpiringCache(Timeout.DEFAULT, TimeSource.INSTANCE);
            break;
         case 12:
            // The store is saved before it is entered, then the method returns early so the final
            // assignment, which would set null, is skipped.
            ManagedValuesStore store = new ManagedValuesStore();
            this.value = store;
            // A disposed store is kept but never entered; a second entry is rejected through
            // ExceptionHelper before the flag is set.
            if (!store.disposed) {
               if (store.entered) {
                  ExceptionHelper.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.enter();
               store.entered = true;
            }

            return;
         case 13:
            obj = ArrayHelpers.withCapacity(49);
            break;
         case 16:
            obj = new LinkedHashSet();
            break;
         case 20:
            return;
         default:
            obj = new AtomicInteger(0);
            break;
      }

      this.value = obj;
   }

   public ValueHolder3(InfectionTracker tracker, ScanContext context, MaterialCardView scanLayout) {
      this.type = 5;
      this.value = scanLayout;
   }

   public ValueHolder3(long[] values) {
      this.type = 18;
      LongArrayList result;
      // A null array yields an empty list rather than an error.
      if (values != null) {
         long[] copy = Arrays.copyOf(values, values.length);
         LongArrayList list = new LongArrayList(copy.length);
         result = list;
         if (list.size < 0) {
            ArrayUtils.throwIndexOutOfBoundsException("");
            throw null;
         }

         if (copy.length != 0) {
            int count = copy.length;
            int size = list.size;
            int required = count + size;
            long[] content = list.content;
            // Grows to the larger of the required size and 1.5 times the old capacity; for
            // example, capacity 4 needing 5 grows to 6, and capacity 2 needing 5 grows to 5.
            if (content.length < required) {
               content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
               list.content = content;
            }

            if (size != list.size) {
               ArrayHelpers.copyInto(content, content, copy.length + size, size, list.size);
            }

            // Appends the copied values after the current size, so {4, 7, 9} on an empty list
            // fills slots 0 to 2 and size becomes 3.
            ArrayHelpers.copyInto(copy, content, size, 0, copy.length);
            list.size += copy.length;
         }
      } else {
         result = new LongArrayList();
      }

      this.value = result;
   }

   public ValueHolder3(Channel channel) {
      // Type 11 wraps the channel in a ChannelHandle with the DEFAULT mode.
      this.type = 11;
      this.value = new ChannelHandle(channel, ChannelMode.DEFAULT);
   }
}
