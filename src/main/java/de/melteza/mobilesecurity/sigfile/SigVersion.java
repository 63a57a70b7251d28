package de.melteza.mobilesecurity.sigfile;

import java.util.ArrayList;
import java.util.Date;

/**
 * The contents of a version.sig: the signature version, its date and the signature files that
 * make it up, each with its size and hash.
 */
public class SigVersion {
    private final int sigVersion;
    private final Date sigDate;
    private final ArrayList<SigFile> files = new ArrayList<>();

    public class SigFile {
        private final String name;
        private final int size;
        private final long hash;

        public SigFile(String name, int size, long hash) {
            this.name = name;
            this.size = size;
            this.hash = hash;
        }

        public String getName() {
            return name;
        }

        public int getSize() {
            return size;
        }

        public long getHash() {
            return hash;
        }
    }

    public SigVersion(int sigVersion, Date sigDate) {
        this.sigVersion = sigVersion;
        this.sigDate = sigDate;
    }

    public int getSigVersion() {
        return sigVersion;
    }

    public Date getSigDate() {
        return sigDate;
    }

    public void addFile(String name, int size, long hash) {
        files.add(new SigFile(name, size, hash));
    }

    public ArrayList<SigFile> getCompleteFileList() {
        return files;
    }
}
