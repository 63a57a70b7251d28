/*
 * Runs one of three jobs, chosen by kind, when a() is called; target holds the object the job
 * works on. Kind 0 maintains the object held as cache under its lock. Kind 1 evicts at most one
 * idle connection from a pool, or computes a delay in nanoseconds until the next one could expire.
 * Any other kind invokes a callback. Kinds 0 and 2 always return -1; kind 1 returns 0, a delay or
 * -1.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class CleanupTask extends x15 {

    public final int kind;
    public final Object target;

    /**
     * target must match kind: an nv0 for 0, an ez3 for 1, a tj1 otherwise, or the cast in a()
     * fails.
     */
    public CleanupTask(String name, int kind, Object target) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    public CleanupTask(String name, tj1 target) {
        super(name, true);
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final long a() {
        switch (kind) {
            case 0: {
                nv0 cache = (nv0) target;
                synchronized (cache) {
                    // Work happens only when y is set and z is clear; in every case -1 is
                    // returned.
                    if (cache.y) {
                        if (cache.z) {
                            return -1L;
                        }
                        try {
                            cache.G();
                        }
                        catch (IOException e) {
                            cache.A = true;
                        }

                        try {
                            if (cache.g()) {
                                cache.u();
                                cache.v = 0;
                            }
                        } catch (IOException e) {
                            // If g or u fails, B is set, and the old t is passed to xu5.b and
                            // replaced by a new zy3 wrapping a new st.
                            cache.B = true;
                            zy3 switchedSink = cache.t;
                            if (switchedSink != null) {
                                xu5.b(switchedSink);
                            }
                            cache.t = new zy3(new st());
                        }
                    }
                }
                return -1L;
            }
            case 1: {
                long nanos = System.nanoTime();
                ez3 connectionPool = (ez3) target;
                // Connections idle since before this moment have outlived the keep-alive time.
                long evictableIdleAtNs = nanos - connectionPool.b + 1L;
                long longestIdleAtNs = Long.MAX_VALUE;
                dz3 longestIdleConnection = null;
                dz3 evictableConnection = null;
                int inUseConnectionCount = 0;
                int idleConnectionCount = 0;

                for (Iterator<dz3> iterator = connectionPool.e.iterator(); iterator.hasNext(); ) {
                    dz3 connection = iterator.next();
                    synchronized (connection) {
                        if (connectionPool.a(connection, nanos) > 0) {
                            ++inUseConnectionCount;
                        } else {
                            long idleAtNs = connection.r;
                            // Each expired connection that has been idle longer than the best so
                            // far lowers the threshold, so the oldest expired one is chosen.
                            // Example: b is 300 s and now is 1000 s. The threshold starts just
                            // above 700 s; idle-since 600 s passes and becomes the threshold, and
                            // 750 s then fails.
                            if (idleAtNs < evictableIdleAtNs) {
                                evictableConnection = connection;
                                evictableIdleAtNs = idleAtNs;
                            }
                            ++idleConnectionCount;
                            if (idleAtNs < longestIdleAtNs) {
                                longestIdleConnection = connection;
                                longestIdleAtNs = idleAtNs;
                            }
                        }
                    }
                }

                // Without an expired connection, the longest idle one is evicted only when more than 5 are idle.
                if (evictableConnection == null) {
                    if (idleConnectionCount > 5) {
                        evictableIdleAtNs = longestIdleAtNs;
                        evictableConnection = longestIdleConnection;
                    } else {
                        evictableIdleAtNs = -1L;
                        evictableConnection = null;
                    }
                }

                long result;
                if (evictableConnection != null) {
                    synchronized (evictableConnection) {
                        result = 0L;
                        // This is checked again under the connection's lock. If the connection
                        // gained users or its idle time changed since the scan, nothing is evicted
                        // and 0 is returned.
                        if (!evictableConnection.q.isEmpty() || evictableConnection.r != evictableIdleAtNs) {
                            return result;
                        }
                        evictableConnection.k = true;
                        connectionPool.e.remove(evictableConnection);
                    }

                    av5.c(evictableConnection.e);
                    if (connectionPool.e.isEmpty()) {
                        connectionPool.c_3.a();
                    }
                } else {
                    // The delay is the time until the oldest idle connection expires; for example,
                    // idle since 900 s with b 300 s at 1000 s gives 200 s. With only in-use
                    // connections it is b, and with none it is -1.
                    result = longestIdleConnection != null
                            ? longestIdleAtNs + connectionPool.b - nanos
                            : inUseConnectionCount > 0 ? connectionPool.b : -1L;
                }

                return result;
            }
            default: {
                tj1 target = (tj1) this.target;
                target.invoke();
                return -1L;
            }
        }
    }

}
