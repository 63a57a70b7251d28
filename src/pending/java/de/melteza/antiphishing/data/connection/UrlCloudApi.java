package de.melteza.antiphishing.data.connection;

import de.melteza.antiphishing.data.request.Request;
import de.melteza.antiphishing.data.response.Response;

import q.a0.a;
import q.a0.k_2;
import q.a0.o_2;
import q.a0.y;
import q.d;

public interface UrlCloudApi {
    @k_2({"Content-Type: application/json"})
    @o_2
    d<Response> getUrlVerdicts(@y String url, @a Request request);
}
