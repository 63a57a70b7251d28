package de.melteza.webportal.devicemanager.dto.json;

import de.melteza.webportal.devicemanager.dto.client.json.ClientInfoDto;

/**
 * The device's common settings exchanged with the web portal: its name, push sender and
 * client info.
 */
public class CommonSettingsDto {
    private String name;
    private String gcmSenderId;
    private ClientInfoDto clientInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    public void setGcmSenderId(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }

    public ClientInfoDto getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfoDto clientInfo) {
        this.clientInfo = clientInfo;
    }
}
