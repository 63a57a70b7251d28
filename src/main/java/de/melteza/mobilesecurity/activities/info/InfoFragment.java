/*
 * The fragment form of the info screen. It repeats Info's version label and OEM branching, but
 * looks up views in the view it has just inflated instead of in an activity. The version name is
 * computed fresh in each onCreateView, and the OEM image file names are taken from Info's
 * constants so that both screens use the same files. In the OEM variant the version label is still
 * filled in first and then hidden.
 */
package de.melteza.mobilesecurity.activities.info;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyPackageManagerUtil;
import de.melteza.mobilesecurity.util.MyUtil;

public class InfoFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// inflate the layout
        View view = inflater.inflate(R.layout.info, container, false);		
		
		MyPackageManagerUtil mspum = MyPackageManagerUtil.getI(getActivity());
	    String versionName = mspum.getVersionName();
	    // Removes the "MSAPGM_" prefix; in debug mode the version code is then added in
	    // parentheses.
	    versionName = versionName.replace("MSAPGM_", "");
	    if (MyUtil.isDebugMode(getActivity()))
	    	versionName += " (" + Integer.valueOf(MyPackageManagerUtil.getI(getActivity()).getVersion()).toString() + ")";
		
		TextView tvPackage = (TextView) view.findViewById(R.id.info_packagename_label);
		// The label may be absent from some layout variants, so the text is set only when the view
		// exists.
		if(tvPackage!=null)
			tvPackage.setText(versionName);
		
		MyUtil.replaceOemGraphic(getActivity(), (ImageView)view.findViewById(R.id.info_image), Info.OEM_FILE_NAME_INFO);
		MyUtil.replaceOemGraphic(getActivity(), (ImageView)view.findViewById(R.id.info_imageLand), Info.OEM_FILE_NAME_INFO_LAND);

		MobileSecurityPreferences ph = new MobileSecurityPreferences(getActivity());

		if(ph.isOrangeOemVersion()) {
			View info1 = view.findViewById(R.id.info_orange_lay_info);
			if(info1!=null) info1.setVisibility(View.VISIBLE);
			
			View info2 = view.findViewById(R.id.info_text_subtitle);
			if(info2!=null) info2.setVisibility(View.GONE);
			
			View info3 = view.findViewById(R.id.info_text_cross_promotion);
			if(info3!=null) info3.setVisibility(View.GONE);
			
			View info4 = view.findViewById(R.id.info_packagename_label);
			if(info4!=null) info4.setVisibility(View.GONE);

		}else{
			View info1 = view.findViewById(R.id.info_orange_lay_info);
			if(info1!=null) info1.setVisibility(View.GONE);
		}
		return view;
	}
}
