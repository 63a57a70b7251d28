package de.melteza.webportal.devicemanager.dto.report.json;

import java.util.List;

/**
 * The file scan report sent to the web portal.
 */
public class FileScanReportParam {
    private List<FileScanRequestDto> items;

    public List<FileScanRequestDto> getItems() {
        return items;
    }

    public void setItems(List<FileScanRequestDto> items) {
        this.items = items;
    }
}
