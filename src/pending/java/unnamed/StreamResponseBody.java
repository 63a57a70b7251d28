/*
 * Body whose content comes from an input stream that is stored as a plain Object and cast back
 * when the body is read.
 */
package unnamed;

import java.io.InputStream;

/** Outgoing content that is read from an input stream. */
public final class StreamResponseBody extends df3.d {
  public final Object source;
  public final Long contentLength;
  public final qg0 contentType;

  public StreamResponseBody(gu1 delegate, qg0 type, Object stream) {
    super();
    this.source = stream;
    String header = delegate.c.e("Content-Length");
    // The length comes from the delegate's Content-Length header and is null when the header is
    // absent. A non-numeric header throws NumberFormatException here, in the constructor.
    this.contentLength = header != null ? Long.parseLong(header) : null;
    this.contentType = type == null ? ((qg0.a) null).b : type;
  }

  @Override
  public final Long a() {
    // Returns the length parsed in the constructor, or null if it is unknown.
    return this.contentLength;
  }

  @Override
  public final qg0 b() {
    return this.contentType;
  }

  @Override
  public final ly e() {
    // The stored source must be an InputStream, otherwise this cast throws a ClassCastException.
    InputStream stream = (InputStream) this.source;
    ApplicationScope dispatcher = ApplicationScope.INSTANCE;
    return new by3(new s22(stream), dispatcher);
  }
}
