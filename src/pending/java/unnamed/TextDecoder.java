package unnamed;

import java.nio.charset.Charset;

/**
 * Decoding contract that takes a charset, a byte source, a content body and a continuation, and
 * returns an untyped result.
 */
public interface TextDecoder {
    Object decode(Charset charset,
                  ByteSource source,
                  ContentBody contentLength,
                  Continuation2 continuation2);
}
