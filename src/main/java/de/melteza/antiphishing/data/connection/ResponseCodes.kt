package de.melteza.antiphishing.data.connection

/**
 * HTTP status codes of the url cloud that the client handles on their own.
 */
enum class ResponseCodes(val code: Int) {
    BAD_REQUEST(400),
    BODY_SIZE_EXCEEDED(413),
    INTERNAL_SERVER_ERROR(500)
}
