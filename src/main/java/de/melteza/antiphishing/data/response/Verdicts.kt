package de.melteza.antiphishing.data.response

/**
 * The verdict names a [UrlResult] lists under VERDICTS; each is sent as its name.
 */
enum class Verdicts {
    MALWARE,
    PHISHING,
    SCAM,
    PUP,
    CHILDSAFE
}
