/*
 * Shows an IPX information screen on the same layout as the confirmation fragment, wiring its
 * button and five text views to click listeners that receive this fragment. The view ids belong to
 * that shared layout, so each view gets a different action here: the contact id opens about,
 * support opens contact, terms opens FAQ, policy opens terms and faq opens lost data. The screen
 * keeps no state beyond the view references and the context set in onCreate.
 */
package de.melteza.mobilesecurity.fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

public class AccountManagementIPXFragment extends Fragment {

    public static final String URL_GDATA_ABOUT = "https://www.vendor.example/impressum.html";

    public static final String URL_GDATA_CONTACT = "https://www.vendor.example/ueber-uns/ansprechpartner.html";

    public static final String URL_GDATA_TERMS = "https://www.vendor.example/agb.html";

    public static final String URL_GDATA_FAQ = "https://www.experts.example/tipps-und-tricks/";

    Context context = null;

    private Button primaryButton;
    private TextView aboutView;
    private TextView contactView;
    private TextView termsView;
    private TextView lostDataView;
    private TextView faqView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the confirmation layout; the view ids below name that layout's slots, not the
        // actions bound here.
        View v = inflater.inflate(R.layout.fragment_accman_ipx_confirm, container, false);

        primaryButton = (Button) v.findViewById(R.id.accman_ipx_confirm_button);
        primaryButton.setOnClickListener(new PrimaryClickListener(this));

        aboutView = (TextView) v.findViewById(R.id.accman_ipx_more_contact);
        aboutView.setOnClickListener(new AboutClickListener(this));

        contactView = (TextView) v.findViewById(R.id.accman_ipx_more_support);
        contactView.setOnClickListener(new ContactClickListener2(this));

        faqView = (TextView) v.findViewById(R.id.accman_ipx_more_terms);
        faqView.setOnClickListener(new FaqClickListener2(this));

        termsView = (TextView) v.findViewById(R.id.accman_ipx_more_policy);
        termsView.setOnClickListener(new TermsClickListener2(this));

        lostDataView = (TextView) v.findViewById(R.id.accman_ipx_more_faq);
        lostDataView.setOnClickListener(new LostDataClickListener(this));

        // Applies the font stored in the preferences to the inflated view.
        MyUtil.setAppFont(v, TypeFaces.getTypeFace(getActivity().getApplicationContext(), new BasePreferences(getActivity()).getApplicationFont()));

        return v;

    }

}
