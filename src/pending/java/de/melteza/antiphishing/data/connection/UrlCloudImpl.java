package de.melteza.antiphishing.data.connection;

import de.melteza.antiphishing.ServerRegion;
import de.melteza.antiphishing.UrlVerdicts;
import de.melteza.antiphishing.data.request.Actions;
import de.melteza.antiphishing.data.request.Request;
import de.melteza.antiphishing.data.response.Response;
import de.melteza.antiphishing.data.response.UrlResult;
import de.melteza.antiphishing.data.response.Verdicts;

import i.a.o.b.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k.a0.c.l_2;
import k.a0.d.k_2;
import k.u;

import q.d;
import q.t;

/**
 * Makes up to three attempts. The first two go to a random server of the configured region and the
 * last goes to the fallback region.
 */
public final class UrlCloudImpl implements UrlCloud {
    private int revokeId;
    private final ServerRegion serverRegion;
    private final ServerSelector serverSelector;
    private final UrlCloudApi urlCloudApi;

    public UrlCloudImpl(UrlCloudApi urlCloudApi, ServerSelector serverSelector, ServerRegion serverRegion) {
        k_2.f(urlCloudApi, "urlCloudApi");
        k_2.f(serverSelector, "serverSelector");
        k_2.f(serverRegion, "serverRegion");
        this.urlCloudApi = urlCloudApi;
        this.serverSelector = serverSelector;
        this.serverRegion = serverRegion;
    }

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
        return new Request(this.revokeId, new Actions(false, false, false, false, false, false, false, 127, null), urls, null, 8, null);
    }

    // The last attempt goes to the fallback region
    private final ServerRegion getServerRegion(int attempt) {
        // Attempts are numbered 0 to 2, so only the third attempt uses FALLBACK.
        return attempt == 2 ? ServerRegion.FALLBACK : this.serverRegion;
    }

    private final String getUrlForResponseField(ArrayList<String> urls, List<UrlResult> requestedUrls, UrlResult responseUrl) {
        // Relies on the response listing results in request order. A result past the end of urls
        // makes get throw. If two results are equal, indexOf returns the first, so both map to the
        // same URL and the later one replaces the earlier in the map.
        Object obj = urls.get(requestedUrls.indexOf(responseUrl));
        k_2.b(obj, "urls[requestedUrls.indexOf(responseUrl)]");
        return (String) obj;
    }

    private final UrlVerdicts getUrlVerdicts(UrlResult result) {
        // All flags start false, and verdict names that match none of the known values are
        // ignored.
        UrlVerdicts verdicts = new UrlVerdicts(false, false, false, false, false, 31, null);
        Iterable<String> verdictNames = result.getVerdicts();
        if (verdictNames != null) {
            for (String it : verdictNames) {
                if (k_2.a(it, Verdicts.PHISHING.toString())) {
                    verdicts.setPhishing(true);
                } else if (k_2.a(it, Verdicts.CHILDSAFE.toString())) {
                    verdicts.setChildsafe(true);
                } else if (k_2.a(it, Verdicts.MALWARE.toString())) {
                    verdicts.setMalware(true);
                } else if (k_2.a(it, Verdicts.SCAM.toString())) {
                    verdicts.setScam(true);
                } else if (k_2.a(it, Verdicts.PUP.toString())) {
                    verdicts.setPup(true);
                }
            }
        }
        return verdicts;
    }

    // Returns false when the request should be retried with another server
    private final boolean processResponse(t<Response> response, ArrayList<String> urls, l_2<? super HashMap<String, UrlVerdicts>, u> verdictsCallback) {
        int code = response.b();
        if (response.e()) {
            // A successful response with a null body still reports an empty map.
            verdictsCallback.invoke(generateVerdictsMap(urls, response.a()));
            return true;
        } else if (code == ResponseCodes.BAD_REQUEST.getCode()) {
            i.a.o.a.g("400: Bad Request -> Could not request urls at phishing cloud.", a.PHISHING);
            verdictsCallback.invoke(new HashMap<>());
            return true;
        } else if (code == ResponseCodes.BODY_SIZE_EXCEEDED.getCode()) {
            i.a.o.a.g("413: Max body size exceeded -> Requested URL list was too long.", a.PHISHING);
            verdictsCallback.invoke(new HashMap<>());
            return true;
        } else if (code == ResponseCodes.INTERNAL_SERVER_ERROR.getCode()) {
            // Only a 500 leads to a retry. Every other failure code ends the request with an empty
            // map.
            i.a.o.a.g("500: Internal server error -> Retry with different server", a.PHISHING);
            return false;
        } else {
            i.a.o.a.g("Unkown response code -> Aborting request.", a.PHISHING);
            verdictsCallback.invoke(new HashMap<>());
            return true;
        }
    }

    @Override // de.melteza.antiphishing.data.connection.UrlCloud
    public void getVerdicts(ArrayList<String> urlsToRequest, l_2<? super HashMap<String, UrlVerdicts>, u> verdictsCallback) {
        k_2.f(urlsToRequest, "urlsToRequest");
        k_2.f(verdictsCallback, "verdictsCallback");
        // With 128 or more URLs, or none, this returns without ever calling the callback.
        if (urlsToRequest.size() >= 128) {
            i.a.o.a.g("Too many urls requested (" + urlsToRequest.size() + "/128). Aborting the process.", a.PHISHING);
            return;
        }
        if (urlsToRequest.size() <= 0) {
            i.a.o.a.g("No urls requested (" + urlsToRequest.size() + "/0). Aborting the process.", a.PHISHING);
            return;
        }
        // The same request object is reused for every attempt.
        Request request = getRequest(urlsToRequest);
        // If all three attempts end in a 500 or an exception, the callback is never invoked. An
        // exception thrown by the callback itself is also caught here, so the request is sent
        // again.
        for (int attempt = 0; attempt < 3; attempt++) {
            try {
                d<Response> call = this.urlCloudApi.getUrlVerdicts(this.serverSelector.getRandomUrl(getServerRegion(attempt)), request);
                t<Response> response = call.b();
                k_2.b(response, "response");
                if (processResponse(response, urlsToRequest, verdictsCallback)) {
                    return;
                }
            } catch (Exception e) {
                i.a.o.a.f("Failed to ask URL cloud for verdict.", a.PHISHING, e);
            }
        }
    }
}
