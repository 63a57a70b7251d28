package unnamed;

public final class JavaVersion
{
    public static final int majorVersion;

    static {
        final String property = System.getProperty("java.version");
        int version;
        try {
            // A limit of 3 keeps the trailing text in one piece. For example, "1.8.0_292" gives 1
            // and 8, so the version is 8, and "17.0.2" gives 17.
            final String[] parts = property.split("[._]", 3);
            version = Integer.parseInt(parts[0]);
            // versions of the form "1.x" carry the major number in the second part
            if (version == 1 && parts.length > 1) {
                version = Integer.parseInt(parts[1]);
            }
        }
        catch (NumberFormatException e) {
            version = -1;
        }
        // -1 means the split parse failed. For example, "21-ea" fails above, and its leading
        // digits give 21.
        if (version == -1) {
            version = -1;
            try {
                // fall back to the leading digits of the version string
                final StringBuilder sb = new StringBuilder();
                for (int i = 0; i < property.length(); ++i) {
                    final char digit = property.charAt(i);
                    if (!Character.isDigit(digit)) {
                        break;
                    }
                    sb.append(digit);
                }
                version = Integer.parseInt(sb.toString());
            }
            catch (NumberFormatException e) {
                // version stays -1 and the default below is used
            }
        }
        // When neither parse yields a number, 6 is used.
        majorVersion = version == -1 ? 6 : version;
    }
}
