/*
 * Supplies the items of the browser's pop-up menu. Position 0 is drawn as a row of back and
 * forward buttons. Every later position is drawn as a text item whose listeners receive this
 * adapter, and the position or the item's root view. setData fills the fixed entries, and the
 * fragment then hands over the WebView and the popup window. The static aboutClick and
 * settingsClick are also called by the fragment's context menu.
 */
package de.melteza.mobilesecurity.activities.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.antiphishing.WebPageProvider;

/**
 * Custom menu adapter for the browser's pop-up menu.
 */
public class BrowserMenuArrayAdapter extends ArrayAdapter<String> {
    Context context;
    Activity activity;
    LayoutInflater inflater = null;
    WebView webView;

    /**
     * Placeholder entry at position 0 so that the item count includes the navigation row. Its text
     * is not shown, because getView draws position 0 as navigation.
     */
    static private String headerText = "Header";
    ListPopupWindow listPopupMenu;

    public BrowserMenuArrayAdapter(Context context, Activity activity) {
        super(context, android.R.layout.simple_list_item_1);
        this.context = context;
        this.activity = activity;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so each call returns a
        // fresh view.
        View view = inflater.inflate(R.layout.browser_menu_item_view, parent, false);
        if (position <= 0) {
            view.findViewById(R.id.gms_browser_navigation).setVisibility(View.VISIBLE);
            view.findViewById(R.id.gms_browser_menu_item).setVisibility(View.GONE);
            ImageView backBtn = ((ImageView) view.findViewById(R.id.gms_browser_back_btn));
            backBtn.setOnClickListener(new TermsClickListener(this));
            ImageView forwardBtn = ((ImageView) view
                    .findViewById(R.id.gms_browser_forward_btn));
            forwardBtn.setOnClickListener(new PrivacyClickListener(this));

        } else {
            view.findViewById(R.id.gms_browser_navigation).setVisibility(View.GONE);
            LinearLayout menuItemRoot = ((LinearLayout) view
                    .findViewById(R.id.gms_browser_menu_item));
            menuItemRoot.setVisibility(View.VISIBLE);
            menuItemRoot.setOnClickListener(new FaqClickListener(this, position));

            TextView menuItemText = ((TextView) view.findViewById(R.id.gms_text_menu));
            menuItemText.setText(getItem(position));
            menuItemText.setOnClickListener(new SendActivationSmsTask(this, menuItemRoot));
        }
        return view;
    }
    public static void aboutClick(WebView view) {
        // Loads the about page from the server that WebPageProvider reports into the given
        // WebView.
        view.loadUrl(WebPageProvider.getServer() + "/about.html");
    }

    public static void settingsClick(Context context)
    {
        Intent i = new Intent();
        i.setClass(context, BrowserPreferences.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start the preferences screen from any Context,
        // including one that is not an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
    public void quitClick() {
        activity.finish();
    }

    public void setData() {
        // Clearing first keeps repeated calls from duplicating entries. The result is 0 header, 1
        // preferences, 2 settings and 3 quit.
        clear();
        add(headerText);
        add(context.getString(R.string.menu_browser_preferences));
        add(context.getString(R.string.menu_action_settings));
        add(context.getString(R.string.menu_browser_quit));
    }
    public void setWebView(WebView w)
    {
        webView = w;
    }
    public void setListPopupMenu(ListPopupWindow lpw)
    {
        listPopupMenu = lpw;
    }
}
