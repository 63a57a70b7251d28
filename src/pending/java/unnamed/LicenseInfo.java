package unnamed;

/**
 * Fields are filled from the JSON keys "license" and "license_url".
 */
public class LicenseInfo {

    @JsonKey("license")
    public String license;

    @JsonKey("license_url")
    private String licenseUrl;
}
