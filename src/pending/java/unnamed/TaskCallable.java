/*
 * Runs one of five tasks as a Callable, chosen by kind, with owner cast to the type that task
 * expects. Kind 0 stores the local canonical host name and a timestamp in the owner. Kind 1 hands
 * out the next job scheduler id kept in a WorkDatabase. Kind 2 delegates to fs2.d, and kind 3
 * builds text from metric entries. Any other kind returns an update server URL. If owner does not
 * match the kind, the cast throws a ClassCastException.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public final class TaskCallable implements Callable { public final int kind;
  public final Object owner;

    public TaskCallable(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object call() throws Exception {
      switch (kind) {
          case 0:
              rr1 hostName = (rr1) owner;
            try {
                hostName.e.getClass();
                hostName.b = InetAddress.getLocalHost().getCanonicalHostName();
                // The stored time is the current time plus the owner's field a.
                hostName.c = System.currentTimeMillis() + hostName.a;
            } finally {
                // Flag d is reset to false whether or not the lookup succeeds. A lookup failure
                // still propagates to the caller.
                hostName.d.set(false);
            }
            break;
          case 1:
              WorkDatabase db = (WorkDatabase) ((UrlWhitelist) owner).database;
              Long longValue = db.t().a("next_job_scheduler_id");
              // A missing stored value counts as 0. The next stored value is id + 1, wrapping to 0
              // after Integer.MAX_VALUE; for example, a stored 41 returns 41 and saves 42.
              int id = longValue != null ? (int) longValue.longValue() : 0;
              int nextId = id != Integer.MAX_VALUE ? id + 1 : 0;
              db.t().b(new sq3("next_job_scheduler_id", (long) nextId));
              // A negative stored id is overwritten with 1, and 0 is returned for this call.
              if (id < 0 || id > Integer.MAX_VALUE) {
                  db.t().b(new sq3("next_job_scheduler_id", 1L));
              } else {
                  // return actual id
                  return id;
              }
              return 0;
            case 2:
            return fs2.d((ByteArrayInputStream) owner, null);
          case 3:
              io.sentry.metrics.a aggregator = (io.sentry.metrics.a) owner;

              StringBuilder metricLine = new StringBuilder();
              Set<? extends Map.Entry> stripedEntries = aggregator.a.entrySet();
              for (Map.Entry entry: stripedEntries) {
                  ((Long) entry.getKey()).getClass();
                  Collection values = ((Map) entry.getValue()).values();
                  Pattern reference = io.sentry.metrics.e.a;
                  for (Object value: values) {
                      io.sentry.metrics.d metric = (io.sentry.metrics.d) value;
                      metric.getClass();
                      metricLine
                              .append(io.sentry.metrics.e.b.matcher(null).replaceAll("_"))
                              .append("@")
                              .append(io.sentry.metrics.e.a.matcher("none").replaceAll(""));
                      for (Object tag: metric.a()) {
                          metricLine.append(":").append(tag);
                      }
                      metricLine.append("|");
                      throw null;
                  }
              }
              return metricLine.toString().getBytes(io.sentry.metrics.a.b);
          default:
          UpdateServerUrlProvider provider = (UpdateServerUrlProvider) owner;
          try {
              UpdateServerRegistry locales = provider.servers;
              CountryGroup countryGroup = CountryGroup.Companion.fromLocale(provider.locale);

              String host = locales.hostFor(countryGroup == CountryGroup.FALLBACK? CountryGroup.EUROP: countryGroup);
                if (host == null) return null;
                return "https://" + host;
            } catch (Exception e) {
                // Any exception during the lookup is logged and the method falls through to return
                // null.
                AppLog.logErrorWithThrowable(LogCategory.UPDATE, UpdateServerUrlProvider.class, "Failed to get random update manager server url.", e);
            }
      }
    return null;
  }
}
