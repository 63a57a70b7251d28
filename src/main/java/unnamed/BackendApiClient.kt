/*
 * Calls a backend over HTTP through Ktor on an OkHttp engine: an auth POST and a signature-info
 * POST that send and decode JSON, plus a file download checked against an expected hash. Every
 * method returns a ServiceResponse whose payload is set only on a 200 answer. Otherwise it carries
 * the server's status, and any exception becomes status code 4000 with the exception message. All
 * calls share one HttpClient, built lazily on first use around the single engine field.
 */
package unnamed

import de.melteza.ikaruswrapper.updatemanager.SignatureAuthRequest
import de.melteza.ikaruswrapper.updatemanager.SignatureInfoResponse
import de.melteza.ikaruswrapper.updatemanager.SignatureUpdateFileInfo
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.jvm.javaio.copyTo
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlin.reflect.typeOf

@OptIn(InternalAPI::class)
class BackendApiClient(val baseUrl: String) {

    /**
     * One engine instance, created with the object and wrapped by the lazily built client below;
     * no method here closes it.
     */
    val httpClient: HttpClientEngine = OkHttp.create()

    /**
     * Built on the first read of value by any of the three methods and reused afterwards; Kotlin's
     * default lazy is synchronized, so concurrent first calls still share one client. JSON content
     * negotiation is what serializes request objects and decodes response bodies.
     */
    val serverConfig: Lazy<HttpClient> = lazy {
        HttpClient(httpClient) {
            install(ContentNegotiation) {
                json()
            }
        }
    }

    /**
     * Posts the request as JSON to baseUrl followed by /api/v2/auth, so a baseUrl ending in a
     * slash yields a double slash in the path.
     */
    suspend fun authenticate(
        d: SignatureAuthRequest?
    ): ServiceResponse<SignatureAuthResponse?> {
        return try {
            val client = serverConfig.value
            val s = "$baseUrl/api/v2/auth"
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url.takeFrom(s)
            requestBuilder.contentType(ContentType.Application.Json)
            // A null request sends an empty body instead of serializing null, while bodyType below
            // still names SignatureAuthRequest.
            if (d == null) {
                requestBuilder.body = EmptyContent
            } else {
                requestBuilder.body = d
            }
            // bodyType tells ContentNegotiation which serializer to use for body; typeOf is
            // wrapped so a reflection failure leaves the Kotlin type null instead of aborting the
            // call.
            requestBuilder.bodyType =
                TypeInfo(
                    SignatureAuthRequest::class,
                    SignatureAuthRequest::class.java,
                    try {
                        typeOf<SignatureAuthRequest>()
                    } catch (ignored: Throwable) {
                        null
                    })
            requestBuilder.method = HttpMethod.Post
            val httpCall = HttpStatement(requestBuilder, client)
            val response = httpCall.execute()
            // Compared by numeric code, so any answer other than 200, including other 2xx codes,
            // gives a null payload with the server's status.
            if (response.status.value != HttpStatusCode.OK.value) {
                ServiceResponse(
                    payload = null,
                    status = response.status
                )
            } else {
                ServiceResponse(
                    payload = response.call.body(
                        TypeInfo(
                            SignatureAuthResponse::class,
                            SignatureAuthResponse::class.java,
                            try {
                                typeOf<SignatureAuthResponse?>()
                            } catch (ignored: Throwable) {
                                null
                            })
                    ) as SignatureAuthResponse?, status = response.status
                )
            }
        } catch (e: Exception) {
            // Network, serialization and decoding failures all end here; 4000 lies outside the
            // HTTP range, which keeps it apart from any real server status, and the description
            // reads "null" when the exception had no message.
            ServiceResponse(
                payload = null,
                status = HttpStatusCode(4000, e.message.toString())
            )
        }
    }

    /**
     * Same flow as authenticate against /api/v2/update/signature/info, with the token sent as
     * given in the X-App-Token header, even when empty.
     */
    suspend fun requestSignatureInfo(
        token: String, d: SignatureInfoRequest?
    ): ServiceResponse<SignatureInfoResponse?> {
        return try {
            val client = serverConfig.value
            val s = "$baseUrl/api/v2/update/signature/info"
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url.takeFrom(s)
            requestBuilder.contentType(ContentType.Application.Json)
            if (d == null) {
                requestBuilder.body = EmptyContent
            } else {
                requestBuilder.body = d
            }
            requestBuilder.bodyType =
                TypeInfo(
                    SignatureInfoRequest::class,
                    SignatureInfoRequest::class.java,
                    try {
                        typeOf<SignatureInfoRequest>()
                    } catch (ignored: Throwable) {
                        null
                    })
            requestBuilder.headers.append("X-App-Token", token)
            requestBuilder.method = HttpMethod.Post
            val httpCall = HttpStatement(requestBuilder, client)
            val response = httpCall.execute()
            if (response.status.value != HttpStatusCode.OK.value) {
                ServiceResponse(
                    payload = null,
                    status = response.status
                )
            } else {
                ServiceResponse(
                    payload = response.call.body(
                        TypeInfo(
                            SignatureInfoResponse::class,
                            SignatureInfoResponse::class.java,
                            try {
                                typeOf<SignatureInfoResponse?>()
                            } catch (ignored: Throwable) {
                                null
                            })
                    ) as SignatureInfoResponse?, status = response.status
                )
            }
        } catch (e: Exception) {
            ServiceResponse(
                payload = null,
                status = HttpStatusCode(4000, e.message.toString())
            )
        }
    }

    /**
     * Fetches the blob named by entry.hash and stores it as entry.fileName inside file, which
     * serves as the target directory; on success the payload is the stored file's absolute path.
     */
    suspend fun downloadFile(
        file: File,
        url: String,
        entry: SignatureUpdateFileInfo,
    ): ServiceResponse<String?> {
        return try {
            val pair = entry.hash
            val client = serverConfig.value
            // Blobs are grouped by the first two hash characters: url "u/" and hash "ab34" give
            // "u/ab/ab34.bin", so url must end with its own separator. A hash shorter than two
            // characters makes substring throw, which the catch turns into status 4000.
            val s = "$url${pair.substring(0, 2)}/$pair.bin"
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url.takeFrom(s)
            requestBuilder.method = HttpMethod.Get
            val httpCall = HttpStatement(requestBuilder, client)
            val response = httpCall.execute()
            if (response.status != HttpStatusCode.OK) {
                ServiceResponse(
                    payload = null,
                    status = response.status
                )
            } else {
                val channel = response.bodyAsChannel()
                val out = File(file, entry.fileName)
                // Canonical paths resolve ".." and links, so a fileName such as "../x" lands
                // outside baseDir and is refused. An empty fileName resolves to baseDir itself and
                // is refused too, all before anything is written.
                val baseDir = File(file, "").canonicalFile.toPath()
                val target = out.canonicalFile.toPath()
                if (target == baseDir || !target.startsWith(baseDir)) {
                    return ServiceResponse(
                        payload = null,
                        status = HttpStatusCode(4000, "invalid file name")
                    )
                }
                // Copied through a stream that is closed here, so the file is complete before its
                // hash is taken.
                val tmp = File.createTempFile("download", ".tmp", out.parentFile)
                tmp.outputStream().use { channel.copyTo(it) }
                // The downloaded file must match the expected hash.
                val hash: String = tmp.shaDigest()
                // On mismatch the temporary file is deleted, so a bad download never reaches the
                // final name; the string comparison is exact, so hashes differing only in letter
                // case also fail.
                if (hash != entry.hash) {
                    tmp.delete()
                    ServiceResponse(
                        payload = null,
                        status = HttpStatusCode(4000, "sha mismatch")
                    )
                } else {
                    // The temp file sits in out's parent directory, so the move stays within one
                    // directory; REPLACE_EXISTING overwrites an earlier copy under the same name.
                    Files.move(tmp.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
                    ServiceResponse(
                        payload = out.absolutePath,
                        status = response.status
                    )
                }
            }
        } catch (e: Exception) {
            ServiceResponse(
                payload = null,
                status = HttpStatusCode(4000, e.message.toString())
            )
        }
    }
}
