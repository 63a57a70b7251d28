/*
 * Resolves numbered, region-specific pool host names into one shuffled list of server addresses
 * and keeps the latest list in a shared static field. The region comes from the preferences; an
 * empty value, or one containing "<", falls back to a fixed default, and the second case also
 * writes that default back. getHost then turns a single address into a per-node host name.
 */
package de.melteza.mobilesecurity.updateserver.connection;

import android.content.Context;
import android.text.TextUtils;

import de.melteza.mobilesecurity.util.BasePreferences;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class RandomServer {
  private String region;
  /**
   * Static, so getRecentList returns the list most recently picked by any instance.
   */
  private volatile static ArrayList<InetAddress> recentList;

  public RandomServer(Context context) {
    BasePreferences preferences = new BasePreferences(context);
    region = preferences.getUpdateServerRegion();
    if (TextUtils.isEmpty(region))
      region = "europ";
    else if (region.contains("<")) {
      // Bullshit in preferences?
      region = "europ";
      preferences.setUpdateServerRegion(region);
    }
  }

  // Ermittelt alle zur gewuenschten Region passenden IPs
  public ArrayList<InetAddress> pickNewList(boolean alternativePool) {
    String host;
    ArrayList<InetAddress> list = new ArrayList<>();
    int server_count = 1;

    String host_format_string = alternativePool ?
        "dlarray-%s-alternative-pool-%d.updates.example":
        "dlarray-%s-pool-%d.updates.example";

    // A pool that answers with exactly 25 addresses counts as full, so the next number is tried;
    // for example, 25 addresses from pool 1 and 10 from pool 2 give 35 and stop the loop.
    for (;;) {
      try {
        host = String.format(host_format_string, region, server_count);
        InetAddress[] addresses = InetAddress.getAllByName(host);
        if (addresses.length > 0) {
          list.addAll(Arrays.asList(addresses));
        }
        if (addresses.length != 25)
          break;
      } catch (UnknownHostException e) {
        break;
      }
      server_count++;
    }
    // The random order spreads callers, which try the entries from index 0 upward, across the
    // servers.
    Collections.shuffle(list);
    recentList = list;
    return list;
  }

  public static ArrayList<InetAddress> getRecentList() {
    return recentList;
  }

  public static String getHost(ArrayList<InetAddress> inetAddresses, int index) {
    String hostname = "";
    if(TextUtils.isEmpty(hostname)) {
      hostname = "n" + inetAddresses.get(index).getHostAddress()
              .replace(".", "-") + ".updates.example";
    }
    return hostname;
  }
}
