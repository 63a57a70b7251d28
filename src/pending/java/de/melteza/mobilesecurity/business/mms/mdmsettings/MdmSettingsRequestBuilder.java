/*
 * Builds MdmSettingsRequest objects for one tenant. Each request method pairs one MdmSettingsType
 * code with tenantId and substitutes an empty string when tenantId is null. allRequest uses
 * ALL_NO_PROFILE (61) rather than ALL (63), so it leaves out the PROFILE bit. The no-argument
 * constructor goes through the default-argument constructor and leaves tenantId null.
 */
package de.melteza.mobilesecurity.business.mms.mdmsettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MdmSettingsRequestBuilder {
    private final String tenantId;

    public final MdmSettingsRequest allRequest() {
        String token = this.tenantId;

        // The request always receives a non-null token: a null tenantId becomes an empty string,
        // and the same holds in every request method.
        if (token == null) {
            token = "";
        }

        // Sends 61, which is every bit of ALL except PROFILE.
        return new MdmSettingsRequest(MdmSettingsType.ALL_NO_PROFILE.getType(), token);
    }

    public final MdmSettingsRequest antiTheftRequest() {
        String token = this.tenantId;

        if (token == null) {
            token = "";
        }

        return new MdmSettingsRequest(MdmSettingsType.ANTI_THEFT.getType(), token);
    }

    public final MdmSettingsRequest appRequest() {
        String token = this.tenantId;

        if (token == null) {
            token = "";
        }

        return new MdmSettingsRequest(MdmSettingsType.APP.getType(), token);
    }

    public final String getTenantId() {
        return this.tenantId;
    }

    public final MdmSettingsRequest policyRequest() {
        String token = this.tenantId;

        if (token == null) {
            token = "";
        }

        return new MdmSettingsRequest(MdmSettingsType.POLICY.getType(), token);
    }

    public final MdmSettingsRequest profileRequest() {
        String token = this.tenantId;

        if (token == null) {
            token = "";
        }

        return new MdmSettingsRequest(MdmSettingsType.PROFILE.getType(), token);
    }

    public MdmSettingsRequestBuilder(String tenantId) {
        this.tenantId = tenantId;
    }

    // Default-argument constructor: bit 0 of defaults means tenantId is left out
    public MdmSettingsRequestBuilder(String tenantId, int defaults, DefaultConstructorMarker marker) {
        // Only bit 0 matters here: defaults 1 drops the given tenantId, while defaults 2 keeps it.
        this((defaults & 1) != 0 ? null : tenantId);
    }

    public MdmSettingsRequestBuilder() {
        // Passes 1, so tenantId ends up null, and every request from this builder carries an empty
        // token.
        this(null, 1, null);
    }
}
