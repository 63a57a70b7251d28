package de.melteza.webportal.devicemanager.dto.json;

/**
 * Asks the web portal for the device management settings of the given device type.
 */
public class MdmSettingRequestDto {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
