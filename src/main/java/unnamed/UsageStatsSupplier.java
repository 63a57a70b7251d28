package unnamed;

import de.melteza.mobile.alib_permissions.view.double_.UsageStatsAndOverdrawDisclosureFragment;

import de.melteza.mobilesecurity.R;

import kotlin.jvm.functions.Function0;

public final class UsageStatsSupplier implements Function0<Object> {
   public final int index;
   public final UsageStatsAndOverdrawDisclosureFragment fragment;

   public UsageStatsSupplier(UsageStatsAndOverdrawDisclosureFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Each index returns one string resource, so the fragment must be attached.
      switch(this.index) {
      case 0:
         return this.fragment.getString(R.string.usage_stats_disclosure_icon_description);
      case 1:
         return this.fragment.getString(R.string.usage_stats_disclosure_subtitle);
      case 2:
         return this.fragment.getString(R.string.usage_stats_disclosure_detail);
      case 3:
         return this.fragment.getString(R.string.usage_stats_disclosure_overdraw_button);
      case 4:
         return this.fragment.getString(R.string.usage_stats_disclosure_usage_button);
      default:
         return this.fragment.getString(R.string.usage_stats_disclosure_title);
      }
   }
}
