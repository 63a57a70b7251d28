/*
 * Sends a batch of URLs to a verdict service and reports verdict flags for each URL through a
 * callback. getVerdicts checks the batch size, builds one Request, and makes up to three blocking
 * calls. Each call goes to a server picked by serverSelector, with the last attempt going to the
 * FALLBACK region. processResponse decides from the HTTP status whether to stop or retry. On
 * success, generateVerdictsMap pairs each result with its requested URL and turns its verdict
 * names into flags.
 */
package de.melteza.antiphishing.data.connection;

import de.melteza.antiphishing.ServerRegion;
import de.melteza.antiphishing.UrlVerdicts;
import de.melteza.antiphishing.data.request.Actions;
import de.melteza.antiphishing.data.request.Request;
import de.melteza.antiphishing.data.response.Response;
import de.melteza.antiphishing.data.response.UrlResult;
import de.melteza.antiphishing.data.response.Verdicts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import unnamed.AppLog;
import unnamed.LogCategory;

public final class UrlCloudImpl implements UrlCloud {
    /**
     * Sent in every Request; no code in this class assigns it, so it stays 0.
     */
    private int revokeId;
    private final ServerRegion serverRegion;
    private final ServerSelector serverSelector;
    private final UrlCloudApi urlCloudApi;

    public UrlCloudImpl(UrlCloudApi urlCloudApi, ServerSelector serverSelector, ServerRegion serverRegion) {
        Intrinsics.checkNotNullParameter(urlCloudApi, "urlCloudApi");
        Intrinsics.checkNotNullParameter(serverSelector, "serverSelector");
        Intrinsics.checkNotNullParameter(serverRegion, "serverRegion");
        this.urlCloudApi = urlCloudApi;
        this.serverSelector = serverSelector;
        this.serverRegion = serverRegion;
    }

    /**
     * A null body, such as a 2xx reply with no content, gives an empty map. The keys are the
     * caller's URL strings, not text taken from the response.
     */
    private final HashMap<String, UrlVerdicts> generateVerdictsMap(ArrayList<String> urls, Response response) {
        HashMap<String, UrlVerdicts> map = new HashMap<>();
        if (response != null) {
            List<UrlResult> requestedUrls = response.getRequestedUrls();
            for (UrlResult result : requestedUrls) {
                map.put(getUrlForResponseField(urls, requestedUrls, result), getUrlVerdicts(result));
            }
        }
        return map;
    }

    private final Request getRequest(List<String> urls) {
        // The same Request object is reused for every retry of one batch.
        return new Request(this.revokeId, new Actions(), urls);
    }

    // The last attempt goes to the fallback region
    private final ServerRegion getServerRegion(int attempt) {
        // Attempts 0 and 1 use the configured region and attempt 2 uses FALLBACK; if serverRegion
        // is FALLBACK, all three attempts use it.
        return attempt == 2 ? ServerRegion.FALLBACK : this.serverRegion;
    }

    private final String getUrlForResponseField(ArrayList<String> urls, List<UrlResult> requestedUrls, UrlResult responseUrl) {
        // Relies on the response listing results in request order. A result past the end of urls
        // makes get throw. The position is found by identity, so equal results still map to their
        // own URLs.
        int index = 0;
        while (requestedUrls.get(index) != responseUrl) {
            index++;
        }
        String url = urls.get(index);
        Intrinsics.checkNotNullExpressionValue(url, "urls[requestedUrls.indexOf(responseUrl)]");
        return url;
    }

    private final UrlVerdicts getUrlVerdicts(UrlResult result) {
        // Each name that matches a Verdicts constant's string sets that flag. Other names are
        // skipped, and a null list leaves the new UrlVerdicts untouched. A result listing the
        // PHISHING and SCAM strings sets exactly those two flags.
        UrlVerdicts verdicts = new UrlVerdicts();
        Iterable<String> verdictNames = result.getVerdicts();
        if (verdictNames != null) {
            for (String it : verdictNames) {
                if (Intrinsics.areEqual(it, Verdicts.PHISHING.toString())) {
                    verdicts.setPhishing(true);
                } else if (Intrinsics.areEqual(it, Verdicts.CHILDSAFE.toString())) {
                    verdicts.setChildsafe(true);
                } else if (Intrinsics.areEqual(it, Verdicts.MALWARE.toString())) {
                    verdicts.setMalware(true);
                } else if (Intrinsics.areEqual(it, Verdicts.SCAM.toString())) {
                    verdicts.setScam(true);
                } else if (Intrinsics.areEqual(it, Verdicts.PUP.toString())) {
                    verdicts.setPup(true);
                }
            }
        }
        return verdicts;
    }

    // Returns false when the request should be retried with another server
    private final boolean processResponse(retrofit2.Response<Response> response, ArrayList<String> urls, Function1<? super HashMap<String, UrlVerdicts>, Unit> verdictsCallback) {
        // A 2xx status delivers the parsed map. BAD_REQUEST, BODY_SIZE_EXCEEDED and any unlisted
        // status deliver an empty map. Only INTERNAL_SERVER_ERROR delivers nothing and returns
        // false, so the caller retries.
        int code = response.code();
        if (response.isSuccessful()) {
            verdictsCallback.invoke(generateVerdictsMap(urls, response.body()));
            return true;
        } else if (code == ResponseCodes.BAD_REQUEST.getCode()) {
            AppLog.logError(LogCategory.WEB_PROTECTION, UrlCloudImpl.class, "400: Bad Request -> Could not request urls at phishing cloud.");
            verdictsCallback.invoke(new HashMap<>());
            return true;
        } else if (code == ResponseCodes.BODY_SIZE_EXCEEDED.getCode()) {
            AppLog.logError(LogCategory.WEB_PROTECTION, UrlCloudImpl.class, "413: Max body size exceeded -> Requested URL list was too long.");
            verdictsCallback.invoke(new HashMap<>());
            return true;
        } else if (code == ResponseCodes.INTERNAL_SERVER_ERROR.getCode()) {
            AppLog.logError(LogCategory.WEB_PROTECTION, UrlCloudImpl.class, "500: Internal server error -> Retry with different server");
            return false;
        } else {
            AppLog.logError(LogCategory.WEB_PROTECTION, UrlCloudImpl.class, "Unkown response code -> Aborting request.");
            verdictsCallback.invoke(new HashMap<>());
            return true;
        }
    }

    @Override // de.melteza.antiphishing.data.connection.UrlCloud
    public void getVerdicts(ArrayList<String> urlsToRequest, Function1<? super HashMap<String, UrlVerdicts>, Unit> verdictsCallback) {
        Intrinsics.checkNotNullParameter(urlsToRequest, "urlsToRequest");
        Intrinsics.checkNotNullParameter(verdictsCallback, "verdictsCallback");
        // Batches of 128 or more and empty batches return without invoking the callback, so the
        // sizes accepted are 1 to 127.
        if (urlsToRequest.size() >= 128) {
            AppLog.logError(LogCategory.WEB_PROTECTION, UrlCloudImpl.class, "Too many urls requested (" + urlsToRequest.size() + "/128). Aborting the process.");
            return;
        }
        if (urlsToRequest.size() <= 0) {
            AppLog.logError(LogCategory.WEB_PROTECTION, UrlCloudImpl.class, "No urls requested (" + urlsToRequest.size() + "/0). Aborting the process.");
            return;
        }
        Request request = getRequest(urlsToRequest);
        // Each attempt picks a new random server. If all three attempts end in a 500 or an
        // exception, the loop ends without invoking the callback.
        for (int attempt = 0; attempt < 3; attempt++) {
            try {
                Call<Response> call = this.urlCloudApi.getUrlVerdicts(this.serverSelector.getRandomUrl(getServerRegion(attempt)), request);
                // execute blocks the calling thread until the reply arrives, so getVerdicts needs
                // a thread that may block.
                retrofit2.Response<Response> response = call.execute();
                Intrinsics.checkNotNullExpressionValue(response, "response");
                if (processResponse(response, urlsToRequest, verdictsCallback)) {
                    return;
                }
            } catch (Exception e) {
                // Exceptions from the selector, the network or the callback are logged, and then
                // the next attempt runs. A callback that throws can therefore be invoked a second
                // time.
                AppLog.logErrorWithThrowable(LogCategory.WEB_PROTECTION, UrlCloudImpl.class, "Failed to ask URL cloud for verdict.", e);
            }
        }
    }
}
