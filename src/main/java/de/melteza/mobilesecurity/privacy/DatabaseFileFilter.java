package de.melteza.mobilesecurity.privacy;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * The secondary privacy databases, one per profile: "privacy_N.db" (PrivacyDB(Context, int)).
 */
class DatabaseFileFilter implements FilenameFilter {

    private static final Pattern NAME = Pattern.compile("privacy_\\d+\\.db");

    @Override
    public boolean accept(File dir, String filename) {
        return NAME.matcher(filename).matches();
    }
}
