package unnamed

/** Answers of the management service that the anti-theft screen tells apart when connecting fails. */
enum class ServerResponse(val code: Int) {
    /** Too many connection attempts today. */
    DAILY_LIMIT(429),
}
