package de.melteza.mobilesecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.melteza.mobilesecurity.R;

/**
 * Binding of the root check page's layout (fragment_debug_flavor): the work profile line, the
 * send button, the overall verdict and the rows of the single checks.
 */
public final class FragmentDebugFlavorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvWorkProfile;

  @NonNull
  public final Button btnSendAppList;

  @NonNull
  public final TextView tvRootedState;

  @NonNull
  public final LinearLayout llDetailedRootState;

  private FragmentDebugFlavorBinding(@NonNull ScrollView rootView, @NonNull TextView tvWorkProfile,
      @NonNull Button btnSendAppList, @NonNull TextView tvRootedState,
      @NonNull LinearLayout llDetailedRootState) {
    this.rootView = rootView;
    this.tvWorkProfile = tvWorkProfile;
    this.btnSendAppList = btnSendAppList;
    this.tvRootedState = tvRootedState;
    this.llDetailedRootState = llDetailedRootState;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugFlavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_flavor, parent, attachToParent);
    return new FragmentDebugFlavorBinding((ScrollView) root,
        root.findViewById(R.id.tv_work_profile), root.findViewById(R.id.btn_send_app_list),
        root.findViewById(R.id.tv_rooted_state), root.findViewById(R.id.ll_detailed_root_state));
  }
}
