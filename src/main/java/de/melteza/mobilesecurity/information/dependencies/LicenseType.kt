/*
 * Maps the license names reported for third-party dependencies to a fixed set of license kinds.
 * Each kind carries a string resource for its display name, an HTML file in the app assets and the
 * exact name variants it accepts. Callers look up a kind with getLicenseTypeByIdentifier, then
 * load its text as a styled Spanned through getLicenseTextFromAssets, which opens the asset via
 * getLicenseFromAssets.
 */
package de.melteza.mobilesecurity.information.dependencies

import android.content.Context
import android.text.Html
import android.text.Spanned
import de.melteza.mobilesecurity.R
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * The properties are declared var, and each enum constant is a single shared instance, so
 * assigning one changes it for every caller.
 */
enum class LicenseType(
    var licenseNameId: Int,
    var assetFilePath: String,
    var licenseIdentifier: List<String>
) {
    /**
     * One variant is wrapped in literal quote characters, so a name that still carries its quotes
     * also matches.
     */
    APACHE_2(
        R.string.dependency_license_apache2_name,
        "licenses/apache2.html",
        listOf(
            "The Apache Software License, Version 2.0",
            "\"The Apache Software License, Version 2.0\"",
            "Apache License, Version 2.0",
            "Apache License 2.0",
            "Apache 2.0",
            "Apache-2.0",
            "The Apache License, Version 2.0"
        )
    ),
    ANDROID_LICENSE(
        R.string.dependency_license_android_name,
        "licenses/android_software_development_kit_license.html",
        listOf("Android Software Development Kit License")
    ),
    MIT_LICENSE(
        R.string.dependency_license_mit_name,
        "licenses/mit_license.html",
        listOf(
            "MIT",
            "MIT License"
        )
    ),
    MIT_0_LICENSE(
        R.string.dependency_license_mit_0_name,
        "licenses/mit-0-license.html",
        listOf(
            "MIT-0"
        )
    ),
    ECLIPSE_DISTRIBUTION_LICENSE_1(
        R.string.dependency_license_edl_1_name,
        "licenses/eclipse_distribution_license_1.html",
        listOf("EDL 1.0")
    ),
    ECLIPSE_PUBLIC_LICENSE_1(
        R.string.dependency_license_epl_1_name,
        "licenses/eclipse_public_license_1.html",
        listOf("Eclipse Public License - v 1.0")
    ),
    ECLIPSE_PUBLIC_LICENSE_2(
        R.string.dependency_license_epl_2_name,
        "licenses/eclipse_public_license_2.html",
        listOf("EPL 2.0", "Eclipse Public License v2.0")
    ),
    GNU_LESSER_GENERAL_PUBLIC_LICENSE(
        R.string.dependency_license_lgpl_name,
        "licenses/gnu_lesser_general_public_license_2_1.html",
        listOf("GNU Lesser General Public License")
    ),
    GPL2_W_CPE(
        R.string.dependency_license_gpl2_name,
        "licenses/gpl2_w_cpe.html",
        listOf("GPL2 w/ CPE")
    ),
    BSD_2_CLAUSE(
        R.string.dependency_license_bsd_2_clause_name,
        "licenses/bsd_2_clause.html",
        listOf("Simplified BSD License")
    ),
    BSD_3_CLAUSE(
        R.string.dependency_license_bsd_3_clause_name,
        "licenses/bsd_3_clause.html",
        listOf(
            "BSD-3 Clause",
            "BSD-3-Clause",
            "New BSD license"
        )
    ),
    PLAY_CORE_TOS(
        R.string.dependency_license_play_core_tos_clause_name,
        "licenses/play_core_tos.html",
        listOf(
            "Play Core Software Development Kit Terms of Service"
        )
    );

    fun licenseTypeHasIdentifier(identifier: String): Boolean {
        // Matching is exact and case-sensitive: "Apache-2.0" matches APACHE_2, while "apache-2.0"
        // or a name with a trailing space matches nothing.
        return licenseIdentifier.contains(identifier)
    }

    fun getLicenseTextFromAssets(context: Context): Spanned {
        val licenseStringBuilder = StringBuilder()
        val reader = BufferedReader(
            InputStreamReader(
                getLicenseFromAssets(context),
                StandardCharsets.UTF_8
            )
        )
        // readLine strips line terminators and they are not added back, so the whole file reaches
        // Html.fromHtml as one string whose layout comes from its markup alone.
        var line: String? = reader.readLine()
        while (line != null) {
            licenseStringBuilder.append(line)
            line = reader.readLine()
        }
        val spanned: Spanned =
            Html.fromHtml(licenseStringBuilder.toString(), Html.FROM_HTML_MODE_LEGACY)
        return spanned
    }

    /**
     * Retrieve the InputStream to the license file.
     * @param context application context.
     * @return InputStream reader.
     */
    private fun getLicenseFromAssets(context: Context): InputStream {
        // AssetManager.open throws an IOException when no asset exists at this path, and that
        // exception passes through getLicenseTextFromAssets unhandled.
        return context.assets.open(assetFilePath)
    }

    companion object {
        @JvmStatic
        fun getLicenseTypeByIdentifier(identifier: String): LicenseType {
            // Constants are checked in declaration order and the first match wins; no identifier
            // appears in two lists, so with these lists the order changes no result.
            for (licenseType in entries) {
                if (licenseType.licenseTypeHasIdentifier(identifier)) {
                    return licenseType
                }
            }
            // An unlisted name such as "MIT-1" gives no null or default result; the lookup ends
            // with this IllegalArgumentException.
            throw IllegalArgumentException("License with name \"$identifier\" not found.")
        }
    }
}
