package de.melteza.webportal.devicemanager.dto.client.json;

import java.util.Date;

/**
 * The app and scan engine versions the device reports to the web portal.
 */
public class ClientInfoDto {
    private Date engineDate;
    private Integer engineType;
    private String engineVersion;
    private String programVersion;

    public Date getEngineDate() {
        return engineDate;
    }

    public void setEngineDate(Date engineDate) {
        this.engineDate = engineDate;
    }

    public Integer getEngineType() {
        return engineType;
    }

    public void setEngineType(Integer engineType) {
        this.engineType = engineType;
    }

    public String getEngineVersion() {
        return engineVersion;
    }

    public void setEngineVersion(String engineVersion) {
        this.engineVersion = engineVersion;
    }

    public String getProgramVersion() {
        return programVersion;
    }

    public void setProgramVersion(String programVersion) {
        this.programVersion = programVersion;
    }
}
