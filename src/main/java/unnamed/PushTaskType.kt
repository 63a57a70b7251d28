package unnamed

/** The kinds of remote event the anti-theft history keeps, as stored in remoteEvents.event_type. */
enum class PushTaskType(val value: String) {
    ALARM("ALARM"),
    LOCATION("LOCATE"),
    LOCK("LOCK"),
}
