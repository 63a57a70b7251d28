package unnamed;

import de.melteza.mobilesecurity.changelog.ChangelogPojo;

import java.util.List;

/**
 * Implementations supply separate methods for the loading, empty, error, update and result states
 * of the changelog.
 */
public interface ChangelogView {

    public void showChangelog(List<ChangelogPojo> list);

    public void dismiss();

    public void onStart2();

    public void showError(String message);

    public void showUpdate();

    public void showEmpty();

    public void onRetry();

    public void showLoading();

    public void hideLoading();

    public void showResult(UpdateResult updateResult);

    /** The licence check's outcome (DashboardCallback): the licence is in use on another device. */
    public void showLicenseError();

    /** The licence check's outcome: the licence can't be used here; its devices are managed at url. */
    public void showDeviceManagement(String url);

    /** As showDeviceManagement, where the answer named no device management page. */
    public void showDeviceManagementUnavailable();
}
