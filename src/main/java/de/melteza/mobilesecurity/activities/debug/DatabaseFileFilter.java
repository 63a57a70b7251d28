package de.melteza.mobilesecurity.activities.debug;

import java.io.File;
import java.io.FilenameFilter;

/** The files of the app's file directory that the debug screen moves out: plain files, no folders. */
class DatabaseFileFilter implements FilenameFilter {

    DatabaseFileFilter(DebugOptions activity) {
    }

    @Override
    public boolean accept(File dir, String filename) {
        return new File(dir, filename).isFile();
    }
}
