package de.melteza.antiphishing

/**
 * Verdicts of the url check for one url.
 *
 * @param isPhishing True, if the service evaluates this url as phishing, False otherwise
 * @param isChildsafe True, if the service evaluates this url as safe for kids, False otherwise
 * @param isMalware True if the url links to malware downloads
 * @param isScam True, if the service evaluates this url as a fake / scam website, False otherwise
 * @param isPup True, if the service evaluates this url as a potentially unwanted program, False otherwise
 */
data class UrlVerdicts (
    var isPhishing: Boolean = false,
    var isChildsafe: Boolean = false,
    var isMalware: Boolean = false,
    var isScam: Boolean = false,
    var isPup: Boolean = false
)
