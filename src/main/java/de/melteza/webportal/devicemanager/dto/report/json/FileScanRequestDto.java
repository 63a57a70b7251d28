package de.melteza.webportal.devicemanager.dto.report.json;

import java.util.Date;

/**
 * One virus find of a file scan as the web portal gets it.
 */
public class FileScanRequestDto {
    private Date date;
    private String fileName;
    private String virusName;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getVirusName() {
        return virusName;
    }

    public void setVirusName(String virusName) {
        this.virusName = virusName;
    }
}
