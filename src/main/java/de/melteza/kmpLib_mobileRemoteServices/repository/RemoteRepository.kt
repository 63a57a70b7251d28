package de.melteza.kmpLib_mobileRemoteServices.repository

import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsData
import de.melteza.kmpLib_mobileRemoteServices.pushreport.ReportRequest
import de.melteza.kmpLib_mobileRemoteServices.report.MissingPermissionsReport
import de.melteza.kmpLib_mobileRemoteServices.report.PhishingSiteReport
import de.melteza.kmpLib_mobileRemoteServices.report.ScanReport
import de.melteza.kmpLib_mobileRemoteServices.request.DeviceInfoRequest
import de.melteza.kmpLib_mobileRemoteServices.request.RegisterRequest
import de.melteza.kmpLib_mobileRemoteServices.request.RegisterResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import unnamed.ApiRoute

/**
 * Client of the management service's REST routes (ApiRoute) under baseUrl, the server that
 * RemotePreferences names. Each call sends the access key the service gave at registration.
 * A call never throws: a request that fails on the way answers the status 4000 with the error's
 * message, as the other clients of this library do.
 */
class RemoteRepository(private val baseUrl: String) {

    private val client: HttpClient by lazy {
        HttpClient(OkHttp) {
            expectSuccess = false
            install(ContentNegotiation) {
                json(Json {
                    ignoreUnknownKeys = true
                    explicitNulls = false
                })
            }
        }
    }

    /**
     * Registers the device; only a 200 carries the access key. The route needs no access key, so
     * none is sent.
     */
    suspend fun register(registerRequest: RegisterRequest): ResponseResult<RegisterResponse?> {
        return try {
            val response = client.request("$baseUrl${ApiRoute.REGISTER}") {
                method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                setBody(registerRequest)
            }
            if (response.status == HttpStatusCode.OK) {
                ResponseResult(response.status, response.body<RegisterResponse>())
            } else {
                ResponseResult(response.status, null)
            }
        } catch (e: Exception) {
            ResponseResult(HttpStatusCode(4000, e.message.toString()), null)
        }
    }

    /**
     * Registers the device by the account's licence: the same body as register, with the
     * account's credentials as the authorization; only a 200 carries the access key.
     */
    suspend fun registerByLicense(authorization: String, registerRequest: RegisterRequest): ResponseResult<RegisterResponse?> {
        return try {
            val response = client.request("$baseUrl${ApiRoute.REGISTER_LICENSE}") {
                method = HttpMethod.Post
                header(HttpHeaders.Authorization, authorization)
                contentType(ContentType.Application.Json)
                setBody(registerRequest)
            }
            if (response.status == HttpStatusCode.OK) {
                ResponseResult(response.status, response.body<RegisterResponse>())
            } else {
                ResponseResult(response.status, null)
            }
        } catch (e: Exception) {
            ResponseResult(HttpStatusCode(4000, e.message.toString()), null)
        }
    }

    suspend fun requestSettings(appKey: String): ResponseResult<ProfileSettingsData?> {
        return try {
            val response = call(HttpMethod.Get, ApiRoute.SETTINGS, appKey)
            // Only a 200 carries settings; any other status leaves the body unread.
            if (response.status == HttpStatusCode.OK) {
                ResponseResult(response.status, response.body<ProfileSettingsData>())
            } else {
                ResponseResult(response.status, null)
            }
        } catch (e: Exception) {
            ResponseResult(HttpStatusCode(4000, e.message.toString()), null)
        }
    }

    suspend fun updateSettings(appKey: String, settings: ProfileSettingsData): HttpStatusCode =
        send(HttpMethod.Put, ApiRoute.SETTINGS, appKey, settings)

    suspend fun sendDeviceInfo(appKey: String, deviceInfoRequest: DeviceInfoRequest): HttpStatusCode =
        send(HttpMethod.Post, ApiRoute.DEVICE_INFO, appKey, deviceInfoRequest)

    suspend fun reportScan(appKey: String, scanReport: ScanReport): HttpStatusCode =
        send(HttpMethod.Post, ApiRoute.SCAN_REPORT, appKey, scanReport)

    suspend fun reportMissingPermissions(appKey: String, report: MissingPermissionsReport): HttpStatusCode =
        send(HttpMethod.Post, ApiRoute.MISSING_PERMISSIONS_REPORT, appKey, report)

    suspend fun reportPhishingSite(appKey: String, report: PhishingSiteReport): HttpStatusCode =
        send(HttpMethod.Post, ApiRoute.PHISHING_SITE_REPORT, appKey, report)

    suspend fun sendReport(route: ApiRoute, appKey: String, reportRequest: ReportRequest): HttpStatusCode =
        send(HttpMethod.Post, route, appKey, reportRequest)

    suspend fun unregister(appKey: String): HttpStatusCode =
        send<Unit>(HttpMethod.Post, ApiRoute.UNREGISTER, appKey, null)

    private suspend inline fun <reified T> send(method: HttpMethod, route: ApiRoute, appKey: String, body: T?): HttpStatusCode {
        return try {
            call(method, route, appKey) {
                if (body != null) {
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
            }.status
        } catch (e: Exception) {
            HttpStatusCode(4000, e.message.toString())
        }
    }

    private suspend fun call(
        method: HttpMethod,
        route: ApiRoute,
        appKey: String,
        block: HttpRequestBuilder.() -> Unit = {}
    ): HttpResponse = client.request("$baseUrl$route") {
        this.method = method
        header(HttpHeaders.Authorization, "Bearer $appKey")
        block()
    }
}
