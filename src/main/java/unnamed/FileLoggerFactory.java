package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FileLoggerFactory {
   public static final Charset UTF8Charset = StandardCharsets.UTF_8;

   /**
    * In debug mode (or with file logging switched on) the console logs from VERBOSE and the file
    * from DEBUG. Otherwise both log errors only. The file is UTF-8.
    */
   public static final CompositeLogger createFileLogger(boolean debug, File logFile) {
      return debug ? new CompositeLogger(new LogSink[]{new ConsoleSink(LogLevel.VERBOSE), new FileSink(LogLevel.DEBUG, logFile, UTF8Charset)}) : new CompositeLogger(new LogSink[]{new ConsoleSink(LogLevel.ERROR), new FileSink(LogLevel.ERROR, logFile, UTF8Charset)});
   }
}
