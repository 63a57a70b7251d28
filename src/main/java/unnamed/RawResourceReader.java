/*
 * Reads an Android raw resource as UTF-8 text, line by line, into one string in which every line,
 * the last included, ends with a newline. Errors from reading or closing are logged under
 * LogCategory.CORE rather than thrown. A failure therefore yields whatever text was gathered
 * before it, which may be empty.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class RawResourceReader {

    public static String readRawResource(Context context, int resourceId) {
        InputStream openRawResource = context.getResources().openRawResource(resourceId);
        StringBuilder sb = new StringBuilder();
        try {
            try (InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, StandardCharsets.UTF_8)) {
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // readLine strips line terminators, so one '\n' is added back after each line;
                    // a resource holding "a\r\nb" comes back as "a\nb\n".
                    sb.append(readLine).append('\n');
                }
                bufferedReader.close();
            }
        } catch (IOException e) {
            AppLog.logErrorWithThrowable(LogCategory.CORE, RawResourceReader.class, "Could not read raw resource.", e);
        } finally {
            // Runs on every path, so the raw stream is closed even when building the reader or
            // reading from it fails.
            try {
                openRawResource.close();
            } catch (IOException e2) {
                AppLog.logErrorWithThrowable(LogCategory.CORE, RawResourceReader.class, "Could not close input stream.", e2);
            }
        }
        return sb.toString();
    }
}
