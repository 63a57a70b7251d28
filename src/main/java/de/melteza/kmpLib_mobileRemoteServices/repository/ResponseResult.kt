package de.melteza.kmpLib_mobileRemoteServices.repository

import io.ktor.http.HttpStatusCode

/** A route's answer: its status and, where the route answers with data, the decoded body. */
data class ResponseResult<T>(val status: HttpStatusCode, val value: T)

/** No request was made because the client holds no access key. */
val HttpStatusCode.Companion.NotRegistered: HttpStatusCode
    get() = HttpStatusCode(4002, "Not registered")
