package unnamed

import java.util.Date
import java.util.GregorianCalendar

/** Reads the update-manager server's dates ("yyyy-MM-dd…"), as the older update client did. */
object DateParser {
    @JvmStatic
    fun parse(text: String?): Date? = try {
        GregorianCalendar(text!!.substring(0, 4).toInt(), text.substring(5, 7).toInt() - 1, text.substring(8, 10).toInt()).time
    } catch (e: Exception) {
        null
    }
}
