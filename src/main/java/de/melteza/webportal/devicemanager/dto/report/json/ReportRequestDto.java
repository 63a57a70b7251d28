package de.melteza.webportal.devicemanager.dto.report.json;

import java.util.Date;

/**
 * One common report (blocked call, locked app, anti-theft result ...) as the web portal gets it.
 */
public class ReportRequestDto {
    private Date date;
    private String messageData;
    private Integer messageId;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getMessageData() {
        return messageData;
    }

    public void setMessageData(String messageData) {
        this.messageData = messageData;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }
}
