package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

import de.melteza.antiphishing.ServerRegion;
import de.melteza.antiphishing.UrlRepository;

import java.io.File;

import kotlin.Unit;

/**
 * Click handler where 0 checks the typed address and any other value opens it through ACTION_VIEW.
 */
public final class WebProtectionClickListener implements View.OnClickListener {
    public final TextInputFragment fragment;
    public final int switchingField;

    public WebProtectionClickListener(TextInputFragment dialogDialogFragment, int i) {
        this.switchingField = i;
        this.fragment = dialogDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchingField;
        Editable editable = null;
        TextInputFragment weClassBServiceLocationFragment = this.fragment;
        switch (i) {
            case 0:
                LayoutBinding fragmentSendCloudFeedbackBinding = weClassBServiceLocationFragment.binding;
                // The input and button are disabled first; each step is skipped when the view
                // binding is null.
                if (fragmentSendCloudFeedbackBinding != null) {
                    ((AppCompatEditText) fragmentSendCloudFeedbackBinding.inputView).setEnabled(false);
                }
                LayoutBinding fragmentSendCloudFeedbackBinding2 = weClassBServiceLocationFragment.binding;
                if (fragmentSendCloudFeedbackBinding2 != null) {
                    ((MaterialButton) fragmentSendCloudFeedbackBinding2.actionView).setEnabled(false);
                }
                LayoutBinding fragmentSendCloudFeedbackBinding3 = weClassBServiceLocationFragment.binding;
                if (fragmentSendCloudFeedbackBinding3 != null) {
                    editable = ((AppCompatEditText) fragmentSendCloudFeedbackBinding3.inputView).getText();
                }
                String obj = editable != null ? editable.toString() : "";
                File cacheDir = weClassBServiceLocationFragment.requireActivity().getCacheDir();
                BaseBundle arguments = weClassBServiceLocationFragment.getArguments();
                UrlRepository repository = UrlRepository.Companion.getInstance(cacheDir, ServerRegion.EUROP,
                        arguments != null ? arguments.getBoolean("key_WebProtectionDebugFragment_is_debug") : false, false);
                // Entries without a scheme are checked as https URLs
                String url = !obj.startsWith("http") ? "https://".concat(obj) : obj;
                repository.checkUrl(url, verdict -> {
                    weClassBServiceLocationFragment.getBackPressCallback().invoke(verdict);
                    return Unit.INSTANCE;
                });
                return;
            default:
                LayoutBinding fragmentSendCloudFeedbackBinding4 = weClassBServiceLocationFragment.binding;
                if (fragmentSendCloudFeedbackBinding4 != null) {
                    editable = ((AppCompatEditText) fragmentSendCloudFeedbackBinding4.inputView).getText();
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                // Opens the raw text without adding a scheme; with no binding, the URI becomes the
                // string null.
                intent.setData(Uri.parse(String.valueOf(editable)));
                weClassBServiceLocationFragment.startActivity(intent);
                return;
        }
    }
}
