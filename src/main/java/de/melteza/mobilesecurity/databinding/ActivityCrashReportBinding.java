package de.melteza.mobilesecurity.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the activity_crash_report layout (CrashReportActivity): the close and send buttons,
 * the user's description and the alert text under a ConstraintLayout root. CrashReportActivity
 * looks the views up itself and builds it.
 */
public final class ActivityCrashReportBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final Button send;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextView alertMessage;

  public ActivityCrashReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button close,
      @NonNull Button send, @NonNull TextInputEditText messageInput, @NonNull TextView alertMessage) {
    this.rootView = rootView;
    this.close = close;
    this.send = send;
    this.messageInput = messageInput;
    this.alertMessage = alertMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
