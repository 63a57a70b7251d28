/*
 * Base sink that passes every write, flush, close and timeout call straight to the wrapped
 * delegate. Subclasses override write, flush or close to add behaviour around the forwarding call.
 * timeout and toString are final, and toString gives the form Name(delegate).
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSink implements DataSink {
    public final DataSink delegate;

    public ForwardingSink(DataSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void write(DataBuffer source, long j) throws IOException {
        this.delegate.write(source, j);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('(').append(this.delegate).append(')').toString();
    }
}
