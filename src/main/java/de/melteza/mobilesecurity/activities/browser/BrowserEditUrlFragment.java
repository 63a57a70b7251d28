package de.melteza.mobilesecurity.activities.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.R;

/**
 * BrowserEditUrlActivity's page: a url and its title are entered and stored in the browser
 * database's list given by the activity's "EXTRA_MODE" (UrlBean.URL_*, the white list by default);
 * then the page closes.
 */
public class BrowserEditUrlFragment extends Fragment implements View.OnClickListener {

	EditText titleEditText;
	EditText urlEditText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_add_browser_entry_manually, container, false);
		titleEditText = (EditText) view.findViewById(R.id.edit_browser_dialog_title);
		urlEditText = (EditText) view.findViewById(R.id.edit_browser_dialog_url);
		Button saveButton = (Button) view.findViewById(R.id.btn_browser_dialog_save);
		saveButton.setOnClickListener(this);
		return view;
	}

	/** The save button. */
	@Override
	public void onClick(View v) {
		String url = urlEditText.getText().toString().trim();
		if (!"".equals(url)) {
			UrlBean bean = new UrlBean();
			bean.setType(getActivity().getIntent().getIntExtra("EXTRA_MODE", UrlBean.URL_WHITELIST));
			bean.setUrl(url);
			bean.setTitle(titleEditText.getText().toString().trim());
			bean.setDate(new java.util.Date());
			new BrowserDatabase(getActivity()).addUrlToDB(bean);
		}
		getActivity().finish();
	}
}
