package de.melteza.analytics.network

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The analytics upload (AnalyticsInitProvider builds it on the service's base address): the
 * generated JSON report as one multipart part. The sources name no path, so the report is posted
 * to the base address itself.
 */
interface ComChanService {

    @Multipart
    @POST(".")
    fun send(@Part report: MultipartBody.Part): Call<ResponseBody>
}
