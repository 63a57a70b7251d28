/*
 * Routes two kinds of asynchronous results to a DashboardFragment, chosen by kind. Kind 0 takes a
 * permission FragmentCallback: a successful "startScan" starts a scan through the fragment's
 * presenter, an unsuccessful one is ignored, and any other type is logged as a warning. Any other
 * kind takes a WorkInfo from the licence check worker and, once it has finished, reads its
 * "ServerStatus" output to pick which message the presenter's view shows. After a finished result
 * it refreshes the fragment's adapter. Both paths return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import de.melteza.mobile.alib_permissions.controller.helper.FragmentCallback;
import de.melteza.mobilesecurity.business.RemotePreferences;
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashboardCallback implements Function1<Object, Unit> {
   public final int kind;
   public final DashboardFragment fragment;

   public DashboardCallback(DashboardFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object result) {
      DashboardFragment fragment = this.fragment;
      Unit unit;
      switch (this.kind) {
      case 0:
         FragmentCallback actionResult = (FragmentCallback)result;
         // getClass() is called only for its side effect: a null result throws
         // NullPointerException here instead of later.
         actionResult.getClass();
         String type = actionResult.getType();
         // Objects.equals keeps a null type from throwing; null then falls into the warning
         // branch.
         if (Objects.equals(type, "startScan")) {
            if (actionResult.getSuccess()) {
               DashboardPresenter presenter = fragment.getDashboardPresenter();
               Context context = fragment.requireContext();
               context.getClass();
               presenter.startScan(context);
            }
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Unknown callback: ");
            message.append(type);
            AppLog.logWarning(LogCategory.PERMISSIONS, DashboardFragment.class, message.toString());
         }

         unit = Unit.INSTANCE;
         break;
      default:
         WorkInfo workInfo = (WorkInfo)result;
         // A null WorkInfo, or one still enqueued or running, does nothing; the callback waits for
         // a later, finished update.
         if (workInfo != null && workInfo.getState().isFinished()) {
            // The status falls back to 0 when "ServerStatus" is missing or is not an Integer (a
            // Long value also gives 0), so the branches below show nothing for it.
            Object defaultStatus = 0;
            Object status = workInfo.getOutputData().getKeyValueMap().get("ServerStatus");
            int code = ((Number)(status instanceof Integer ? status : defaultStatus)).intValue();
            StringBuilder message = new StringBuilder();
            message.append("LicenseCheckWorker returned with code: ");
            message.append(code);
            AppLog.logDebug(LogCategory.AUTH, DashboardFragment.class, message.toString());
            DashboardPresenter state = fragment.getDashboardPresenter();
            // Where the licence check's answer stored it (UpdateInfoPreferences), read through the
            // fragment's lazy store, which also serves once the fragment is gone.
            String url = new RemotePreferences(fragment.getLazyValue().getValue().context).preferences.getString("DEVICE_MANAGEMENT_URL", "");
            url.getClass();
            // Only two codes change the view: 5724 shows the licence error, and 5725 shows device
            // management. Any other code, including the fallback 0, only logs and refreshes the
            // adapter.
            if (code != 5724) {
               if (code == 5725) {
                  ChangelogView view = state.getView();
                  // An empty URL, which is also the default when the key is missing, shows the
                  // unavailable message instead of an empty link.
                  if (url.length() > 0) {
                     if (view != null) {
                        view.showDeviceManagement(url);
                     }
                  } else if (view != null) {
                     view.showDeviceManagementUnavailable();
                  }
               }
            } else {
               ChangelogView view = state.getView();
               if (view != null) {
                  view.showLicenseError();
               }
            }

            // The adapter is refreshed for every finished result, whatever the code was.
            RecyclerView.Adapter<?> adapter = fragment.getAdapter();
            if (adapter != null) {
               adapter.notifyDataSetChanged();
            }
         }

         unit = Unit.INSTANCE;
      }

      return unit;
   }
}
