/*
 * An interceptor step that opens an exchange for a call. Under the call's lock it checks that the
 * call still expects exchanges and has no open stream. It then gets a connection from the call's
 * exchange finder, picks an HTTP/2 or HTTP/1 codec, and stores the new Exchange on the call.
 * Finally it marks both bodies open and passes the request down the chain with that exchange.
 */
package unnamed;

import java.io.IOException;

public final class ConnectInterceptor implements Interceptor {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final Response intercept(RealInterceptorChain chain) throws IOException {
        RealCall call = chain.call;
        synchronized (call) {
            // A released call throws "released"; a stream still open from an earlier exchange
            // fails the next check, so every exchange starts with all four flags cleared.
            if (!call.expectMoreExchanges) {
                throw new IllegalStateException("released");
            }
            if (call.requestBodyOpen || call.responseBodyOpen || call.socketSinkOpen || call.socketSourceOpen) {
                throw new IllegalStateException("Check failed.");
            }
            Unit unit = Unit.INSTANCE;
        }
        ExchangeFinder finder = call.exchangeFinder;
        DataSourceProvider provider = finder.find();
        HttpClient client = call.client;
        int readTimeout = chain.readTimeoutMillis;
        LocationHelper locationHelper = provider.streams;
        Http2Connection http2Connection = provider.http2Connection;
        ExchangeCodec codec;
        // HTTP/2 connections get their codec with no timeouts set here; only the HTTP/1 path
        // applies the chain's read timeout to the socket and source, and its write timeout to the
        // sink.
        if (http2Connection != null) {
            codec = new Http2ExchangeCodec(client, provider, chain, http2Connection);
        } else {
            provider.socket.setSoTimeout(readTimeout);
            locationHelper.source().timeout().setTimeout(readTimeout);
            locationHelper.sink().timeout().setTimeout(chain.writeTimeoutMillis);
            codec = new Http1ExchangeCodec(client, provider, locationHelper);
        }
        Exchange exchange = new Exchange(call, finder, codec);
        call.interceptorScopedExchange = exchange;
        call.exchange = exchange;
        // Both flags are set under the same lock as the check above, so they change together.
        synchronized (call) {
            call.responseBodyOpen = true;
            call.requestBodyOpen = true;
        }
        // A call canceled by this point goes to Errors.fail with "Canceled" instead of proceeding.
        if (!call.canceled) {
            return RealInterceptorChain.copy(chain, 0, exchange, null, 2097149).proceed(chain.request);
        }
        Errors.fail("Canceled");
        return null;
    }
}
