/*
 * Static Android helpers: building SQL placeholders, running one compiled statement, finding a
 * TreeOwner up the view hierarchy, choosing a caret for a text offset, and checking the
 * usage-stats app op. The shared INSTANCE also serves as two callbacks. As a StringArrayMapper it
 * turns a throwable's stack trace into an array of lines. Its then method wraps a Bundle in a
 * completed Task.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;

import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

public final class AndroidUtils implements StringArrayMapper, ErrorFormatter {
   public static final AndroidUtils INSTANCE = new AndroidUtils(0);

   public AndroidUtils() {
   }

   /**
    * Writes count question marks separated by commas, so count 3 gives "?,?,?". A count of zero or
    * less appends nothing.
    */
   public static final void appendPlaceholders(int count, StringBuilder stringBuilder) {
      for (int i = 0; i < count; i++) {
         stringBuilder.append("?");
         if (i < count - 1) {
            stringBuilder.append(",");
         }
      }
   }

   /**
    * The statement is closed in finally on both paths. The caught throwable is recorded before the
    * rethrow, so closeFinally receives it on failure and receives null when execute succeeds.
    */
   public static final void executeStatement(SqlDatabase receiver, String sql) {
      SqlStatement statement = receiver.compileStatement(sql);
      Throwable failure = null;

      try {
         statement.execute();
      } catch (Throwable t) {
         failure = t;
         throw t;
      } finally {
         Storage.closeFinally(statement, failure);
      }

   }

   /**
    * Walks from the view up through its parents and returns the first TreeOwner stored under this
    * tag key. It returns null once no View parent is left.
    */
   public static final TreeOwner findViewTreeOwner(View view) {
      View curr = view;

      do {
         Object tag = curr.getTag(2131363054);
         TreeOwner owner = null;
         if (tag instanceof TreeOwner) {
            owner = (TreeOwner) tag;
         }

         if (owner != null) {
            return owner;
         }

         Object parent = ViewCompat.getParent(curr);
         // A parent that is not a View, such as the top of the hierarchy, becomes null and ends
         // the loop.
         if (!(parent instanceof View)) {
            parent = null;
         }

         curr = (View) parent;
      } while (curr != null);

      return null;
   }

   /**
    * A caret comes from lineCaret when the text is non-empty and the offset shares a line with the
    * position before or after it. Otherwise it comes from offsetCaret. For single-line text "ab"
    * at offset 0, the first test fails because offset is 0. The second test passes because 0 is
    * not the length 2 and offset 1 is on the same line, so lineCaret is used.
    */
   public static final Caret resolveOffset(TextLayout layout, int offset) {
      TextSource text = layout.source;
      LineBoundaries lines = layout.lines;
      if (text.annotated.text.length() != 0) {
         int line = lines.lineForOffset(offset);
         if (offset != 0 && line == lines.lineForOffset(offset - 1)
               || offset != text.annotated.text.length() && line == lines.lineForOffset(offset + 1)) {
            return layout.lineCaret(offset);
         }
      }

      return layout.offsetCaret(offset);
   }

   public static boolean hasUsageStatsPermission(Context context) {
      Object systemService = context.getSystemService("appops");
      // "appops" is the AppOpsManager service, so the cast holds. The mode is read for this
      // process's uid and package.
      int mode = ((AppOpsManager) systemService).checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName());
      boolean granted;
      // Mode 3 (MODE_DEFAULT) defers to the ordinary permission check, where 0 means granted. Any
      // other mode counts as granted only when it is 0 (MODE_ALLOWED).
      if (mode == 3) {
         granted = context.checkCallingOrSelfPermission("android.permission.PACKAGE_USAGE_STATS") == 0;
      } else {
         granted = mode == 0;
      }

      return granted;
   }

   public static final ResultFlow toResultFlow(ChannelSource source) {
      return new ResultFlow(new SnapshotFlowSuspend(null, source, null));
   }

   /**
    * Always throws. The SQLException message is the Strings.withNumber text followed by ",
    * message: " and the given message.
    */
   public static final void throwSqlError(int code, String message) {
      String msg = new StringBuilder(Strings.withNumber(code, "Error code: ")).append(", message: ".concat(message)).toString();
      throw new SQLException(msg);
   }

   @Override
   public Task then(Object object) {
      Bundle data = (Bundle) object;
      int ignored = com.google.android.gms.cloudmessaging.a.h;
      Task result;
      // A bundle holding the "google.messenger" key completes the task with null. Any other
      // bundle, or a null one, completes the task with the bundle itself.
      if (data != null && data.containsKey("google.messenger")) {
         result = CompletionUtils.completed(null);
      } else {
         result = CompletionUtils.completed(data);
      }

      return result;
   }

   /**
    * The throwable's stack trace is printed into memory and split into lines through readLines.
    * The reader, print writer and string writer are closed innermost first on success. On failure,
    * each one gets the throwable in closeFinally before the rethrow.
    */
   @Override
   public String[] map(Object object) {
      try {
         Throwable throwable = (Throwable) object;
         StringWriter stringWriter = new StringWriter();
         String[] lines;
         try {
            PrintWriter printWriter = new PrintWriter(stringWriter);
            try {
               throwable.printStackTrace(printWriter);
               // Flushing pushes buffered output into the StringWriter before toString reads it.
               // Without it, the trace could come out cut short.
               printWriter.flush();
               LineNumberReader reader = new LineNumberReader(new StringReader(stringWriter.toString()));
               try {
                  lines = (String[]) GeometryUtils.readLines(reader).toArray(new String[0]);
               } catch (Throwable t) {
                  Closer.closeFinally(reader, t);
                  throw t;
               }
               reader.close();
            } catch (Throwable t) {
               Closer.closeFinally(printWriter, t);
               throw t;
            }
            printWriter.close();
         } catch (Throwable t) {
            Closer.closeFinally(stringWriter, t);
            throw t;
         }
         stringWriter.close();
         return lines;
      } catch (Throwable undeclared) {
         // Rethrows checked exceptions unchanged even though map declares none.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Used for INSTANCE; the argument is ignored.
    */
   public AndroidUtils(int i) {
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
