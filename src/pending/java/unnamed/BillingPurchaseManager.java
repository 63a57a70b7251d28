/*
 * Connects billing-client callbacks to the app's license state and its subscription screen.
 * Product lookups arrive in onResult, which stores the yearly and monthly products on the
 * presenter and, once both are known, computes prices and yearly savings and shows them. Purchase
 * updates arrive in onPurchasesUpdated, which turns each completed purchase into a license key,
 * dispatches it on a background executor, marks the license REGISTERED, schedules a license check
 * and, where needed, sends an acknowledgement request. launchBillingFlow builds flow parameters
 * from a product's first offer. The owner sets callback and billingClient, and while either is
 * null the steps that need it are skipped.
 */
package unnamed;

import android.text.TextUtils;

import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.license.LicenseCheckWorker;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class BillingPurchaseManager implements PurchaseUpdateListener, PurchaseCallback {
    public final App app;
    /**
     * Receives response codes, matched products and prices; while null, every UI update is skipped
     * but license handling still runs.
     */
    public WebProtectionPresenter callback;
    /**
     * Set from outside. While null, acknowledgement requests and billing flows are skipped without
     * any log entry.
     */
    public com.android.billingclient.api.b billingClient;
    /**
     * After each completed purchase it is given the REGISTERED state, and its details are cleared.
     */
    public final AppControlRepository licenseStore;

    public BillingPurchaseManager(App app, AppControlRepository licenseStore) {
        this.app = app;
        this.licenseStore = licenseStore;
    }

    /**
     * purchases.primary must hold the product list, because it is cast without a check and read
     * without a null check.
     */
    @Override
    public final void onResult(com.android.billingclient.api.d result, MultiTypeHolder purchases) {
        result.getClass();
        List<com.android.billingclient.api.e> list = (List) purchases.primary;
        // A value other than 0 in result.a, or an empty list, is reported to the presenter as a
        // BillingResponseCode and logged with the text from result.c, and nothing is stored.
        if (result.a != 0 || list.isEmpty()) {
            WebProtectionPresenter presenter = this.callback;
            if (presenter != null) {
                BillingResponseCode.Companion.getClass();
                presenter.onBillingResult(BillingResponseCode.Companion.fromBillingResponseCode(result.a));
            }
            LogCategory category = LogCategory.PURCHASE;
            String str = result.c;
            str.getClass();
            AppLog.logError(category, BillingPurchaseManager.class, str);
            return;
        }
        // Products are matched by id, and other ids are ignored. The presenter keeps earlier
        // matches, so a lookup that returns only one product still combines with the other product
        // stored before.
        WebProtectionPresenter presenter = this.callback;
        if (presenter != null) {
            for (com.android.billingclient.api.e productDetails : list) {
                String productId = productDetails.c;
                productId.getClass();
                if (productId.equals("mis_12m_sub")) {
                    presenter.yearlyProduct = productDetails;
                } else if (productId.equals("ms2onemonth_sub")) {
                    presenter.monthlyProduct = productDetails;
                }
            }
            // Prices are shown only when both products, the price holder and its view all exist.
            com.android.billingclient.api.e monthly = (com.android.billingclient.api.e) presenter.monthlyProduct;
            if (monthly != null) {
                com.android.billingclient.api.e yearly = (com.android.billingclient.api.e) presenter.yearlyProduct;
                if (yearly != null) {
                    PriceViewHolder priceHolder = (PriceViewHolder) presenter.priceView;
                    if (priceHolder != null) {
                        ArrayList monthlyOffers = monthly.h;
                        // -1 marks a missing price. The value comes from the first pricing phase
                        // of the first offer, and if any step is missing the -1 stays, which the
                        // positive-price check below rejects.
                        long monthlyMicros = -1;
                        if (monthlyOffers != null) {
                            com.android.billingclient.api.e.d offer = (com.android.billingclient.api.e.d) CollectionHelpers.firstOrNull(monthlyOffers);
                            if (offer != null) {
                                com.android.billingclient.api.e.b phase = (com.android.billingclient.api.e.b) CollectionHelpers.firstOrNull(offer.b.a);
                                if (phase != null) {
                                    monthlyMicros = phase.a;
                                }
                            }
                        }
                        long yearlyMicros = -1;
                        ArrayList yearlyOffers = yearly.h;
                        if (yearlyOffers != null) {
                            com.android.billingclient.api.e.d offer = (com.android.billingclient.api.e.d) CollectionHelpers.firstOrNull(yearlyOffers);
                            if (offer != null) {
                                com.android.billingclient.api.e.b phase = (com.android.billingclient.api.e.b) CollectionHelpers.firstOrNull(offer.b.a);
                                if (phase != null) {
                                    yearlyMicros = phase.a;
                                }
                            }
                        }
                        // The code is read only from the monthly product, so both prices are
                        // labelled with that currency.
                        String currencyCode = null;
                        if (monthlyOffers != null) {
                            com.android.billingclient.api.e.d offer = (com.android.billingclient.api.e.d) CollectionHelpers.firstOrNull(monthlyOffers);
                            if (offer != null) {
                                com.android.billingclient.api.e.b phase = (com.android.billingclient.api.e.b) CollectionHelpers.firstOrNull(offer.b.a);
                                if (phase != null) {
                                    currencyCode = phase.b;
                                }
                            }
                        }
                        Currency currency = null;
                        // Currency.getInstance throws on a null or unknown code. The error is
                        // logged and currency stays null, so no prices are shown.
                        try {
                            currency = Currency.getInstance(currencyCode);
                        } catch (Exception inner) {
                            AppLog.logErrorWithThrowable(LogCategory.PURCHASE, PriceCalculator.class, "Unable to parse currency", inner);
                        }
                        // Prices are given in micros; savings compare twelve monthly payments with the yearly price
                        double monthlyPrice = monthlyMicros / 1000000.0d;
                        double twelveMonthsPrice = 12.0d * monthlyPrice;
                        double yearlyPrice = yearlyMicros / 1000000.0d;
                        // Example: 4,990,000 and 29,990,000 micros give 4.99, 59.88 and 29.99, so
                        // savings are (59.88 − 29.99) / 59.88 × 100 ≈ 49.9, which the int cast
                        // truncates to 49.
                        int savingsPercent = (int) ((twelveMonthsPrice - yearlyPrice) / twelveMonthsPrice * 100.0d);
                        if (monthlyPrice > 0.0d && twelveMonthsPrice > 0.0d && yearlyPrice > 0.0d && currency != null) {
                            String symbol = currency.getSymbol();
                            // Each text is the double's default string form followed by a space
                            // and the symbol, with no rounding or locale formatting.
                            String monthlyText = monthlyPrice + " " + symbol;
                            String twelveMonthsText = twelveMonthsPrice + " " + symbol;
                            String yearlyText = yearlyPrice + " " + symbol;
                            SubscriptionPriceView priceView = priceHolder.view;
                            if (priceView != null) {
                                priceView.showPrices(savingsPercent, monthlyText, yearlyText, twelveMonthsText);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always logs the result text and, on every path, ends by reporting the mapped response code
     * to the presenter. Purchases are processed only when billingResult.a is 0 and the list is
     * non-null.
     */
    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.d billingResult, List<? extends PurchaseRecord> purchases) {
        billingResult.getClass();
        LogCategory category = LogCategory.PURCHASE;
        String str = billingResult.c;
        str.getClass();
        AppLog.logDebug(category, BillingPurchaseManager.class, str);
        if (billingResult.a == 0 && purchases != null) {
            for (PurchaseRecord purchase : purchases) {
                // purchaseState 4 marks a pending purchase
                if (purchase.json.optInt("purchaseState", 1) != 4) {
                    // Example: original JSON {"k":1} with signature S gives GIAP={"k":1}|S.
                    String licenseKey = "GIAP=" + purchase.originalJson + '|' + purchase.signature;
                    // Every processed purchase gets a new single-thread executor, which runs a
                    // DispatchRunnable built from this manager, the code 20 and the key.
                    Executors.newSingleThreadExecutor().execute(new DispatchRunnable(this, 20, licenseKey));
                    LifecycleState state = LifecycleState.REGISTERED;
                    AppControlRepository licenseStore = this.licenseStore;
                    // The state changes right away, without waiting for the background dispatch.
                    // This happens for every completed purchase, including ones already
                    // acknowledged.
                    licenseStore.setLicenseState(state);
                    licenseStore.setLicenseDetails(null);
                    LicenseCheckWorker.WorkScheduler.schedulePeriodicCheck(LicenseCheckReason.UPDATE, app);
                    JSONObject jSONObject = purchase.json;
                    // A missing acknowledged flag counts as acknowledged, so only purchases
                    // explicitly marked false get a request.
                    if (!jSONObject.optBoolean("acknowledged", true)) {
                        // The token is read from the token field, falling back to purchaseToken.
                        String token = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                        if (token == null) {
                            Requirements.fail("Purchase token must be set");
                            return;
                        }
                        AcknowledgeRequest request = new AcknowledgeRequest(1);
                        request.purchaseToken = token;
                        com.android.billingclient.api.b client = this.billingClient;
                        if (client != null) {
                            // This manager is passed with the request as its PurchaseCallback.
                            client.a(request, this);
                        }
                    }
                }
            }
        }
        WebProtectionPresenter presenter = this.callback;
        if (presenter != null) {
            BillingResponseCode.Companion.getClass();
            presenter.onBillingResult(BillingResponseCode.Companion.fromBillingResponseCode(billingResult.a));
        }
    }

    /**
     * Only logs the result text, and no license state changes here.
     */
    public final void handleAcknowledged(com.android.billingclient.api.d result) {
        result.getClass();
        LogCategory category = LogCategory.PURCHASE;
        String str = result.c;
        AppLog.logDebug(category, BillingPurchaseManager.class, "Purchase acknowledged " + str);
    }

    /**
     * Uses only subscription offers in productDetails.h. A product without offers is logged and
     * ignored, and no flow starts.
     */
    public final void launchBillingFlow(androidx.fragment.app.g activity, com.android.billingclient.api.e productDetails) {
        productDetails.getClass();
        ArrayList offers = productDetails.h;
        if (offers == null || offers.isEmpty()) {
            LogCategory category = LogCategory.PURCHASE;
            AppLog.logError(category, BillingPurchaseManager.class, "Subscription offer details are empty, could not start billing flow.");
            AppLog.logDebug(category, BillingPurchaseManager.class, "In case you've implemented a one-time-purchase you have to adjust the logic.");
            return;
        }
        // Only the first offer is used. Its token must be non-empty, or the flow is aborted
        // further down.
        String offerToken = ((com.android.billingclient.api.e.d) offers.get(0)).a;
        offerToken.getClass();
        com.android.billingclient.api.c.a.a_2 builder = new com.android.billingclient.api.c.a.a_2();
        builder.a = productDetails;
        if (productDetails.a() != null) {
            productDetails.a().getClass();
            String str = productDetails.a().a;
            if (str != null) {
                builder.b = str;
            }
        }
        if (TextUtils.isEmpty(offerToken)) {
            Requirements.fail("offerToken can not be empty");
            return;
        }
        // The offer token replaces any value copied into builder.b from productDetails.a() above.
        builder.b = offerToken;
        if (builder.a == null) {
            CheckHelpers.fail("ProductDetails is required for constructing ProductDetailsParams.");
            return;
        }
        // The flow always carries exactly one product. The copy and the emptiness and null checks
        // run over that single entry.
        List paramsList = Storage.listOf(new com.android.billingclient.api.c.a(builder));
        ArrayList paramsCopy = new ArrayList(paramsList);
        if (paramsCopy.isEmpty()) {
            Requirements.fail("Details of the products must be provided.");
            return;
        }
        Iterator it = paramsCopy.iterator();
        while (it.hasNext()) {
            if (((com.android.billingclient.api.c.a) it.next()) == null) {
                Requirements.fail("ProductDetailsParams cannot be null.");
                return;
            }
        }
        com.android.billingclient.api.c billingFlowParams = new com.android.billingclient.api.c();
        // Flag a is true when the JSON of the first entry has a non-empty packageName.
        billingFlowParams.a = !((com.android.billingclient.api.c.a) paramsCopy.get(0)).a.b.optString("packageName").isEmpty();
        boolean hasOldPurchaseInfo = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
        boolean externalIdEmpty = TextUtils.isEmpty(null);
        if (hasOldPurchaseInfo && !externalIdEmpty) {
            Requirements.fail("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            return;
        }
        billingFlowParams.b = new com.android.billingclient.api.c.b();
        billingFlowParams.d = new ArrayList();
        billingFlowParams.c = ImmutableLists.copyOf(paramsCopy);
        com.android.billingclient.api.b client = this.billingClient;
        if (client != null) {
            // While billingClient is null, nothing is launched and nothing is logged.
            client.c(activity, billingFlowParams);
        }
    }
}
