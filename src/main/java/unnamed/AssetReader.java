package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a JSON file from the app's assets. This is the asset case of the R8-merged
 * DispatchingHandler (its AssetManager target), split out so that SettingsLoader can be built
 * without the merged class; AppModule names it AssetReader.
 */
public final class AssetReader {
    public final AssetManager assets;

    public AssetReader(AssetManager assets) {
        this.assets = assets;
    }

    public final String readAssetJson(String fileName) {
        String content = "";
        try {
            InputStream stream = this.assets.open(fileName);
            try {
                int available = stream.available();
                byte[] buffer = new byte[available];
                // Content is kept only when a single read fills the buffer sized by available();
                // otherwise the empty string is returned.
                if(stream.read(buffer) == available) {
                    // Decodes with the platform default charset.
                    content = new String(buffer);
                }
            }
            catch(Throwable error) {
                if(stream != null) {
                    try {
                        stream.close();
                    }
                    catch(Throwable closeError) {
                        // A failure while closing is attached to the original error, which is
                        // rethrown.
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            stream.close();
            return content;
        }
        catch(IOException exception) {
            // I/O errors are logged and yield the empty string instead of propagating.
            AppLog.logErrorWithThrowable(LogCategory.CORE, AssetReader.class, "Could not read json file: " + fileName, exception);
            return content;
        }
    }
}
