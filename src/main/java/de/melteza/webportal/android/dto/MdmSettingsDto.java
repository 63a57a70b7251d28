package de.melteza.webportal.android.dto;

import java.util.List;

/**
 * The device management settings the web portal delivers: its profiles and anti-theft settings.
 */
public class MdmSettingsDto {
    private List<ProfileDto> profile;
    private List<AntiTheftDto> antiTheft;

    public List<ProfileDto> getProfile() {
        return profile;
    }

    public void setProfile(List<ProfileDto> profile) {
        this.profile = profile;
    }

    public List<AntiTheftDto> getAntiTheft() {
        return antiTheft;
    }

    public void setAntiTheft(List<AntiTheftDto> antiTheft) {
        this.antiTheft = antiTheft;
    }
}
