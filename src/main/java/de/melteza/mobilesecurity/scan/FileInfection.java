/*
 * Records a malware finding for a file, keyed by its file name, which also serves as its
 * description. A finding can hold nested findings added one at a time, and equality compares only
 * the file name, ignoring case.
 */
package de.melteza.mobilesecurity.scan;

import de.melteza.mobilesecurity.sigfile.MalwareName;

import java.util.ArrayList;

public class FileInfection extends MalwareInfection {
    private String fileName = "";
    /**
     * Stays null until the first addChildren call, so hasChildren treats null and empty alike.
     */
    private ArrayList<FileInfection> children = null;

    public FileInfection(final MalwareName malwareName,
                         final MalwareName virusName,
                         final MalwareName variantName,
                         final String appSignatureId,
                         final String fileName,
                         final String signatureFileName) {
        super(
                malwareName,
                virusName,
                variantName,
                appSignatureId,
                signatureFileName
        );
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean hasChildren() {
        return children != null && children.size() > 0;
    }

    public void addChildren(FileInfection infection){
        if(children == null){
            children = new ArrayList<FileInfection>();
        }
        children.add(infection);
    }

    /**
     * Returns null when no child was ever added, so callers should check hasChildren first.
     */
    public ArrayList<FileInfection> getChildren(){
        return this.children;
    }

    @Override
    public String getInfectedObjectDescription() {
        return getFileName();
    }

    @Override
    public boolean equals( final Object another ) {
        return another instanceof FileInfection && ((FileInfection) another).fileName.equalsIgnoreCase( this.fileName );
    }
}
