package de.melteza.antiphishing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import de.melteza.antiphishing.data.connection.UrlCloud;
import de.melteza.antiphishing.data.connection.UrlCloudFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.urlcloud.UrlCloudStandIn;

/**
 * The url check as the code builds it (UrlRepository.getInstance -> UrlCloudFactory ->
 * UrlCloudImpl with ServerSelector's pools), answered by the URL cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlRepositoryTest {
    private UrlCloudStandIn cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = UrlCloudStandIn.start();
    }

    private static UrlRepository repository() {
        return UrlRepository.Companion.getInstance(RuntimeEnvironment.getApplication().getCacheDir(),
                ServerRegion.forLocale(Locale.GERMANY), false, false);
    }

    private static UrlVerdicts verdictOf(UrlRepository repository, String url) throws Exception {
        CompletableFuture<UrlVerdicts> result = new CompletableFuture<>();
        repository.checkUrl(url, verdicts -> {
            result.complete(verdicts);
            return Unit.INSTANCE;
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void cleanUrlGetsNoVerdict() throws Exception {
        assertEquals(new UrlVerdicts(), verdictOf(repository(), "https://www.example.com/news?id=3"));
    }

    @Test
    public void listedPhishingUrlIsPhishing() throws Exception {
        UrlVerdicts verdicts = verdictOf(repository(), "https://shop.example.org/checkout/confirm-card.html");
        assertEquals(new UrlVerdicts(true, false, false, false, false), verdicts);
    }

    @Test
    public void checkUrlsGivesEachUrlItsVerdicts() throws Exception {
        String phishing = "https://login.account-verify-login.example/signin";
        String malware = "https://files.example.com/updates/flashplayer-update.apk";
        CompletableFuture<HashMap<String, UrlVerdicts>> result = new CompletableFuture<>();
        repository().checkUrls(new ArrayList<>(List.of(phishing, malware)), verdicts -> {
            result.complete(verdicts);
            return Unit.INSTANCE;
        });
        HashMap<String, UrlVerdicts> verdicts = result.get(20, TimeUnit.SECONDS);
        assertEquals(new UrlVerdicts(true, false, false, false, false), verdicts.get(phishing));
        assertEquals(new UrlVerdicts(false, false, true, false, false), verdicts.get(malware));
    }

    @Test
    public void urlWithFragmentGetsItsVerdict() throws Exception {
        // The cloud is asked for the shortened url, which leaves the fragment out.
        assertEquals(new UrlVerdicts(), verdictOf(repository(), "https://www.example.com/news?id=3#top"));
    }

    @Test
    public void checkUrlsGivesEqualVerdictsToEachUrl() throws Exception {
        String first = "https://www.example.com/news?id=3";
        String second = "https://www.example.org/";
        CompletableFuture<HashMap<String, UrlVerdicts>> result = new CompletableFuture<>();
        repository().checkUrls(new ArrayList<>(List.of(first, second)), verdicts -> {
            result.complete(verdicts);
            return Unit.INSTANCE;
        });
        HashMap<String, UrlVerdicts> verdicts = result.get(20, TimeUnit.SECONDS);
        assertEquals(new UrlVerdicts(), verdicts.get(first));
        assertEquals(new UrlVerdicts(), verdicts.get(second));
    }

    @Test
    public void urlWithoutSchemeEndsTheCheckWithoutFailure() {
        // The check runs in place, and whatever escapes its coroutine is kept.
        List<Throwable> failures = new ArrayList<>();
        CoroutineContextProvider inPlace = new CoroutineContextProvider() {
            @Override
            public CoroutineContext getIO() {
                return Dispatchers.getUnconfined().plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler(
                        (context, thrown) -> {
                            failures.add(thrown);
                            return Unit.INSTANCE;
                        }));
            }
        };
        UrlCloud urlCloud = new UrlCloudFactory(new UrlCloudFactory.Builder()).createWith(
                RuntimeEnvironment.getApplication().getCacheDir(), ServerRegion.forLocale(Locale.GERMANY), false, false);
        new UrlRepositoryImpl(urlCloud, new UrlShortener(), inPlace).checkUrl("www.example.com", verdicts -> Unit.INSTANCE);
        assertEquals(List.of(), failures);
    }

    @Test
    public void legacyTlsClientSocketsUseTls12() throws Exception {
        OkHttpClient client = new UrlCloudFactory.Builder().getOkHttpClient(
                RuntimeEnvironment.getApplication().getCacheDir(), false, true);
        try (SSLSocket socket = (SSLSocket) client.sslSocketFactory().createSocket("127.0.0.1", 443)) {
            assertArrayEquals(new String[] {"TLSv1.2"}, socket.getEnabledProtocols());
        }
    }

    @Test
    public void unresolvableCloudGivesNoVerdict() {
        // No pool name of this region resolves, and the fallback attempt reuses the empty pool.
        UrlCloud urlCloud = new UrlCloudFactory(new UrlCloudFactory.Builder()).createWith(
                RuntimeEnvironment.getApplication().getCacheDir(), ServerRegion.AUSTR, false, false);
        int before = cloud.requests();
        List<HashMap<String, UrlVerdicts>> answers = new ArrayList<>();
        urlCloud.getVerdicts(new ArrayList<>(List.of("https://www.example.com/")), verdicts -> {
            answers.add(verdicts);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(), answers);
        assertEquals(before, cloud.requests());
    }
}
