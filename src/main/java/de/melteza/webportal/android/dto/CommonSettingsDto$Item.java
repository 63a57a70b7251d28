/*
 * One settings entry, keyed by profileId, that groups the update, web and scan sub-settings.
 * Jackson builds it through the @JsonCreator constructor and builds each nested object from the
 * matching JSON object.
 */
package de.melteza.webportal.android.dto;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

public final class CommonSettingsDto$Item {
    public final long profileId;
    public final CommonSettingsDto$Item$Update update;
    public final CommonSettingsDto$Item$Web web;
    public final CommonSettingsDto$Item$Scan scan;

    @JsonCreator
    public CommonSettingsDto$Item(@JsonProperty("profileId") final long profileId,
                @JsonProperty("update") final CommonSettingsDto$Item$Update update,
                @JsonProperty("web") final CommonSettingsDto$Item$Web web,
                @JsonProperty("scan") final CommonSettingsDto$Item$Scan scan) {
        this.profileId = profileId;
        this.update = update;
        this.web = web;
        this.scan = scan;
    }
}
