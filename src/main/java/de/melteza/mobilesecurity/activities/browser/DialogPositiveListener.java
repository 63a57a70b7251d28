package de.melteza.mobilesecurity.activities.browser;

import android.content.DialogInterface;
import android.widget.EditText;

import java.util.Date;

/**
 * The entry dialog's save button: the typed url and title are stored under the dialog's id (0 adds
 * a new entry) in its list, and the list reloads. An empty url stores nothing.
 */
final class DialogPositiveListener implements DialogInterface.OnClickListener {
	private final BrowserUrlListFragment.BrowserEditUrlDialog dialog;
	private final EditText urlEditText;
	private final EditText titleEditText;

	DialogPositiveListener(BrowserUrlListFragment.BrowserEditUrlDialog dialog, EditText urlEditText, EditText titleEditText) {
		this.dialog = dialog;
		this.urlEditText = urlEditText;
		this.titleEditText = titleEditText;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		String url = urlEditText.getText().toString().trim();
		if (!"".equals(url)) {
			UrlBean bean = new UrlBean();
			bean.setId(dialog.id);
			bean.setType(dialog.extraMode);
			bean.setUrl(url);
			bean.setTitle(titleEditText.getText().toString().trim());
			bean.setDate(new Date());
			new BrowserDatabase(urlEditText.getContext()).addUrlToDB(bean);
			BrowserUrlListFragment fragment = dialog.getFragment();
			if (fragment != null && fragment.isAdded()) {
				fragment.getLoaderManager().restartLoader(0, null, fragment);
			}
		}
		d.dismiss();
	}
}
