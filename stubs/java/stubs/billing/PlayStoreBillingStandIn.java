/*
 * Stand-in for the Play Store's side of Play Billing, which can't be had here: the in-app billing
 * service that the real billing library (com.android.billingclient:billing 7.1.1, BillingClientImpl)
 * binds with the action com.android.vending.billing.InAppBillingService.BIND in the package
 * com.android.vending, and the store's purchase screen that the library's ProxyBillingActivity
 * opens. install() makes the package manager name the service and binds the library to this
 * in-process service (Robolectric's service binding); the library then talks to it through its own
 * service interface (IInAppBillingService), as to the Play Store.
 *
 * It answers as the store does for an account that has paid nothing: billing is supported, the
 * products a test offers (offer: id, price in micros, currency, billing period) are listed, there
 * are no purchases, and a purchase flow ends cancelled by the user without payment. Only a test's
 * own call (payNextPurchase) makes the next purchase flow end paid: the purchase screen then opens
 * and finishPurchaseScreen answers it with a purchase of the product, as the store would after
 * payment. It keeps the purchase tokens the library acknowledged.
 */
package stubs.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzac;
import com.google.android.gms.internal.play_billing.zzae;
import com.google.android.gms.internal.play_billing.zzag;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public final class PlayStoreBillingStandIn extends Binder implements zzan {
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final String STORE_PACKAGE = "com.android.vending";

    private final Application app;
    private final Map<String, String> products = new ConcurrentHashMap<>();
    private final List<String> acknowledged = new CopyOnWriteArrayList<>();
    private volatile String paidProduct;

    private PlayStoreBillingStandIn(Application app) {
        this.app = app;
        attachInterface(this, DESCRIPTOR);
    }

    /** Puts the store's billing service on the device of this test. */
    public static PlayStoreBillingStandIn install(Application app) {
        PlayStoreBillingStandIn store = new PlayStoreBillingStandIn(app);
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(STORE_PACKAGE);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = STORE_PACKAGE;
        resolveInfo.serviceInfo.name = STORE_PACKAGE + ".billing.InAppBillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, resolveInfo);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(STORE_PACKAGE, resolveInfo.serviceInfo.name), store);
        return store;
    }

    /** Offers a subscription with one base plan at the given price. */
    public void offer(String productId, long priceMicros, String currency, String billingPeriod) {
        try {
            JSONObject phase = new JSONObject().put("priceAmountMicros", priceMicros).put("priceCurrencyCode", currency)
                    .put("formattedPrice", (priceMicros / 1_000_000.0) + " " + currency).put("billingPeriod", billingPeriod)
                    .put("recurrenceMode", 1).put("billingCycleCount", 0);
            JSONObject offer = new JSONObject().put("basePlanId", productId + "-base").put("offerIdToken", "offer-" + productId)
                    .put("offerTags", new JSONArray()).put("pricingPhases", new JSONArray().put(phase));
            products.put(productId, new JSONObject().put("productId", productId).put("type", "subs")
                    .put("title", productId).put("name", productId).put("description", productId)
                    .put("packageName", app.getPackageName()).put("skuDetailsToken", "token-" + productId)
                    .put("subscriptionOfferDetails", new JSONArray().put(offer)).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A test's own call: the next purchase flow ends paid. */
    public void payNextPurchase() {
        paidProduct = "";
    }

    /** The purchase tokens the library acknowledged. */
    public List<String> acknowledged() {
        return acknowledged;
    }

    /**
     * Runs the purchase screen the library opened from the activity (its ProxyBillingActivity) and
     * answers it as the store does after the payment that payNextPurchase allowed.
     */
    public void finishPurchaseScreen(Activity from) throws JSONException {
        Intent proxy = shadowOf(from).getNextStartedActivity();
        ActivityController<ProxyBillingActivity> controller = Robolectric.buildActivity(ProxyBillingActivity.class, proxy).create();
        ShadowActivity shadow = shadowOf(controller.get());
        ShadowActivity.IntentForResult screen = shadow.getNextStartedActivityForResult();
        String productId = screen.intent.getStringExtra("productId");
        String token = "purchase-token-" + productId;
        String purchase = new JSONObject().put("orderId", "GPA.0000-" + productId).put("packageName", app.getPackageName())
                .put("productId", productId).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", token).put("acknowledged", false).put("autoRenewing", true).toString();
        Intent result = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", purchase).putExtra("INAPP_DATA_SIGNATURE", "signature-" + productId);
        shadow.receiveResult(screen.intent, Activity.RESULT_OK, result);
    }

    private static Bundle answer(int responseCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        bundle.putString("DEBUG_MESSAGE", "");
        return bundle;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // Billing is supported for every product type and API version.
    @Override
    public int zza(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public int zzy(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public int zzc(int apiVersion, String packageName, String type, Bundle extraParams) {
        return 0;
    }

    // Acknowledge a purchase.
    @Override
    public Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        acknowledged.add(purchaseToken);
        return answer(0);
    }

    // Consume a purchase: nothing to consume.
    @Override
    public Bundle zze(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        return answer(8);
    }

    // Purchase requests (buy intents): cancelled unless a test paid.
    @Override
    public Bundle zzf(int apiVersion, String packageName, String productId, String type, String developerPayload) {
        return buy(productId);
    }

    @Override
    public Bundle zzg(int apiVersion, String packageName, String productId, String type, String developerPayload, Bundle extraParams) {
        return buy(productId);
    }

    private Bundle buy(String productId) {
        if (paidProduct == null) {
            return answer(1);
        }
        paidProduct = null;
        Bundle bundle = answer(0);
        Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage(STORE_PACKAGE).putExtra("productId", productId);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    // Purchases and purchase history: none.
    @Override
    public Bundle zzh(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return noPurchases();
    }

    @Override
    public Bundle zzi(int apiVersion, String packageName, String type, String continuationToken) {
        return noPurchases();
    }

    @Override
    public Bundle zzj(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return noPurchases();
    }

    private static Bundle noPurchases() {
        Bundle bundle = answer(0);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        return bundle;
    }

    // Product details.
    @Override
    public Bundle zzk(int apiVersion, String packageName, String type, Bundle query) {
        return details(query);
    }

    @Override
    public Bundle zzl(int apiVersion, String packageName, String type, Bundle query, Bundle extraParams) {
        return details(query);
    }

    private Bundle details(Bundle query) {
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> ids = query.getStringArrayList("ITEM_ID_LIST");
        if (ids != null) {
            for (String id : ids) {
                if (products.containsKey(id)) {
                    list.add(products.get(id));
                }
            }
        }
        Bundle bundle = answer(0);
        bundle.putStringArrayList("DETAILS_LIST", list);
        return bundle;
    }

    // Alternative billing, external offers, billing config and in-app messages: not offered.
    @Override
    public void zzm(int apiVersion, String packageName, Bundle extraParams, zzy callback) {
    }

    @Override
    public void zzn(int apiVersion, String packageName, Bundle extraParams, zzaa callback) {
    }

    @Override
    public void zzo(int apiVersion, String packageName, Bundle extraParams, zzac callback) {
    }

    @Override
    public void zzp(int apiVersion, String packageName, Bundle extraParams, zzae callback) {
    }

    @Override
    public void zzq(int apiVersion, String packageName, Bundle extraParams, zzag callback) {
    }

    @Override
    public void zzr(int apiVersion, String packageName, Bundle extraParams, zzai callback) {
    }

    @Override
    public void zzs(int apiVersion, String packageName, Bundle extraParams, zzak callback) {
    }

    @Override
    public void zzt(int apiVersion, String packageName, Bundle extraParams, zzap callback) {
    }
}
