/*
 * A Gson-mapped record holding a license name from "license" and its address from "license_url".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LicenseInfo {

    @SerializedName("license")
    public String license;

    @SerializedName("license_url")
    private String licenseUrl;
}
