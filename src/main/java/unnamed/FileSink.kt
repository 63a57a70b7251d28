package unnamed

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends entries to a text file, one line each, as
 * "dd-MM-yyyy HH:mm:ss.SSS   LEVEL [thread] CATEGORY/Caller: message", followed by the stack
 * trace of a throwable. The file is opened for each entry, so it may be replaced or exported
 * between two entries.
 */
class FileSink(
    private val minimumLevel: LogLevel,
    private val file: File,
    private val charset: Charset,
) : LogSink {

    override fun log(entry: LogEntry) {
        if (entry.level.severity < minimumLevel.severity) {
            return
        }
        // SimpleDateFormat is not thread-safe, so each entry gets its own.
        val time = SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS", Locale.US).format(Date(entry.timestamp))
        val level = String.format(Locale.US, "%7s", entry.level)
        val thread = Thread.currentThread().name
        var text = "$time $level [$thread] ${entry.flow}/${entry.caller?.simpleName}: ${entry.message}\n"
        entry.throwable?.let { text += it.stackTraceToString() }
        // One lock for all file sinks: after a reconfiguration an old and a new sink may write to
        // the same file.
        synchronized(FileSink::class.java) {
            try {
                FileOutputStream(file, true).use { it.write(text.toByteArray(charset)) }
            } catch (e: IOException) {
                // Not through the log API, which would come back here.
                Log.e(javaClass.simpleName, "Could not write log file $file", e)
            }
        }
    }
}
