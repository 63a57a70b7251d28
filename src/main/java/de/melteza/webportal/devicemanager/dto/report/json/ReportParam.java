package de.melteza.webportal.devicemanager.dto.report.json;

import java.util.List;

/**
 * The common reports sent to the web portal.
 */
public class ReportParam {
    private List<ReportRequestDto> items;

    public List<ReportRequestDto> getItems() {
        return items;
    }

    public void setItems(List<ReportRequestDto> items) {
        this.items = items;
    }
}
