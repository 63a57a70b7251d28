/*
 * Stand-in for the connectivity check address the plans screen probes before it opens billing
 * (PurchasePlansCheckNetworkConnectionContinuation: clients3.google.com/generate_204), which can't
 * be reached here: it answers 204 with no body, as that address does when the internet is reachable.
 */
package stubs;

public final class ConnectivityCheck {
    private ConnectivityCheck() {
    }

    public static void start() throws Exception {
        Loopback.serve("clients3.google.com", "/generate_204", exchange -> Loopback.reply(exchange, 204, "text/plain", new byte[0]));
    }
}
