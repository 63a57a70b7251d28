package de.melteza.mobilesecurity.activitylog.base

/** A value of the older activity log's cards with the colour it is shown in. */
class CardViewDisplayValue(val value: String, val color: DisplayColor)
