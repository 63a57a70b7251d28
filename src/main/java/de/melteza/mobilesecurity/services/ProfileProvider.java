package de.melteza.mobilesecurity.services;

/**
 * Tells the log list (LogFragment) which profile's entries to show: the one insertLogEntry files
 * new entries under, "Private" while the toddler guard is on, "Teenager" while the teenager guard
 * is on, else the selected profile.
 */
public class ProfileProvider {
    private final WatcherService service;

    public ProfileProvider(WatcherService service) {
        this.service = service;
    }

    public String getProfile() {
        if (service.preferences.isKidsguardToddlerActive()) {
            return "Private";
        }
        if (service.preferences.isKidsguardTeenagerActive()) {
            return "Teenager";
        }
        return service.preferences.getProfile();
    }
}
