/*
 * A Runnable that performs one of many unrelated deferred actions, chosen by an integer type code.
 * Each case casts the payload to the class it expects. Most cases make a single call. The larger
 * cases recreate an activity through a reflective relaunch chain, check Compose semantics and
 * content-capture changes, drive a frame loop that reposts itself, and load an emoji font and
 * report the result. A payload of the wrong class for its type code fails with ClassCastException
 * when run.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.github.appintro.AppIntroBase;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.snackbar.Snackbar;

import de.melteza.mobilesecurity.information.main.view.InformationFragment;
import de.melteza.mobilesecurity.navigation.RootActivity;
import de.melteza.view.detailview.AppDetailFragment;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Semaphore;

public final class TaskDispatcher3 implements Runnable {
   /**
    * Selects the case that run() takes. A value without its own case falls to the default branch.
    */
   public final int type;
   public final Object payload;

   public TaskDispatcher3(int type, Object payload) {
      this.type = type;
      this.payload = payload;
   }

   /**
    * Builds a type-15 task whose payload is the entry. The marker argument is not used.
    */
   public TaskDispatcher3(Map.Entry entry, DefaultConstructorMarker marker) {
      this.type = 15;
      this.payload = entry;
   }

   @Override
   public final void run() {
      switch(this.type) {
         case 0:
            ((Task)this.payload).execute();
            break;
         case 1: {
            Activity activity = (Activity)this.payload;
            // A finishing activity is left alone.
            if (!activity.isFinishing()) {
               Handler mainHandler = RecreateHelper.mainHandler;
               Method relaunchMethod = RecreateHelper.relaunchMethod;
               int sdk = Build.VERSION.SDK_INT;
               // From SDK 28 on, recreate() is called directly, and only older versions try the
               // reflective path.
               if (sdk >= 28) {
                  activity.recreate();
               } else {
                  // Relaunches through the activity thread where possible; every failure ends in a plain recreate.
                  if ((sdk != 26 && sdk != 27 || relaunchMethod != null)
                        && (RecreateHelper.performStopActivity2ParamsMethod != null || RecreateHelper.performStopActivity3ParamsMethod != null)) {
                     try {
                        // The token and the main thread are read through reflected fields. If
                        // either is null, control leaves the try and ends in the plain recreate
                        // below.
                        Object token = RecreateHelper.tokenField.get(activity);
                        if (token != null) {
                           Object mainThread = RecreateHelper.mainThreadField.get(activity);
                           if (mainThread != null) {
                              Application application = activity.getApplication();
                              RecreateHelper.RecreateCallbacks callbacks = new RecreateHelper.RecreateCallbacks(activity);
                              application.registerActivityLifecycleCallbacks(callbacks);
                              // The callbacks are registered before the relaunch, and their
                              // unregistration is posted in finally, so it is queued whether or
                              // not the call throws.
                              mainHandler.post(new RegisterRunnable(callbacks, token));
                              // Only SDK 26 and 27 invoke the reflected relaunch method, passing
                              // the token, zero config changes and false flags. Older versions
                              // call recreate() while the callbacks are registered.
                              boolean relaunch = sdk == 26 || sdk == 27;
                              try {
                                 if (relaunch) {
                                    Integer configChanges = 0;
                                    Boolean no = Boolean.FALSE;
                                    relaunchMethod.invoke(mainThread, token, null, null, configChanges, no, null, null, no, no);
                                 } else {
                                    activity.recreate();
                                 }
                              } finally {
                                 mainHandler.post(new UnregisterRunnable(application, callbacks));
                              }
                              // Returning here keeps a completed relaunch from reaching the
                              // recreate() below. If invoke throws, the exception is caught and
                              // that recreate runs instead.
                              return;
                           }
                        }
                     } catch (Throwable ignored) {
                        // Falls back to a plain recreate below.
                     }
                  }

                  activity.recreate();
               }
            }
            break;
         }
         case 2: {
            AndroidComposeViewAccessibilityDelegateCompat delegate = (AndroidComposeViewAccessibilityDelegateCompat)this.payload;
            // Each step has its own trace section closed in finally, so the sections stay balanced
            // when a step throws.
            Trace.beginSection("Compose:semantics:measureAndLayout");

            try {
               delegate.view.a(true);
            } finally {
               Trace.endSection();
            }

            Trace.beginSection("Compose:semantics:checkForSemanticsChanges");

            try {
               delegate.checkForSemanticsChanges();
            } finally {
               Trace.endSection();
            }

            // The flag is reset only when both steps return normally, and an exception leaves it
            // set.
            delegate.checkingForSemanticsChanges = false;
            break;
         }
         case 3: {
            ContentCaptureTracker tracker = (ContentCaptureTracker)this.payload;
            boolean enabled = tracker.isEnabled();
            AndroidComposeView ownerView = tracker.ownerView;
            // Nothing runs while content capture is disabled.
            if (enabled) {
               Trace.beginSection("ContentCapture:changeChecker");

               try {
                  ownerView.a(true);
                  IntSetSnapshot snapshot = tracker.snapshot;
                  int[] keys = snapshot.keys;
                  long[] metadata = snapshot.metadata;
                  int lastIndex = metadata.length - 2;
                  // Walks the set's metadata groups; every full slot is an id that is checked for visibility.
                  if (lastIndex >= 0) {
                     int group = 0;

                     while(true) {
                        // Each metadata long holds eight one-byte slot markers. A byte below 128
                        // marks a full slot whose key is keys[group * 8 + slot].
                        long word = metadata[group];
                        // A group whose markers fail this mask test is passed over without looking
                        // at its single slots.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // The last group scans seven slots and every earlier group scans eight.
                           // For example, with three metadata longs lastIndex is 1: group 0 gets 8
                           // - 0 = 8 and group 1 gets 8 - 1 = 7, and that shorter count ends the
                           // loop below.
                           int slots = 8 - (~(group - lastIndex) >>> 31);

                           for(int slot = 0; slot < slots; ++slot) {
                              if ((0xffL & word) < 128L) {
                                 int id = keys[(group << 3) + slot];
                                 if (!tracker.getVisibleIds().contains(id)) {
                                    // Each tracked id that is no longer visible queues a disappear
                                    // event and signals the channel.
                                    tracker.pendingEvents.add(new ContentCaptureEvent(id, tracker.sessionId, EventType.VIEW_DISAPPEAR, null));
                                    tracker.channel.offer(Unit.INSTANCE);
                                 }
                              }

                              // Shifting by eight brings the next slot's marker into the low byte.
                              word >>= 8;
                           }

                           if (slots != 8) {
                              break;
                           }
                        }

                        if (group == lastIndex) {
                           break;
                        }

                        ++group;
                     }
                  }

                  Trace.beginSection("ContentCapture:sendAppearEvents");

                  try {
                     // Appear events are sent only after all disappear events for this pass have
                     // been queued.
                     tracker.sendAppearEvents(ownerView.getSemanticsOwner().a(), tracker.rootId);
                  } finally {
                     Trace.endSection();
                  }

                  // The snapshot is replaced with the current visible ids only after both event
                  // passes, so the next run compares against this one.
                  tracker.updateSnapshot(tracker.getVisibleIds());
                  tracker.clearSnapshots();
                  tracker.isSending = false;
               } finally {
                  Trace.endSection();
               }
            }
            break;
         }
         case 4:
            ViewHelper.dispatch((PendingEvent)this.payload);
            break;
         case 5: {
            // The scheduler is reached through the payload's tick.outer, not through the payload
            // itself.
            FrameScheduler scheduler = ((FrameScheduler)this.payload).tick.outer;
            long uptimeMillis = SystemClock.uptimeMillis();
            ArrayList<FrameScheduler.Entry> entries = scheduler.entries;
            // There are two clock reads: uptimeMillis is the frame time handed to entries, and now
            // is the cutoff for pending times.
            long now = SystemClock.uptimeMillis();

            for(int i = 0; i < entries.size(); ++i) {
               FrameScheduler.Entry entry = entries.get(i);
               if (entry != null) {
                  LongValueMap<FrameScheduler.Entry, Long> pendingTimes = scheduler.pendingTimes;
                  // An entry whose pending time is at or after now waits. For example, a time of
                  // 1005 skips the frame when now is 1000, and when now is 1010 the time is
                  // removed and the entry is dispatched. An entry with no pending time runs on
                  // every pass.
                  Long time = pendingTimes.get(entry);
                  if (time != null) {
                     if (time >= now) {
                        continue;
                     }

                     pendingTimes.remove(entry);
                  }

                  entry.dispatchFrame(uptimeMillis);
               }
            }

            // Null slots are removed only when dirty is set. Walking backwards keeps remove(i)
            // from shifting slots that have not been checked yet.
            if (scheduler.dirty) {
               for(int i = entries.size() - 1; i >= 0; --i) {
                  if (entries.get(i) == null) {
                     entries.remove(i);
                  }
               }

               // On API 33 and above, an empty scheduler also drops its duration-scale listener.
               if (entries.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                  FrameScheduler.DurationListener durationListener = scheduler.durationListener;
                  ValueAnimator.unregisterDurationScaleChangeListener(durationListener.listener);
                  durationListener.listener = null;
               }

               scheduler.dirty = false;
            }

            // Posting scheduler.frameTask for the next frame keeps the loop going while entries
            // remain. Once the list is empty, no callback is posted and the loop stops.
            if (entries.size() > 0) {
               FrameScheduler.ChoreographerHolder holder = scheduler.choreographerHolder;
               TaskDispatcher3 frameTask = scheduler.frameTask;
               holder.choreographer.postFrameCallback(new FrameCallbackWrapper(frameTask));
            }
            break;
         }
         case 6: {
            AppDetailFragment fragment = (AppDetailFragment)this.payload;
            Snackbar.h(fragment.requireView(), fragment.requireContext().getResources().getString(2132018412), 0).l();
            break;
         }
         case 7:
            AppIntroBase.o((AppIntroBase)this.payload);
            break;
         case 9:
            ((CarouselLayoutManager)this.payload).c1();
            break;
         case 10:
            ((Expandable)this.payload).setExpanded(true);
            break;
         case 11: {
            DeferredActions.Pending pending = (DeferredActions.Pending)this.payload;
            Runnable action = pending.action;
            // The action runs at most once. It is cleared only after run() returns, so an
            // exception leaves it in place.
            if (action != null) {
               action.run();
               pending.action = null;
            }
            break;
         }
         case 12:
            Flusher.flush((Flusher)this.payload);
            break;
         case 13:
            Dispatcher.dispatch(4, (ArrayList)this.payload);
            break;
         case 14: {
            PopupHelper helper = (PopupHelper)this.payload;
            // The current popup state is applied and also kept in wasPopupShowing.
            boolean popupShowing = helper.textView.isPopupShowing();
            helper.setPopupShowing(popupShowing);
            helper.wasPopupShowing = popupShowing;
            break;
         }
         case 15:
            ((Callback2)((Map.Entry)this.payload).getKey()).onDone();
            break;
         case 16: {
            androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b)this.payload;
            synchronized(loader.c) {
               // With no callback under loader.c, the whole load is skipped, including the
               // loader.b() call at the end.
               if (loader.g == null) {
                  return;
               }
            }

            Throwable error;
            try {
               FontInfo fontInfo = loader.c();
               int resultCode = fontInfo.resultCode;
               if (resultCode == 2) {
                  synchronized(loader.c) {
                  }
               }

               // Any nonzero result code throws here and is reported through the failure path
               // below.
               if (resultCode != 0) {
                  throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
               }

               androidx.emoji2.text.h metadataRepo;
               try {
                  Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                  Context context = loader.a;
                  FontInfo[] fonts = {fontInfo};
                  // The nested createFromFontInfo section is closed in its own finally before the
                  // font file is opened.
                  Trace.beginSection(TraceUtils.trace("TypefaceCompat.createFromFontInfo"));

                  Typeface typeface;
                  try {
                     typeface = TypefaceCompat.impl.createFromFontInfo(context, fonts, 0);
                  } finally {
                     Trace.endSection();
                  }

                  MappedByteBuffer buffer = FontFileUtils.openBuffer(loader.a, fontInfo.uri);
                  // A null buffer or typeface aborts with an exception that reaches the failure
                  // callback.
                  if (buffer == null || typeface == null) {
                     throw new RuntimeException("Unable to open file.");
                  }

                  try {
                     Trace.beginSection("EmojiCompat.MetadataRepo.create");
                     metadataRepo = new androidx.emoji2.text.h(typeface, SharedHelpers.readMetadata(buffer));
                  } catch (Throwable e) {
                     Trace.endSection();
                     throw e;
                  }

                  Trace.endSection();
               } catch (Throwable e) {
                  Trace.endSection();
                  throw e;
               }

               Trace.endSection();
               // The callback is read again under loader.c and skipped if it is now null. On
               // success it receives the new metadata repository.
               synchronized(loader.c) {
                  androidx.emoji2.text.d.i callback = loader.g;
                  if (callback != null) {
                     callback.b(metadataRepo);
                  }
               }

               loader.b();
               return;
            } catch (Throwable e) {
               // Any throwable from the load, including the RuntimeExceptions above, goes to the
               // callback's failure method.
               error = e;
            }

            synchronized(loader.c) {
               androidx.emoji2.text.d.i callback = loader.g;
               if (callback != null) {
                  callback.a(error);
               }
            }

            // loader.b() runs after the callback on both the success path and the failure path.
            loader.b();
            break;
         }
         case 17:
            Fragment.h0((Fragment)this.payload);
            break;
         case 18:
            ((InformationFragment)this.payload).counter = 0;
            break;
         case 19: {
            Cancellable cancellable = (Cancellable)this.payload;
            // A null payload is accepted and does nothing.
            if (cancellable != null) {
               cancellable.cancel(null);
            }
            break;
         }
         case 20:
            IoUtils.closeQuietly((ByteArrayInputStream)this.payload);
            break;
         case 21: {
            ResultHolder holder = (ResultHolder)this.payload;
            Semaphore semaphore = holder.semaphore;
            Completer completer = holder.completer;
            // With no completer, the semaphore is not touched. An interrupt while acquiring skips
            // completion and is swallowed.
            if (completer != null) {
               try {
                  semaphore.acquire();
                  completer.complete(holder.source.get());
               } catch (InterruptedException ignored) {
               } finally {
                  semaphore.release();
               }
            }
            break;
         }
         case 22:
            ((Reporter)this.payload).flush();
            break;
         case 23:
            ((MaterialButton)this.payload).p();
            break;
         case 24:
            ((MaterialCalendarGridView)this.payload).d();
            break;
         case 25:
            ((SwipeLock)this.payload).enable(true);
            break;
         case 26: {
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner)this.payload;
            androidx.lifecycle.m registry = owner.r;
            // Sends pause and stop events once the respective counters have dropped to zero.
            if (owner.n == 0) {
               owner.o = true;
               registry.f(androidx.lifecycle.h.a.ON_PAUSE);
            }

            // ON_STOP also needs o, which the pause branch sets on this run or an earlier one, and
            // it then sets p.
            if (owner.c == 0 && owner.o) {
               registry.f(androidx.lifecycle.h.a.ON_STOP);
               owner.p = true;
            }
            break;
         }
         case 27:
            Refresher.refresh((Refresher)this.payload);
            break;
         case 28: {
            DeferredStarter starter = (DeferredStarter)this.payload;
            boolean hasPending = starter.pendingCount > 0;
            // compareAndSet is evaluated first, so the first run marks started even when nothing
            // is pending, and later runs never launch. hasPending was read before the flag
            // flipped.
            if (starter.started.compareAndSet(false, true) && hasPending) {
               CoroutineScope scope = starter.host.coroutineScope;
               // A scope that was never assigned throws the uninitialized-property exception
               // naming coroutineScope.
               if (scope == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                  throw null;
               }

               Coroutines.launch(scope, starter.context, null, new DeferredStarterJob(starter, null), 2);
            }
            break;
         }
         default: {
            // Any type code without its own case lands here and casts the payload to RootActivity.
            RootActivity activity = (RootActivity)this.payload;
            ((DrawerLayout)activity.getBinding().drawerLayout).e(false);
         }
      }

   }
}
