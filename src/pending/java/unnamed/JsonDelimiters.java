/*
 * Encodes the three JSON array delimiters, opening bracket, closing bracket and comma, into bytes
 * of one charset, once at construction.
 */
package unnamed;

import java.nio.charset.Charset;

public final class JsonDelimiters {
    public final byte[] closeBracket;
    public final byte[] comma;
    public final byte[] openBracket;
    
    public JsonDelimiters(Charset charset) {
        this.openBracket = StringCodec.toBytes("[", charset);
        this.closeBracket = StringCodec.toBytes("]", charset);
        this.comma = StringCodec.toBytes(",", charset);
    }
}
