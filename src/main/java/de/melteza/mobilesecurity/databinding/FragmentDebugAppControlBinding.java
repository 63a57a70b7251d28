package de.melteza.mobilesecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.melteza.mobilesecurity.R;

/** Binding of the app control page's layout (fragment_debug_app_control): its recovery mail button. */
public final class FragmentDebugAppControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendRecoveryMail;

  private FragmentDebugAppControlBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendRecoveryMail) {
    this.rootView = rootView;
    this.btnSendRecoveryMail = btnSendRecoveryMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugAppControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_app_control, parent, attachToParent);
    return new FragmentDebugAppControlBinding((LinearLayout) root,
        root.findViewById(R.id.btn_send_recovery_mail));
  }
}
