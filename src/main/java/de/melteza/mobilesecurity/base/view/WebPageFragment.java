package de.melteza.mobilesecurity.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** Shows a web page (the older information screen's FAQ and support pages) in the app. */
public class WebPageFragment extends Fragment {

    private static final String ARG_URL = "arg_url";

    public static WebPageFragment newInstance(String url) {
        final WebPageFragment fragment = new WebPageFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final WebView webView = new WebView(requireContext());
        // Links open in this view rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(requireArguments().getString(ARG_URL, ""));
        return webView;
    }
}
