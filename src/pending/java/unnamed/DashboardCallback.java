package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import de.melteza.mobilesecurity.dashboard.view.DashboardFragment;

public final class DashboardCallback implements Function1 {
   public final int kind;
   public final DashboardFragment fragment;

   public DashboardCallback(DashboardFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      DashboardFragment fragment = this.fragment;
      Unit unit;
      // Kind 0 handles an action result. Any other kind handles a work result.
      switch (this.kind) {
      case 0:
         ActionResult actionResult = (ActionResult)result;
         actionResult.getClass();
         String type = actionResult.type;
         // Only "startScan" is handled, and a scan starts only on success. Any other type is
         // logged as a warning.
         if (Comparisons.equal(type, "startScan")) {
            if (actionResult.success) {
               DashboardState presenter = fragment.getPresenter();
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
         WorkInfoResult workInfo = (WorkInfoResult)result;
         // A null or unfinished work result is ignored.
         if (workInfo != null && workInfo.state.isFinished()) {
            // A missing or non-Integer ServerStatus is treated as 0.
            Object defaultStatus = 0;
            Object status = workInfo.outputData.a.get("ServerStatus");
            int code = ((Number)(status instanceof Integer ? status : defaultStatus)).intValue();
            StringBuilder message = new StringBuilder();
            message.append("LicenseCheckWorker returned with code: ");
            message.append(code);
            AppLog.logDebug(LogCategory.AUTH, DashboardFragment.class, message.toString());
            DashboardState state = fragment.getPresenter();
            ((EmptyHolder)fragment.lazyValue.getValue()).getClass();
            String url = EmptyHolder.config.getString("DEVICE_MANAGEMENT_URL");
            url.getClass();
            // 5724 shows the license error. 5725 shows device management, or the unavailable
            // notice when the URL is empty. Other codes only reach the adapter call.
            if (code != 5724) {
               if (code == 5725) {
                  ChangelogView view = (ChangelogView)state.view;
                  if (url.length() > 0) {
                     // A null view skips the call.
                     if (view != null) {
                        view.showDeviceManagement(url);
                     }
                  } else if (view != null) {
                     view.showDeviceManagementUnavailable();
                  }
               }
            } else {
               ChangelogView view = (ChangelogView)state.view;
               if (view != null) {
                  view.showLicenseError();
               }
            }

            // The adapter, when present, is called after every finished result, whatever the code.
            RecyclerView.f adapter = fragment.adapter;
            if (adapter != null) {
               adapter.f();
            }
         }

         unit = Unit.INSTANCE;
      }

      return unit;
   }
}
