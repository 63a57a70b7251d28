/*
 * Immutable pair of operating-system version and model name, built by Jackson through the
 * annotated constructor from the JSON properties systemVersion and modelName.
 */
package de.melteza.webportal.android.dto;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

public final class CommonSettingsDto$DeviceInfo {
    public final String systemVersion;
    public final String modelName;

    @JsonCreator
    public CommonSettingsDto$DeviceInfo(@JsonProperty("systemVersion") final String systemVersion,
                      @JsonProperty("modelName") final String modelName) {
        this.systemVersion = systemVersion;
        this.modelName = modelName;
    }
}
