/*
 * Builds a billing client in the constructor with a purchase-update handler and a HashUtil, then
 * openAppStore either goes through that client or opens a VIEW intent. openAppStore first makes
 * sure the shared PreferenceHolder singleton exists. Only when the APP_STORE_ALLOWED preference is
 * true does it use the billing client. In that case it either runs an asynchronous "subs" purchase
 * query or hands the listener to client.e with a fallback. When the preference is false or absent,
 * it opens the URI held in a string resource.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.melteza.mobilesecurity.App;

public final class BillingStoreOpener extends ContextComponent {
   public final com.android.billingclient.api.b billingClient;

   public BillingStoreOpener(App app) {
      super(0, app);
      com.android.billingclient.api.a.a_2 builder = new com.android.billingclient.api.a.a_2(app);
      builder.a = new PurchaseUpdateHandler();
      builder.c = new HashUtil(2);
      this.billingClient = builder.a();
   }

   public final void openAppStore() {
      Context context = (App) this.host;
      PreferenceHolder preferences = PreferenceHolder.instance;
      if (preferences == null) {
         preferences = new PreferenceHolder(context);
         PreferenceHolder.instance = preferences;
      }

      if (preferences.getPreferences().getBoolean(PreferenceKey.APP_STORE_ALLOWED.getKey(), false)) {
         com.android.billingclient.api.b client = this.billingClient;
         OpenPlayStoreResponseListener listener = new OpenPlayStoreResponseListener(client, 21, context);
         DispatchLambda fallback = new DispatchLambda(0, this);
         int state;
         // The client's state field is read under its own lock object, so the branch below sees
         // one value.
         synchronized(client.a) {
            state = client.b;
         }

         if (state == 2) {
            ListenerAdapter adapter = new ListenerAdapter(7, listener);
            // When g returns null, the failure is reported and the adapter still receives
            // client.k()'s result with an empty list, so the listener is always answered.
            if (com.android.billingclient.api.b.g(new PurchaseQueryTask(client, adapter, "subs"), 30000L, new TimeoutTask(client, 10, adapter), client.h(), client.f()) == null) {
               com.android.billingclient.api.d result = client.k();
               client.s(BillingErrorReason.MISSING_RESULT_FROM_EXECUTE_ASYNC, 9, result);
               adapter.deliver(result, ImmutableListCompat.emptyList());
            }
            return;
         }

         // For any state other than 2, the request goes through client.e with the listener and a
         // DispatchLambda fallback bound to this opener.
         client.e(new EntryWriter(listener, 20, fallback));
         return;
      }

      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setFlags(268435456);
      intent.setData(Uri.parse(context.getString(2132017550)));
      context.startActivity(intent);
   }
}
