/*
 * Resolves host names to address lists through one lookup method, and resolve wraps a lookup for
 * an endpoint in a LookupTask bound to the background dispatcher. SYSTEM answers lookups from
 * InetAddress.getAllByName and gives resolve SystemDnsResolver.INSTANCE instead of itself.
 * Endpoint and Answer.Address are value types that canonicalize host names when built and reject
 * names that do not canonicalize, so inputs that canonicalize alike compare equal.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface Dns {
    Dns SYSTEM = new Dns() {
        @Override
        public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
            hostname.getClass();
            okhttp3.internal.platform.c.a_4.getClass();
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                allByName.getClass();
                return ListUtils.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        }

        @Override
        public final LookupTask resolve(Endpoint endpoint) {
            okhttp3.internal.platform.c.a_4.getClass();
            // Unlike the default resolve, the task gets SystemDnsResolver.INSTANCE as its resolver
            // rather than this object.
            SystemDnsResolver resolver = SystemDnsResolver.INSTANCE;
            return new LookupTask(TaskDispatchers.BACKGROUND, resolver, endpoint);
        }

        @Override
        public final String toString() {
            return "Dns.SYSTEM";
        }
    };

    List<InetAddress> lookup(String hostname) throws UnknownHostException;

    /**
     * Implementations that only supply lookup get a task built from this resolver and the
     * endpoint.
     */
    default LookupTask resolve(Endpoint endpoint) {
        return new LookupTask(TaskDispatchers.BACKGROUND, this, endpoint);
    }

    abstract class Answer {

        public static final class Address extends Answer {
            public final InetAddress address;
            public final String hostname;

            /**
             * The hostname is stored in canonical form; a name for which canonicalize returns null
             * fails with an unexpected hostname error.
             */
            public Address(String str, InetAddress inetAddress) {
                inetAddress.getClass();
                this.address = inetAddress;
                String canonical = HostNames.canonicalize(str);
                if (canonical != null) {
                    this.hostname = canonical;
                } else {
                    HashUtil.throwIllegalArgument("unexpected hostname: ".concat(str));
                    throw null;
                }
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj instanceof Answer.Address) {
                    Answer.Address other = (Answer.Address) obj;
                    if (Comparisons.areEqual(other.hostname, this.hostname) && Comparisons.areEqual(other.address, this.address)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public final int hashCode() {
                // Adds the address hash to 31 times the hostname hash, matching equals, which
                // compares the same two fields.
                return this.address.hashCode() + (this.hostname.hashCode() * 0x1F);
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                // Prints the canonical hostname, a slash, then the numeric address text.
                sb.append(this.hostname).append("/").append(this.address.getHostAddress());
                return sb.toString();
            }
        }

    }

    final class Endpoint {

        public final String host;

        public final int port;

        public Endpoint(String str, int i) {
            String canonical = HostNames.canonicalize(str);
            if (canonical != null) {
                this.host = canonical;
                // Port -1 stands for the default 443; any other value must lie in 1 to 65535, so 0
                // or 65536 fails with an unexpected port error.
                if (i == -1) {
                    i = 443;
                } else if (1 > i || i >= 0x10000) {
                    HashUtil.throwIllegalArgument(StringFormat.prefixed(i, "unexpected port: "));
                    throw null;
                }
                this.port = i;
            } else {
                HashUtil.throwIllegalArgument("unexpected hostname: ".concat(str));
                throw null;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof Endpoint) {
                Endpoint other = (Endpoint) obj;
                if (other.host.equals(this.host) && other.port == this.port) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.port + (this.host.hashCode() * 0x1F);
        }

        @Override
        public final String toString() {
            // The default port is left out: a host with port 443 prints as the host alone, and
            // with port 8080 as host:8080.
            String concat = this.port == 443 ? this.host : new StringBuilder(this.host).append(':').append(this.port).toString();
            return concat;
        }
    }
}
