package de.melteza.mobilesecurity.updateserverconnection.structs;

/**
 * POJO, repräsentiert einen Sync List Eintrag.
 * <p/>
 * <p/>
 * Name der Updatedatei
 * Groesse der Datei
 * CRC Wert der Datei
 */
public class UpdateFileListEntry {
    private String name;
    private int length;
    private String crc;

    public UpdateFileListEntry(String name, int length, String crc) {
        this.name = name;
        this.length = length;
        this.crc = crc;
    }

    public String getName() {
        return name;
    }

    public int getLength() {
        return length;
    }

    public String getCrc() {
        return crc;
    }

    public boolean isFullSignatureFile() {
        boolean fullSigFile = name.startsWith("") && name.endsWith("") &&
                name.charAt(1) >= '0' && name.charAt(1) <= '9';

        return fullSigFile;
    }

    public boolean isApkFile() {
        return name.toLowerCase().endsWith(".apk");
    }
}
