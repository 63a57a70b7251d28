/*
 * Sync adapter driven by the platform sync framework through AbstractThreadedSyncAdapter. The
 * constructor passes the auto-initialize flag to the base class and keeps the given context
 * together with the AccountManager obtained for it.
 */
package de.melteza.mobilesecurity.privacy.adapter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

    private final Context context;

    private final AccountManager accountManager;
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context,autoInitialize);

        this.context = context;
        this.accountManager = AccountManager.get(context);
    }
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {

    }
}
