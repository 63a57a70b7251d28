package de.melteza.mobilesecurity.debug.protection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticator;

/**
 * The older debug screen's password prompt: on the password that DebugAuthenticator accepts it
 * tells its callback, anything else is refused on the password field.
 */
public class ProtectionPromptFragment extends Fragment {

    private final ProtectionCallback callback;

    public ProtectionPromptFragment() {
        this(null);
    }

    public ProtectionPromptFragment(ProtectionCallback callback) {
        this.callback = callback;
    }

    @Nullable
    private ProtectionCallback hostCallback() {
        final Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        return host instanceof ProtectionCallback ? (ProtectionCallback) host : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_debug_authentication, container, false);
        final TextInputLayout layoutPassword = view.findViewById(R.id.layout_password);
        final TextInputEditText inputPassword = view.findViewById(R.id.input_password);
        view.findViewById(R.id.button_login).setOnClickListener(v -> {
            if (new DebugAuthenticator().authenticate(String.valueOf(inputPassword.getText()))) {
                final ProtectionCallback target = callback != null ? callback : hostCallback();
                if (target != null) {
                    target.onComplete();
                }
            } else {
                layoutPassword.setError(getString(R.string.debug_authentication_wrong_password));
            }
        });
        return view;
    }
}
