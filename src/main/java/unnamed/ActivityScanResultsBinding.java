package unnamed;

import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the activity_scan_results layout (ScanInfoFragment): the scan info text under a
 * ScrollView root. ScanInfoFragment looks the view up itself and builds it.
 */
public final class ActivityScanResultsBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final MaterialTextView txtScanInfoContent;

  public ActivityScanResultsBinding(@NonNull ScrollView root, @NonNull MaterialTextView txtScanInfoContent) {
    this.root = root;
    this.txtScanInfoContent = txtScanInfoContent;
  }
}
