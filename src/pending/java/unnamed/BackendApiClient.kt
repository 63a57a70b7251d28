package unnamed

import java.io.File
import kotlin.reflect.typeOf

class BackendApiClient(val baseUrl: String) {

    val httpClient: HttpEngine = ClientEngine(
        RetryPolicy(0)
    )

    /**
     * The pipeline is built on the first request, not when the client is created.
     */
    val serverConfig: Lazy<PipelineBuilder> = lazy {
        PipelineBuilder(httpClient)
    }

    suspend fun authenticate(
        d: AuthRequest?
    ): ServiceResponse<SignatureAuthResponse?> {
        // Any Exception becomes status code 4000 carrying the exception message, so callers get a
        // response instead of a throw.
        return try {
            val client = serverConfig.value
            val s = "$baseUrl/api/v2/auth"
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = RequestMethod.Post
            requestBuilder.url.applyUrl(s)
            requestBuilder.contentType(MediaType.Application.Json)
            // A null request is sent as an empty body.
            if (d == null) {
                requestBuilder.body = EmptyBody
            } else {
                requestBuilder.body = d
            }
            requestBuilder.bodyType =
                BodyTypeInfo(
                    AuthRequest::class,
                    try {
                        typeOf<AuthRequest>()
                    } catch (ignored: Throwable) {
                        null
                    })
            requestBuilder.method = RequestMethod.Post
            val httpCall = HttpCall(requestBuilder, client)
            val response = httpCall.execute()
            // A non-200 status returns null data with the server's status, and the body is never
            // read.
            if (response.status.code != ResponseStatus.Ok.code) {
                ServiceResponse(
                    data = null,
                    status = response.status
                )
            } else {
                ServiceResponse(
                    data = response.call.receive(
                        BodyTypeInfo(
                            SignatureAuthResponse::class,
                            try {
                                typeOf<SignatureAuthResponse?>()
                            } catch (ignored: Throwable) {
                                null
                            })
                    ) as SignatureAuthResponse?, status = response.status
                )
            }
        } catch (e: Exception) {
            ServiceResponse(
                data = null,
                status = ResponseStatus(4000, e.message.toString())
            )
        }
    }

    suspend fun requestSignatureInfo(
        token: String, d: SignatureInfoRequest?
    ): ServiceResponse<UpdateInfo?> {
        return try {
            val client = serverConfig.value
            val s = "$baseUrl/api/v2/update/signature/info"
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = RequestMethod.Post
            requestBuilder.url.applyUrl(s)
            requestBuilder.contentType(MediaType.Application.Json)
            if (d == null) {
                requestBuilder.body = EmptyBody
            } else {
                requestBuilder.body = d
            }
            requestBuilder.bodyType =
                BodyTypeInfo(
                    SignatureInfoRequest::class,
                    try {
                        typeOf<SignatureInfoRequest>()
                    } catch (ignored: Throwable) {
                        null
                    })
            // The token goes in the X-App-Token header; authenticate sends no such header.
            requestBuilder.headers.append("X-App-Token", token)
            requestBuilder.method = RequestMethod.Post
            val httpCall = HttpCall(requestBuilder, client)
            val response = httpCall.execute()
            if (response.status.code != ResponseStatus.Ok.code) {
                ServiceResponse(
                    data = null,
                    status = response.status
                )
            } else {
                ServiceResponse(
                    data = response.call.receive(
                        BodyTypeInfo(
                            UpdateInfo::class,
                            try {
                                typeOf<UpdateInfo?>()
                            } catch (ignored: Throwable) {
                                null
                            })
                    ) as UpdateInfo?, status = response.status
                )
            }
        } catch (e: Exception) {
            ServiceResponse(
                data = null,
                status = ResponseStatus(4000, e.message.toString())
            )
        }
    }

    suspend fun downloadFile(
        file: File,
        url: String,
        entry: DownloadEntry,
    ): ServiceResponse<String?> {
        return try {
            val pair = entry.hash
            val client = serverConfig.value
            // The first two characters of the hash form a subdirectory, e.g. hash "ab12" gives
            // "${url}ab/ab12.bin". url needs its own trailing separator, and a hash shorter than 2
            // characters throws, which ends as status 4000.
            val s = "$url${pair.substring(0, 2)}/$pair.bin"
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url.applyUrl(s)
            requestBuilder.method = RequestMethod.Get
            val httpCall = HttpCall(requestBuilder, client)
            val response = httpCall.execute()
            if (response.status != ResponseStatus.Ok) {
                ServiceResponse(
                    data = null,
                    status = response.status
                )
            } else {
                val channel = response.readBodyChannel()
                val out = File(file, entry.fileName)
                // Canonical paths resolve ".." and symbolic links. The target must lie strictly
                // inside the directory, and it is checked before anything is written.
                val baseDir = File(file, "").canonicalFile.toPath()
                val target = out.canonicalFile.toPath()
                if (target == baseDir || !target.startsWith(baseDir)) {
                    return ServiceResponse(
                        data = null,
                        status = ResponseStatus(4000, "invalid file name")
                    )
                }
                val bufferedSink = out.openWriteChannel()
                channel.copyAndClose(bufferedSink)
                // The downloaded file must match the expected hash.
                val hash: String = out.shaDigest()
                // This is an exact, case-sensitive string comparison with the expected hash.
                if (hash != entry.hash) {
                    ServiceResponse(
                        data = null,
                        status = ResponseStatus(4000, "sha mismatch")
                    )
                } else {
                    ServiceResponse(
                        data = out.absolutePath,
                        status = response.status
                    )
                }
            }
        } catch (e: Exception) {
            ServiceResponse(
                data = null,
                status = ResponseStatus(4000, e.message.toString())
            )
        }
    }
}
