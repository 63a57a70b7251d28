package de.melteza.mobilesecurity.activities.browser;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.melteza.mobilesecurity.activities.antiphishing.WebPageProvider;

/**
 * The browser's page client: every page that starts loading is checked off the main thread
 * (verifyUrl); an allowed page is accepted, a refused one is stopped, replaced by the warning page,
 * and the reject dialog names it. The app's own local pages (the warning page among them) are not
 * checked. A finished page shows its url in the address field.
 */
final class ForgotDataClickListener extends WebViewClient {
	private final BrowserFragment fragment;

	ForgotDataClickListener(BrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageStarted(WebView view, final String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (url.startsWith(WebPageProvider.getServer()))
			return;
		new Thread(new Runnable() {
			@Override
			public void run() {
				final boolean allowed = fragment.verifyUrl(url);
				if (fragment.getActivity() == null)
					return;
				fragment.getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (fragment.getActivity() == null)
							return;
						if (allowed) {
							fragment.onAccept();
						} else {
							fragment.onReject();
							BrowserFragment.showRejectDialog(fragment.getActivity(), url);
						}
					}
				});
			}
		}).start();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (!fragment.blocked && fragment.urlEditText != null)
			fragment.urlEditText.setText(url);
	}
}
