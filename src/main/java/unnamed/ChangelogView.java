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
}
