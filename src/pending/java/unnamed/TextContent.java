/*
 * Encodes the text once, in the constructor, and then serves those bytes and their length. No
 * response status is given.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * The [OutgoingBody.ByteArrayBody] that sends a fixed string as its data.
 *
 * @param text the string to send.
 * @param contentType the type of string being sent.
 */
public final class TextContent extends OutgoingBody.ByteArrayBody {

    public final byte[] bytes;
    public final String text;
    public final ContentType contentType;

    public TextContent(String text, ContentType contentType) {
        super();
        text.getClass();
        contentType.getClass();
        this.text = text;
        this.contentType = contentType;
        ContentType type = this.contentType;
        // The charset comes from the content type. When the type names none,
        // CharsetDefaults.DEFAULT is used.
        Charset charset = ContentTypes.charset(type);
        if (charset == null) {
            charset = CharsetDefaults.DEFAULT;
        }
        this.bytes = SuspendUtils.toBytes(this.text, charset);
    }

    @Override
    public final ContentType contentType() {
        return this.contentType;
    }

    @Override
    public final Long length() {
        // The length counts encoded bytes, not characters. For example, "éé" in UTF-8 gives 4.
        return (long) this.bytes.length;
    }

    @Override
    public final byte[] bytes() {
        // The stored array itself is returned, so any change made to it shows up in later calls.
        return this.bytes;
    }

    @Override
    public final ResponseStatus status() {
        return null;
    }

    @Override
    public final String toString() {
        // The text is passed through StringUtils.truncate with a limit of 30 before it is quoted.
        StringBuilder b = new StringBuilder().append("TextContent[").append(contentType).append("] \"").append(StringUtils.truncate(30, text)).append('\"');
        return b.toString();
    }
}
