package unnamed

import de.melteza.mobilesecurity.R

/** How good a state card's value is, and the color it is shown in. */
enum class StatusLevel(val colorValue: Int) {
    POSITIVE(R.color.positive_color),
    ERROR(R.color.red),
    WARNING(R.color.status_warning),
    NORMAL(R.color.status_normal),
}
