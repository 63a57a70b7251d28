/*
 * Kid-safe web browser screen built on a WebView. verifyUrl, from WebVerifiable, decides whether a
 * URL may be shown by combining an optional rating request to the security server with a white- or
 * blacklist that BrowserDatabase supplies for the current browser mode. onResume reloads the mode
 * and that list each time the screen returns. onCreateView wires up the WebView, the URL field,
 * the search icon and the menu, which is a ListPopupWindow on newer runtimes and a context menu
 * otherwise. onReject sets the blocked flag and swaps the page for a server warning page, and
 * onAccept clears the flag.
 */
package de.melteza.mobilesecurity.activities.browser;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.antiphishing.WebPageProvider;
import de.melteza.mobilesecurity.activities.logs.LogEntryCursorAdapter;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.secsrv.SecSrv;
import de.melteza.mobilesecurity.secsrv.ServerResponse;
import de.melteza.mobilesecurity.updateserver.dialog.ServerDialog;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fragment hosting WebView which serves as a basic web browser.
 */
public class BrowserFragment extends Fragment implements WebVerifiable {
    /**
     * Denotes if the currently loaded webpage was recognized as a child safe site.
     */
    boolean childSafe = false;
    /**
     * Denotes if the currently loaded webpage is blocked.
     */
    boolean blocked = false;
    /**
     * Browser context.
     */
    private Context context;
    /**
     * Manages browser related preferences.
     */
    private MobileSecurityPreferences preferences;
    /**
     * Kids browser mode setting.
     */
    private int mode;
    /**
     * Array used for saving urls for black/whitelisting.
     */
    private ArrayList<UrlBean> urls = new ArrayList<UrlBean>();
    /**
     * Webpages loaded in the browser.
     */
    WebView webView;
    /**
     * Updatable text box for URLs.
     */
    EditText urlEditText;
    /**
     * Search icon button.
     */
    ImageView searchIcon;
    /**
     * Menu button.
     */
    private ImageButton menuButton;
    /**
     * Pop-Up menu button.
     */
    ListPopupWindow menuPopup;
    /**
     * Adapter for the pop-up menu.
     */
    private BrowserMenuArrayAdapter menuAdapter;
    /**
     * Sets the startup page for the browser.
     */
    private String startUrl = "http://www.fragfinn.de/";

    /**
     * Holds the host IP to make http requests easier.
     */
    String hostIp = null;

    /**
     * Holds the last error dialog that verifyUrl showed, so onPause can dismiss it.
     */
    private DialogFragment errorDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity().getApplicationContext();
        preferences = new MobileSecurityPreferences(context);
        menuAdapter = new BrowserMenuArrayAdapter(context, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mode 1 loads rows of type 4, which verifyUrl treats as an allow list. Mode 2 loads rows
        // of type 8, which it treats as a block list. For any other mode the list keeps its
        // previous contents, and verifyUrl does not read it.
        mode = preferences.getKidsguardBrowserMode();
        // get all url entries as initial set for black- and whitelisting
        BrowserDatabase db = new BrowserDatabase(context);
        if (mode == 1) {
            urls = db.fillArrayListWithUrls(4);
        } else if (mode == 2) {
            urls = db.fillArrayListWithUrls(8);
        }
        db.close();
        // set some preferences
        switch(preferences.getBrowserStartupPage()) {
            case 0: startUrl = "";
                break;
            case 1: startUrl = getString(R.string.webpage_fragfinn_url);
                break;
            case 2: startUrl = preferences.getBrowserSpecificPage();
        }

        // Runs on every resume, not only the first. It passes this fragment to the
        // ConnectClickListener constructor and the application context to execute.
        new ConnectClickListener(this).execute(context);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The server error dialog from verifyUrl is not kept up once the fragment leaves the
        // foreground.
        if(errorDialog != null)
            errorDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // get webview and set settings
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.activity_browser_main, container, false);
        webView = (WebView) viewGroup.findViewById(R.id.browserActivityWebView);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(100);
        // The page client receives this fragment, which implements WebVerifiable, so it has access
        // to verifyUrl, onAccept and onReject.
        webView.setWebViewClient(new ForgotDataClickListener(this));
        switch(preferences.getBrowserStartupPage()) {
            case 0: startUrl = "";
                break;
            case 1: startUrl = getString(R.string.webpage_fragfinn_url);
                break;
            case 2: startUrl = preferences.getBrowserSpecificPage();
                break;
        }

        if(!"".equals(startUrl))
            loadUrl(webView, startUrl);

        // find edit text for url naviagation and set listener to catch enter
        urlEditText = (EditText) viewGroup.findViewById(R.id.editText);
        // Keeps the soft keyboard hidden when the screen opens, even though the URL field can take
        // focus.
        this.getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        urlEditText.setOnKeyListener(new RegisterClickListener(this));

        // find search icon and set listener to search entered text
        searchIcon = (ImageView) viewGroup.findViewById(R.id.imageView);
        searchIcon.setOnClickListener(new CredentialsEditorActionListener(this));
        // find menu button and set listener to open menu
        menuButton = (ImageButton) viewGroup.findViewById(R.id.gmsMenuButton);
        // newer versions get a pop-up
        if(LogEntryCursorAdapter.isRuntimePostHonycomb()) {
            // setData must fill the adapter before measureContentWidth reads it, otherwise the
            // count is 0 and the popup width is 0. The WebView and the popup are handed to the
            // adapter so it holds references to both.
            menuButton.setOnClickListener(new ConfirmClickListener(this));
            // set the menu itself
            menuAdapter.setData();
            menuAdapter.setWebView(webView);
            menuPopup = new ListPopupWindow(context);
            menuPopup.setAdapter(menuAdapter);
            menuPopup.setAnchorView(menuButton);
            int width = measureContentWidth(menuAdapter);
            menuPopup.setContentWidth(width);
            // The popup opens 20 pixels below its anchor, the menu button.
            menuPopup.setVerticalOffset(20);
            menuAdapter.setListPopupMenu(menuPopup);
        }
        else {
            // pre-HONEYCOMB gets a context menu instead
            menuButton.setOnClickListener(new ContactClickListener(this));
            // Registering the button for a context menu lets onCreateContextMenu and
            // onContextItemSelected offer back, forward, about, settings and quit on older
            // runtimes.
            registerForContextMenu(menuButton);
        }
        return viewGroup;
    }
    /**
     * Measures every adapter item with unspecified width and height and returns the widest. For
     * example, widths of 120, 180 and 150 pixels give 180, and an empty adapter gives 0. A
     * measured view is passed back as convertView only while consecutive items share a view type.
     * A single FrameLayout parent is created lazily and used for all measurements.
     */
    private int measureContentWidth(ListAdapter listAdapter) {
        ViewGroup mMeasureParent = null;
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;

        final ListAdapter adapter = listAdapter;
        final int widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            if (mMeasureParent == null) {
                mMeasureParent = new FrameLayout(context);
            }

            itemView = adapter.getView(i, itemView, mMeasureParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();

            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }

        return maxWidth;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo){
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater mi = getActivity().getMenuInflater();
        mi.inflate(R.menu.menu_browser_context, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Every item id, known or not, ends with true, so each selection counts as handled.
        switch (item.getItemId()) {
            case R.id.action_back:
                webView.goBack();
                break;
            case R.id.action_forward:
                webView.goForward();
                break;
            case R.id.action_about:
                BrowserMenuArrayAdapter.aboutClick(webView);
                break;
            case R.id.action_settings:
                BrowserMenuArrayAdapter.settingsClick(this.getActivity());
                break;
            case R.id.action_quit:
                this.getActivity().finish();
                break;
        }
        return true;
    }

    @Override
    public void onAccept() {
        blocked = false;
    }

    @Override
    public void onReject() {
        // Loading stops first, before the warning page from the server replaces the rejected one.
        webView.stopLoading();
        blocked = true;
        // show warning
        String url = WebPageProvider.getServer() + "/blocked_browser.html";
        loadUrl(webView, url);
    }

    @Override
    public boolean verifyUrl(String url) {
        boolean result = true;
        // Every check below works on this lowercased copy; the original url is not read again.
        String lUrl = url.toLowerCase();

        if (isLocalAsset(lUrl) || URLUtil.isFileUrl(lUrl) || "about:blank".equals(lUrl) ||
                "".equals(lUrl)) {
            blocked = false;
            return result;
        }

        // we first check if the security server thinks it is a suitable site for the browser
        boolean serverApproved = false;
        if(preferences.isKidsguardBrowserFragFinnEnabled()) {
            String pattern = "^(https?)://"
                    + "www\\.fragfinn\\.de/" + ".*";
            if (lUrl.matches(pattern)) {
                blocked = false;
                return  true;
            }

            SecSrv secSrv = new SecSrv(context, context.getFilesDir().getAbsolutePath());
            // The result starts as false, so a missing host address or a failed request blocks the
            // page unless a list check below sets it to true.
            result = false;
            try {
                // hostIp is cached in the field and, when empty, falls back to the last address
                // saved in preferences. The address is saved again only after a request returns.
                if(TextUtils.isEmpty(hostIp)) {
                    hostIp = preferences.getBrowserLastKnownHostIp();
                }
                if(TextUtils.isEmpty(hostIp)) {
                    errorDialog = ServerDialog.showErrorDialog(getActivity(), R.string.ERROR_no_host_ip);
                } else {
                    ServerResponse response = secSrv.RequestUrl(lUrl, hostIp);
                    // The server approves only when the site is reported both child-safe and not
                    // malicious.
                    serverApproved = response.isChildsafe() && !response.isMalicious();
                    result = serverApproved;
                    preferences.setBrowserLastKnownHostIp(hostIp);
                }
            }
            catch (Exception e)
            {
                errorDialog = ServerDialog.showErrorDialog(getActivity(), R.string.ERROR_no_host_ip);
                MyLog.e(e);
            }
        }
        // without the server check the site is allowed so far
        else
            result = true;

        // In whitelist mode the result is rebuilt from scratch. A list match gives true, and
        // server approval also gives true. For example, a URL that the server rejected but that is
        // on the list passes, an approved URL that is not listed passes, and a URL with neither is
        // blocked.
        if (mode == 1) {
            // check if site is whitelisted
            result = false;
            for (UrlBean urlBean : urls) {
                if (doUrlsMatch(lUrl, urlBean.getUrl())) {
                    result = true;
                    blocked = false;
                    break;
                }
            }
            // if site was approved by the server but is not on the whitelist we still allow it to be displayed
            if(serverApproved)
                result = true;
        } else if (mode == 2) {
            // check if site is blacklisted
            for (UrlBean urlBean : urls) {
                if (doUrlsMatch(lUrl, urlBean.getUrl())) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    private boolean isLocalAsset(String url) {
        // check if the url displays locally stored (from server) webpage
        Pattern pattern = Pattern.compile("^http://127.0.0.1:(\\d)*/");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            url = url.substring(matcher.end(0));
            try {
                String[] files = getResources().getAssets().list("");
                List<String> fileList = Arrays.asList(files);
                if(fileList.contains(url))
                    return true;
            } catch (IOException e) {
                // asset list could not be read
                MyLog.e(e);
            }
        }
        return false;
    }

    public boolean doUrlsMatch(String lUrl, String storedUrl) {
        try {
            URL url = new URL(validateAndCorrectUrl(storedUrl));
            String base = url.getHost();
            // Removes everything from a leading "www" up to the first dot, so "www2.shop.example"
            // becomes "shop.example". Hosts that do not start with www are left unchanged.
            base = base.replaceFirst("^www.*?\\.", "");
            String pattern = "^(https?://)?([a-zA-Z0-9]+\\.)*" + Pattern.quote(base) + "(/.*)?";
            if (lUrl.matches(pattern)) {
                return true;
            }
        } catch (MalformedURLException e) {
            MyLog.e(e);
        }
        return false;
    }

    @Override
    public boolean verifyDocumentContent(String documentContent) {
        // do nothing special
        return true;
    }


    @Override
    public String validateAndCorrectUrl(String url) {
        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url) && !URLUtil.isFileUrl(url)) {
            url = "http://" + url;
        }
        return url;
    }

    /**
     * Creates and returns a dialog to be displayed when a URL loaded in the browser is recognized as malicious.
     *
     * @param activity activity hosting the dialog.
     * @return dialog fragment to be shown.
     */
    public static DialogFragment showRejectDialog(FragmentActivity activity, String url) {
        // Builds a dialog whose action button contacts support through SupportClickListener. The
        // inflated view is passed to the static GDDialogFragment.setView after the instance is
        // created and before it is shown. The blocked URL is appended in parentheses only if the
        // text view is found in the layout.
        LayoutInflater popupInflater =
                (LayoutInflater) LayoutInflater.from(activity);
        View popup = popupInflater.inflate(R.layout.dialog_browser_reject,
                null);
        DialogFragment dialogFragment = GDDialogFragment.newInstance(
                activity, activity.getString(R.string.TITLE_text_threat),
                activity.getString(R.string.ACTION_contact_support),
                new SupportClickListener());
        TextView text = (TextView) popup
                .findViewById(R.id.gds_activity_browser_popup_reject_text);
        if (text != null) {
            text.setText(activity.getString(R.string.text_url_blocked) + " (" + url + ")");
        }
        GDDialogFragment.setView(popup);

        dialogFragment.show(activity.getSupportFragmentManager(), "DIALOG_TAG");
        return dialogFragment;
    }
    public void loadUrl(WebView wv, String url)
    {
        url = validateAndCorrectUrl(url);
        wv.loadUrl(url);
    }
}
