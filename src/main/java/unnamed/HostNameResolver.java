/*
 * Builds a server host name: a fixed dev host when useDevServer is set, otherwise a name derived
 * from the chosen address.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;

public final class HostNameResolver {
   public static boolean useDevServer = false;

   public static String getServerAddress(int index, ArrayList addresses) {
      new ServerSettings();
      if (!useDevServer) {
         ServerSettings.current.refresh();
         return "n" + ((InetAddress) addresses.get(index)).getHostAddress().replace(".", "-") + ".vendorcloud.example";
      }
      return "space-dev.vendor.example";
   }
}
