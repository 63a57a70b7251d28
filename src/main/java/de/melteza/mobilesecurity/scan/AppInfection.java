/*
 * Records a malware finding for an installed app, keyed by its package name, which also serves as
 * the infected-object description shown for it.
 */
package de.melteza.mobilesecurity.scan;

import de.melteza.mobilesecurity.sigfile.MalwareName;

public class AppInfection extends MalwareInfection {
    private String packageName = "";

    public AppInfection(final MalwareName malwareName,
                        final MalwareName virusName,
                        final MalwareName variantName,
                        final String appSignatureId,
                        final String packageName,
                        final String signatureFileName) {
        super(
                malwareName,
                virusName,
                variantName,
                appSignatureId,
                signatureFileName
        );
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getInfectedObjectDescription() {
        return getPackageName();
    }

    @Override
    public boolean equals( final Object another ) {
        // Two findings are equal when their package names match ignoring case, whatever malware
        // names they carry.
        return another instanceof AppInfection && ((AppInfection) another).packageName.equalsIgnoreCase( this.packageName );
    }
}
