/*
 * Shows a blocking dialog over a browser page flagged as suspicious, using an origin string from
 * the phishingPageNOrigin extra or from updatePhishingPageNOrigin. The origin begins with a
 * browser name, and the part after the first double colon is taken as the URL. Origins starting
 * with Opera or Firefox get a single OK button, and all others can go to the browser or trust it.
 * On pause, a URL on the phishing exception list just finishes the activity; otherwise
 * redirectToBrowser opens a page from WebPageProvider's local server in the matching browser.
 */
package de.melteza.mobilesecurity.activities.antiphishing;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * Warns about a suspicious web page and sends the originating browser to a locally served page.
 */
public class ProtectBrowser extends GdActivity
{

    /**
     * Static, so updatePhishingPageNOrigin can set it and the value is shared across instances;
     * showProtectDialog, onPause and redirectToBrowser all read it without a null check.
     */
    static String phishingPageOrigin = null;
    /**
     * Set when the dialog is shown and cleared at the end of redirectToBrowser; volatile so other
     * threads see the change.
     */
    public static volatile boolean isActive = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_layout);
        Bundle extras = getIntent().getExtras();
        if (extras == null)
        {
            phishingPageOrigin = null;
        }
        else
        {
            phishingPageOrigin = extras.getString("phishingPageNOrigin");
        }


        showProtectDialog(3);

    }

    @Override
    public boolean useToolbar()
    {
        return false;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Takes everything after the first double colon, so Chrome::abc gives abc; without a
        // double colon indexOf returns -1 and the substring starts at index 1.
        final String url = phishingPageOrigin.substring((phishingPageOrigin.indexOf("::") + 2));

        // A URL on the exception list only closes the activity; any other pause sends the browser
        // to the local forward page.
        if (WatcherService.containsPhishingException(url))
        {
            if (!isFinishing())
            {
                finish();
            }
        }
        else
        {
            redirectToBrowser();
        }

    }

    protected void showProtectDialog(int id)
    {
        isActive = true;
        switch (id)
        {

            case 3:
            {
                // Block page and suggest to forward
                DialogFragment protectDialog;
                // Prefix checks, so any origin beginning with Opera or Firefox gets the
                // single-button dialog.
                if ((!phishingPageOrigin.startsWith("Opera")) && (!phishingPageOrigin.startsWith("Firefox")))
                {
                    protectDialog = GDDialogFragment.newInstance(this,
                            MyUtil.getStringAppNameReplaced(this, R.string.antiphishingSuspiciousWebPageTitle),
                            getString(R.string.antiphishingProtectedWebPagePhishingText), getString(R.string.gotoBrowser),
                            getString(R.string.antiphishingTrustBrowser), new ProtectBrowserConfirmListener(this),
                            new ProtectBrowserCancelListener(this));

                }
                else
                {
                    protectDialog =
                            GDDialogFragment.newInstance(this, MyUtil.getStringAppNameReplaced(this, R.string.antiphishingSuspiciousWebPageTitle),
                                    getString(R.string.antiphishingProtectedWebPagePhishingText), getString(R.string.ok),
                                    new ProtectBrowserOkListener(this));
                }

                // Not cancelable, so the dialog closes only through its buttons.
                protectDialog.setCancelable(false);
                // The dialog id doubles as the fragment tag, here "3".
                protectDialog.show(getSupportFragmentManager(), "" + id);
                break;
            }

        }
    }

    public static void updatePhishingPageNOrigin(String origin)
    {
        phishingPageOrigin = origin;
    }

    final void redirectToBrowser()
    {
        // Both pages come from WebPageProvider at its current port, so the URLs follow whichever
        // port it last chose.
        final String forwardingWebPage = WebPageProvider.getServer() + "/forward.html";
        final String blockedWebPage = WebPageProvider.getServer() + "/blocked.html";
        WatcherService.recentlyChecked = "";

        // Origins are matched by prefix in separate ifs: Chrome and NewChrome share one browser
        // call, HTC gets the blocked page instead of the forward page, and an unmatched origin
        // opens nothing but still finishes the activity.
        if (phishingPageOrigin.startsWith("System"))
        {
            MyUtil.startAndroidBrowser(getApplicationContext(), forwardingWebPage);
        }

        if (phishingPageOrigin.startsWith("Chrome") || phishingPageOrigin.startsWith("NewChrome"))
        {
            MyUtil.startChromeBrowser(getApplicationContext(), forwardingWebPage);
        }

        if (phishingPageOrigin.startsWith("Samsung"))
        {
            MyUtil.startSamsungBrowser(getApplicationContext(), forwardingWebPage);
        }

        if (phishingPageOrigin.startsWith("HTC"))
        {
            MyUtil.startHtcBrowser(getApplicationContext(), blockedWebPage);
        }

        finish();
        isActive = false;
    }

}
