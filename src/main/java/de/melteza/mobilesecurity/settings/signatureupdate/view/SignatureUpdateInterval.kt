/*
 * Lists the signature update intervals offered in the picker, each with its position, a display
 * string resource and its length in hours.
 */
package de.melteza.mobilesecurity.settings.signatureupdate.view

import de.melteza.mobilesecurity.R

/**
 * Possible signature update intervals.
 */

enum class SignatureUpdateInterval(
    val index: Int,
    val displayValue: Int,
    val intervalInHours: Int
) {
    ONE_HOUR(
        0, R.string.sig_interval_1_hours, 1
    ),
    ONE_DAY(
        1, R.string.sig_interval_24_hours, 24
    ),
    THREE_DAYS(
        2, R.string.sig_interval_72_hours, 72
    ),
    SEVEN_DAYS(
        3, R.string.sig_interval_168_hours, 168
    ),
    FOURTEEN_DAYS(
        4, R.string.sig_interval_336_hours, 336
    ),
    THIRTY_DAYS(
        5, R.string.sig_interval_720_hours, 720
    );

    companion object {
        /**
         * Maps a stored hour count back to an entry; a count with no match, for example 48, falls
         * back to ONE_HOUR.
         */
        fun findByIntervalHours(intervalInHours: Int): SignatureUpdateInterval {
            return entries.find {
                it.intervalInHours == intervalInHours
            } ?: ONE_HOUR
        }
    }
}
