/*
 * Dialog that shows a title and an HTML document read from a raw resource, with clickable links
 * and the year placeholder filled in; the accept button only dismisses it. newInstance stores both
 * resource ids in the arguments. onCreateView reads them back, falling back to the app name and
 * the MII information text when a key is missing.
 */
package de.melteza.mobilesecurity.launcher.legalagreement.view;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.base.view.BaseDialogFragment;
import de.melteza.mobilesecurity.utils.BundleArguments;

import org.joda.time.DateTime;

import unnamed.RawResourceReader;

public class LegalAgreementDialog extends BaseDialogFragment {

    static final String TAG = LegalAgreementDialog.class.getName();

    @BindView(R.id.launcher_legal_dialog_tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.launcher_legal_dialog_tv_content)
    AppCompatTextView tvContent;

    @BindView(R.id.launcher_legal_dialog_btn_positive)
    MaterialButton btnAccept;

    public static LegalAgreementDialog newInstance(int titleId, int documentId) {
        final LegalAgreementDialog dialog = new LegalAgreementDialog();
        final Bundle args = new Bundle();
        args.putInt("arg_title_id", titleId);
        args.putInt("arg_document_id", documentId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_dialog_legal_agreement, container, false);
        ButterKnife.bind(this, rootView);

        final Bundle args = getArguments();
        final int title = BundleArguments.get(args, Integer.class, "arg_title_id", Integer.valueOf(R.string._app_name)).intValue();
        tvTitle.setText(title);

        final int documentId = BundleArguments.get(args, Integer.class, "arg_document_id", R.raw.mii_information).intValue();
        String text = RawResourceReader.readRawResource(requireContext(), documentId);
        // replaceAll treats the placeholder string as a regular expression. Every match, not only
        // the first, becomes the current year from Joda-Time in the default time zone.
        text = text.replaceAll(getString(R.string._year_placeholder), DateTime.now().year().getAsString());
        tvContent.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Without LinkMovementMethod, the links produced by fromHtml would render but would not
        // respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        btnAccept.setOnClickListener(this::onAcceptClicked);

        return rootView;
    }

    private void onAcceptClicked(View v) {
        // Accepting records nothing; it only closes the dialog.
        dismiss();
    }

}
