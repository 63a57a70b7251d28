/*
 * Click handler for a text-input fragment's controls, with its behavior picked by an integer given
 * at construction. Code 0 disables the input field and action button, reads the entered text and
 * checks it as a URL through a UrlRepository built over the activity's cache directory for the
 * EUROP region. The verdict is handed to the fragment's back-press callback. Any other code opens
 * the entered text as a URI with a VIEW intent.
 */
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

public final class WebProtectionClickListener implements View.OnClickListener {
    public final TextInputFragment fragment;
    public final int switchingField;

    public WebProtectionClickListener(TextInputFragment fragment, int switchingField) {
        this.switchingField = switchingField;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Editable editable = null;
        TextInputFragment inputFragment = this.fragment;
        switch (this.switchingField) {
            case 0:
                // Each binding read is null-checked on its own; without a binding the controls are
                // left as they are and no text is read.
                LayoutBinding binding = inputFragment.binding;
                if (binding != null) {
                    ((AppCompatEditText) binding.inputView).setEnabled(false);
                }
                LayoutBinding binding2 = inputFragment.binding;
                if (binding2 != null) {
                    ((MaterialButton) binding2.actionView).setEnabled(false);
                }
                LayoutBinding binding3 = inputFragment.binding;
                if (binding3 != null) {
                    editable = ((AppCompatEditText) binding3.inputView).getText();
                }
                // A null text becomes an empty string, so the scheme check below never sees null.
                String input = editable != null ? editable.toString() : "";
                File cacheDir = inputFragment.requireActivity().getCacheDir();
                BaseBundle arguments = inputFragment.getArguments();
                // The debug flag comes from the fragment arguments under
                // key_WebProtectionDebugFragment_is_debug and is false when there are no
                // arguments; the last argument is always false.
                UrlRepository repository = UrlRepository.Companion.getInstance(cacheDir, ServerRegion.EUROP,
                        arguments != null ? arguments.getBoolean("key_WebProtectionDebugFragment_is_debug") : false, false);
                // Entries without a scheme are checked as https URLs
                String url = !input.startsWith("http") ? "https://".concat(input) : input;
                repository.checkUrl(url, verdict -> {
                    inputFragment.getBackPressCallback().invoke(verdict);
                    return Unit.INSTANCE;
                });
                return;
            default:
                LayoutBinding binding4 = inputFragment.binding;
                if (binding4 != null) {
                    editable = ((AppCompatEditText) binding4.inputView).getText();
                }
                // String.valueOf gives the text "null" when no text was read, and that string is
                // what gets parsed as the URI.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(String.valueOf(editable)));
                inputFragment.startActivity(intent);
                return;
        }
    }
}
