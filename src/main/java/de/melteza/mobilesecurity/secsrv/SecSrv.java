package de.melteza.mobilesecurity.secsrv;

import android.content.Context;

import de.melteza.antiphishing.ServerRegion;
import de.melteza.antiphishing.UrlVerdicts;
import de.melteza.antiphishing.data.connection.UrlCloud;
import de.melteza.antiphishing.data.connection.UrlCloudFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;

/**
 * The older version's security server client: asks the URL cloud (the one the current web
 * protection asks, through its own server choice) for a URL's verdicts and returns them as the
 * older ServerResponse flags. The request blocks, so call it off the main thread.
 */
public class SecSrv {
    private final UrlCloud urlCloud;

    public SecSrv(Context context, String workingDirectory) {
        urlCloud = new UrlCloudFactory(new UrlCloudFactory.Builder())
                .createWith(new File(workingDirectory), ServerRegion.forLocale(Locale.getDefault()), false, false);
    }

    /** The host IP the older protocol sent along is not part of the cloud's request. */
    public ServerResponse RequestUrl(String url, String hostIp) {
        final ArrayList<HashMap<String, UrlVerdicts>> answer = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        urlCloud.getVerdicts(urls, verdicts -> {
            answer.add(verdicts);
            return Unit.INSTANCE;
        });
        if (answer.isEmpty())
            return ServerResponse.NOCONNECTION;
        UrlVerdicts verdicts = answer.get(0).get(url);
        if (verdicts == null)
            return ServerResponse.NORESPONSE;
        int flags = 1 << 4; // CLASSIFIED
        if (verdicts.isMalware()) flags |= 1 << 2;
        if (verdicts.isPhishing()) flags |= 1 << 3;
        if (verdicts.isScam()) flags |= 1 << 7;
        if (verdicts.isChildsafe()) flags |= 1 << 15;
        return new ServerResponse(flags);
    }
}
