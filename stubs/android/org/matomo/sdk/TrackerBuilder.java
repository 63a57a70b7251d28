/*
 * Stand-in for the Matomo Android SDK's TrackerBuilder (see Matomo.java).
 */
package org.matomo.sdk;

/** Where a tracker sends (the analytics server's address and site) and under which name. */
public final class TrackerBuilder {
    private final String apiUrl;
    private final int siteId;
    private final String trackerName;
    private String applicationBaseUrl;

    public TrackerBuilder(String apiUrl, int siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }

    public static TrackerBuilder createDefault(String apiUrl, int siteId) {
        return new TrackerBuilder(apiUrl, siteId, "Default Tracker");
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getTrackerName() {
        return trackerName;
    }

    public String getApplicationBaseUrl() {
        return applicationBaseUrl;
    }

    public TrackerBuilder setApplicationBaseUrl(String applicationBaseUrl) {
        this.applicationBaseUrl = applicationBaseUrl;
        return this;
    }

    public Tracker build(Matomo matomo) {
        if (applicationBaseUrl == null) {
            applicationBaseUrl = "https://" + matomo.getContext().getPackageName() + "/";
        }
        return new Tracker(matomo, this);
    }
}
