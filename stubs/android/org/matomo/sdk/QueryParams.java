/*
 * Stand-in for the Matomo Android SDK's QueryParams (see Matomo.java): the parameters the app sets.
 */
package org.matomo.sdk;

public enum QueryParams {
    URL_PATH("url"),
    EVENT_CATEGORY("e_c"),
    EVENT_ACTION("e_a"),
    EVENT_NAME("e_n"),
    EVENT_VALUE("e_v"),
    DOWNLOAD("download");

    private final String value;

    QueryParams(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
