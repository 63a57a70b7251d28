package unnamed;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.melteza.mobilesecurity.scan.scanbutton.ScanButton;

/**
 * Binding for the dashboard layout (DashboardFragment): the scan button and the status list under
 * a ConstraintLayout root. DashboardFragment looks the views up itself and builds it.
 */
public final class DashboardBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScanButton scanButton;

  @NonNull
  public final RecyclerView statusList;

  public DashboardBinding(@NonNull ConstraintLayout root, @NonNull ScanButton scanButton, @NonNull RecyclerView statusList) {
    this.root = root;
    this.scanButton = scanButton;
    this.statusList = statusList;
  }
}
