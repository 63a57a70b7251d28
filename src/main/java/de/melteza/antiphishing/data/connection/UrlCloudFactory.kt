/*
 * Builds the UrlCloud used for URL checks. It combines a Retrofit API bound to a fixed base URL,
 * an OkHttp client from Builder, a new ServerSelector and the chosen region. Builder gives the
 * client a 5 MB disk cache, a custom hostname verifier, an interceptor that rewrites Cache-Control
 * and an optional body logger. On request it also adds a TLS 1.2 setup. Within that setup the
 * default trust manager is installed first and the TLS 1.2 socket factory second, so the factory
 * from the second step is the one the client keeps.
 */
package de.melteza.antiphishing.data.connection

import de.melteza.antiphishing.ServerRegion
import java.io.File
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.LogCategory
import unnamed.logError

class UrlCloudFactory(
        private val builder: Builder
) {
    /**
     * enableLogger and addLegacyTLSSupport default to false, which gives a client with logging
     * level NONE and OkHttp's own TLS settings.
     */
    fun createWith(
            cacheDir: File,
            serverRegion: ServerRegion,
            enableLogger: Boolean = false,
            addLegacyTLSSupport: Boolean = false
    ): UrlCloud {
        val urlCloudApi = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.getOkHttpClient(cacheDir, enableLogger, addLegacyTLSSupport))
                .build()
                .create(UrlCloudApi::class.java)
        // Each call gets its own selector, so address pools and their refresh times are not shared
        // between UrlCloud instances.
        val cloudServerSelector = ServerSelector()

        return UrlCloudImpl(
                urlCloudApi,
                cloudServerSelector,
                serverRegion
        )
    }

    class Builder() {
        /**
         * Replaces whatever Cache-Control the server sent with a 12-hour max-age, that is
         * "max-age=43200" (12 × 3600 seconds), on every response that passes through this
         * interceptor.
         */
        private fun cacheResponse(chain: Interceptor.Chain): Response {
            val response: Response = chain.proceed(chain.request())
            val maxAge = CacheControl.Builder()
                    .maxAge(CACHE_TIMEOUT_HOURS, TimeUnit.HOURS)
                    .build()

            return response.newBuilder()
                    .removeHeader(CACHE_HEADER)
                    .header(CACHE_HEADER, maxAge.toString())
                    .build()
        }

        /**
         * BODY logs the headers and bodies of requests and responses, and NONE logs nothing. The
         * interceptor is added either way, so the chain has the same shape in both cases.
         */
        fun getLoggingInterceptor(enableLogger: Boolean): HttpLoggingInterceptor {
            return if (enableLogger) {
                HttpLoggingInterceptor().apply {
                    level = Level.BODY
                }
            } else {
                HttpLoggingInterceptor().apply {
                    level = Level.NONE
                }
            }
        }

        fun getOkHttpClient(
                cacheDir: File,
                enableLogger: Boolean,
                addLegacyTLSSupport: Boolean
        ): OkHttpClient {
            val okHttpClientBuilder = OkHttpClient.Builder()

            // CACHE_SIZE is 5 × 1024 × 1024 = 5,242,880 bytes, stored under cacheDir.
            okHttpClientBuilder.cache(Cache(cacheDir, CACHE_SIZE))
            okHttpClientBuilder.hostnameVerifier(CloudHostnameVerifier())
            // Added before the logging interceptor, so as the outer application interceptor it
            // rewrites the header after the logger has already seen the response.
            okHttpClientBuilder.addInterceptor(
                    object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            return cacheResponse(chain)
                        }
                    }
            )
            okHttpClientBuilder.addInterceptor(getLoggingInterceptor(enableLogger))

            // Without this flag the builder keeps OkHttp's default socket factory and connection
            // specs.
            if (addLegacyTLSSupport) {
                initLegacyClientSSLConfiguration(okHttpClientBuilder)
            }

            return okHttpClientBuilder.build()
        }

        /**
         * Configures the given [OkHttpClient.Builder] to validate certificates with the platform's default trust managers and to use TLS 1.2
         * in addition to the compatible and cleartext connection specs.
         * */
        fun initLegacyClientSSLConfiguration(httpClientBuilder: OkHttpClient.Builder) {
            // Order matters: setLegacyTLSSupport also calls sslSocketFactory, and that later call
            // replaces the factory and trust manager set here.
            setDefaultTrustManager(httpClientBuilder)
            setLegacyTLSSupport(httpClientBuilder)
        }

        private fun setLegacyTLSSupport(builder: OkHttpClient.Builder) {
            val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
            )

            trustManagerFactory.init(null as KeyStore?)

            val trustManagers = trustManagerFactory.getTrustManagers()

            // Requires exactly one default trust manager, and it must be an X509TrustManager.
            // Otherwise an IllegalStateException is thrown before the try block, so it is not
            // logged and goes up to the caller of getOkHttpClient.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException(
                        "Unexpected default trust managers:" + Arrays.toString(trustManagers)
                )
            }

            try {
                val sslContext = SSLContext.getInstance("TLSv1.2")

                // Null key managers, trust managers and random source make the context use the
                // platform default for each.
                sslContext.init(null, null, null)
                // OkHttp needs the trust manager next to the socket factory, and here it gets the
                // default X509 one checked above.
                builder.sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), trustManagers[0] as X509TrustManager)

                // Connection specs are tried in list order: MODERN_TLS limited to TLS 1.2, then
                // COMPATIBLE_TLS, then CLEARTEXT for plain http URLs.
                val connectionSpecBuilder = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)

                connectionSpecBuilder.tlsVersions(TlsVersion.TLS_1_2)

                val connectionSpec = connectionSpecBuilder.build()
                val connectionSpecList = ArrayList<ConnectionSpec>()

                connectionSpecList.add(connectionSpec)
                connectionSpecList.add(ConnectionSpec.COMPATIBLE_TLS)
                connectionSpecList.add(ConnectionSpec.CLEARTEXT)

                builder.connectionSpecs(connectionSpecList)
            } catch (exception: Exception) {
                // The exception is logged without its throwable. The builder keeps whatever was
                // set before the failing step, for example the factory from setDefaultTrustManager
                // if getInstance fails.
                logError(LogCategory.WEB_PROTECTION, UrlCloudFactory::class.java, "OkHttpTLSCompat: Error while setting TLS 1.2")
            }
        }

        private fun setDefaultTrustManager(builder: OkHttpClient.Builder) {
            // Use the platform's default trust manager to validate certificate chains.
            val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
            )

            trustManagerFactory.init(null as KeyStore?)

            val defaultTrustManagers: Array<TrustManager> = trustManagerFactory.getTrustManagers()
            // Unlike setLegacyTLSSupport, this takes the first X509 manager among any number of
            // trust managers and fails only if there is none.
            val x509TrustManager = defaultTrustManagers.firstOrNull { it is X509TrustManager } as? X509TrustManager
                    ?: throw IllegalStateException(
                            "Unexpected default trust managers:" + Arrays.toString(defaultTrustManagers)
                    )
            // Install the default trust manager.
            val sslContext: SSLContext = SSLContext.getInstance("SSL")

            // Only the X509 trust manager found above is installed. Key managers stay null, so the
            // defaults are used, and a new SecureRandom seeds the context.
            sslContext.init(null, arrayOf<TrustManager>(x509TrustManager), java.security.SecureRandom())
            // Create an ssl socket factory with the default trust manager.
            val sslSocketFactory: SSLSocketFactory = sslContext.getSocketFactory()

            builder.sslSocketFactory(
                    sslSocketFactory,
                    x509TrustManager
            )
        }
    }

    companion object {
        /**
         * Retrofit requires the base URL to end with a slash so that relative endpoint paths
         * resolve under /url/v3/.
         */
        private const val BASE_URL = "https://urlcloud.example/url/v3/"
        private const val CACHE_HEADER = "Cache-Control"
        private const val CACHE_TIMEOUT_HOURS = 12

        const val CACHE_SIZE = 5 * 1024 * 1024L // cache size --> 5MB
    }
}
