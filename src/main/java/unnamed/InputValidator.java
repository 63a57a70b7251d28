package unnamed;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * The account forms' input rules: the login's fields must not be empty (the login dialog's own
 * rule), a name holds letters with blanks, dots, apostrophes or hyphens between them, an e-mail
 * address is one by Android's pattern.
 */
public final class InputValidator {

    public static final Pattern NAME_PATTERN = Pattern.compile("\\p{L}+([ .'-]+\\p{L}+)*\\.?");

    public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;

    private InputValidator() {
    }

    /** Whether the whole text matches; null matches nothing. */
    public static boolean matches(Pattern pattern, String text) {
        return text != null && pattern.matcher(text.trim()).matches();
    }

    public static boolean isValidUsername(String loginName) {
        return loginName != null && !loginName.isEmpty();
    }

    public static boolean isValidPassword(String password) {
        return password != null && !password.isEmpty();
    }
}
