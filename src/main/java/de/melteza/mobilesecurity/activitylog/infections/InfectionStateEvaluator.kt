/*
 * Turns scan results into what the infection card shows. An infection count becomes its text plus
 * a colour, and a scan type becomes a localized label. A scan date becomes formatted text, or "-".
 */
package de.melteza.mobilesecurity.activitylog.infections

import android.content.Context

import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.activitylog.base.CardViewDisplayValue
import de.melteza.mobilesecurity.activitylog.base.CardViewEvaluator
import de.melteza.mobilesecurity.activitylog.base.DisplayColor

import java.text.DateFormat
import java.util.Date

class InfectionStateEvaluator(private val context: Context) : CardViewEvaluator {

    fun getInfectionCountValue(count: String) : CardViewDisplayValue {
        return  CardViewDisplayValue(count,getInfectionCountColor(count))
    }

    private fun getInfectionCountColor(count: String): DisplayColor {
        // count must parse as an Int, or toInt throws NumberFormatException. Zero gives POSITIVE;
        // any other value, negative included, gives ERROR.
        return if (count.toInt() == 0)
            DisplayColor.POSITIVE
        else
            DisplayColor.ERROR
    }

    fun getLastScanValue(scanType: ScanType) : String {
        return when(scanType) {
            ScanType.APPLICATION_SCAN -> context.resources?.getString(R.string.infection_state_app_scan)!!
            ScanType.ON_INSTALL_SCAN -> context.resources?.getString(R.string.infection_state_on_install_scan)!!
            ScanType.SYSTEM_SCAN -> context.resources?.getString(R.string.infection_state_system_scan)!!
        }
    }

    fun getLastScanTimeValue(lastScanDate: Date) : String {
        val dateStr =  DateFormat.getDateTimeInstance().format(lastScanDate)
        // Any formatted date containing "1970", such as Date(0), shows as "-" instead.
        if (dateStr.contains("1970"))
        {
            return "-"
        }

        return dateStr
    }
}
