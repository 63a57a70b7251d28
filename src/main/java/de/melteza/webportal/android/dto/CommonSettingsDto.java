/*
 * Top-level settings document holding a name, a push messaging sender id and token, client and
 * device details, and an array of per-profile items. Jackson constructs the whole tree through the
 * @JsonCreator constructors of this class and its nested types.
 */
package de.melteza.webportal.android.dto;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

public final class CommonSettingsDto {
    public final String name;
    public final String gcmSenderId;
    public final String pushToken;
    public final CommonSettingsDto$ClientInfo clientInfo;
    public final CommonSettingsDto$Item[] items;
    public final CommonSettingsDto$DeviceInfo deviceInfo;

    @JsonCreator
    public CommonSettingsDto(@JsonProperty("name") final String name,
                             @JsonProperty("gcmSenderId") final String gcmSenderId,
                             @JsonProperty("pushToken") final String pushToken,
                             @JsonProperty("clientInfo") final CommonSettingsDto$ClientInfo clientInfo,
                             @JsonProperty("items") final CommonSettingsDto$Item[] items,
                             @JsonProperty("deviceInfo") final CommonSettingsDto$DeviceInfo deviceInfo) {
        this.name = name;
        this.gcmSenderId = gcmSenderId;
        this.pushToken = pushToken;
        this.clientInfo = clientInfo;
        // The array reference is stored as passed, so the final field fixes the reference but not
        // the elements.
        this.items = items;
        this.deviceInfo = deviceInfo;
    }

}
