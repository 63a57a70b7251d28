/*
 * Retrofit endpoint that POSTs a JSON Request body to a full URL given on each call and yields a
 * Response.
 */
package de.melteza.antiphishing.data.connection;

import de.melteza.antiphishing.data.request.Request;
import de.melteza.antiphishing.data.response.Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UrlCloudApi {
    @Headers({"Content-Type: application/json"})
    @POST
    Call<Response> getUrlVerdicts(@Url String url, @Body Request request);
}
