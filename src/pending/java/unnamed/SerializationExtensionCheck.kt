/*
 * Reports whether serialized content is present: true for any non-null value.
 */
package unnamed

class SerializationExtensionCheck {
    suspend operator fun invoke(content: SerializedContent?) = content != null
}
