/*
 * Shows one help page whose title and HTML body both come from extras on the hosting activity's
 * intent. onCreateView inflates the layout, applies the font chosen in preferences and sets the
 * title from "helpTitle". onActivityCreated then loads "helpBody" into the WebView, which is
 * possible only because onCreateView has already built the view that getView() returns.
 */
package de.melteza.mobilesecurity.activities.help;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

public class HelpFragment extends Fragment {

	private String helpTitle;
	private String helpBody;

	private static MenuItem menuItem = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The hosting intent must carry extras; getExtras() returns null when it has none, and
		// this call chain then throws.
		helpBody = getActivity().getIntent().getExtras().getString("helpBody");
		WebView test = ((WebView)getView().findViewById(R.id.wv_hf_helpbody));
		// The MIME type names the charset and the encoding argument is "UTF-8", so non-ASCII
		// characters in the body keep their form.
		test.loadData(helpBody, "text/html; charset=UTF-8", "UTF-8");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
		// inflate the layout
		View view = inflator.inflate(R.layout.help_fragment, container, false);
		BasePreferences preferences = new BasePreferences(getActivity());
		MyUtil.setAppFont(view, TypeFaces.getTypeFace(getActivity().
				getApplicationContext(), preferences.getApplicationFont()));
		helpTitle = getActivity().getIntent().getExtras().getString("helpTitle");
		((TextView)view.findViewById(R.id.tv_hf_title)).setText(helpTitle);
		
		return view;
	}

}
