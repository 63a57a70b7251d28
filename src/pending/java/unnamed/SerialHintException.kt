package unnamed

/**
 * Serialization exception whose message is followed by an optional hint.
 *
 * @param shortMessage A shorter representation of the exception that doesn't include the hint in the [message].
 * @param classSerialName The class name of the type that cannot be serialized.
 *        May be null if the type is unspecified or unknown.
 * @param hint Additional information that could help resolve the issue.
 *        May be null if there is no additional information.
 */
public class SerialHintException(
    public override val shortMessage: String,
    public val classSerialName: String? = null,
    public override val hint: String? = null
) : SerializationFailure(
    message = shortMessage + if (hint == null || hint.isBlank()) "" else "\n$hint",
    null
)
