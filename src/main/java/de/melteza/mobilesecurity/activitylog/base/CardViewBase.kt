package de.melteza.mobilesecurity.activitylog.base

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/**
 * A card of the older activity log (ActivityLogAdapter): it knows the activity that shows it and
 * shows its current values on updateValues.
 */
abstract class CardViewBase : MaterialCardView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    var callingActivity: Activity? = null

    abstract fun updateValues()
}
