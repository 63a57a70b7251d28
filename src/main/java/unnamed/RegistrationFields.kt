package unnamed

/**
 * The registration form's fields and the rules each one's text must meet (the dialog marks a field
 * whose text breaks its rule; RegistrationPresenter.validate applies them to the whole form).
 */
object RegistrationFields {

    enum class Field {
        REGISTRATION_NUMBER,
        FIRSTNAME,
        SURNAME,
        EMAIL,
        DEALER_NUMBER
    }

    fun interface Validator {
        fun isValid(text: String): Boolean
    }

    /** Must not be blank (the registration number). */
    @JvmField
    val REQUIRED = Validator { it.isNotBlank() }

    /** A first name or surname. */
    @JvmField
    val NAME = Validator { InputValidator.matches(InputValidator.NAME_PATTERN, it) }

    @JvmField
    val EMAIL = Validator { InputValidator.matches(InputValidator.EMAIL_PATTERN, it) }

    /** Digits only, or nothing (the dealer number is optional). */
    @JvmField
    val DIGITS = Validator { text -> text.all { it.isDigit() } }
}
