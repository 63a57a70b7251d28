package de.melteza.mobilesecurity.update;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import unnamed.LogCategory;
import unnamed.AppLog;

/**
 * Update dialog that is never shown in this flavor; showing it only logs that the Download flavor is required.
 */
public class AppUpdateDialog extends DialogFragment {
  /**
   * Never calls super.show, so no dialog is added to the manager. It only logs.
   */
  @Override public final void show(FragmentManager manager, String tag) {
    AppLog.logInfo(LogCategory.UPDATE, getClass(), "This method is only supported by Download flavor.");
  }
}
