package de.melteza.mobile.alib_permissions.data.request

import android.content.Context
import android.os.Bundle

/**
 * A permission a feature needs: whether it is granted, and the disclosure screen that explains and
 * asks for it (a destination of the asking screen's navigation graph).
 */
abstract class BaseRequest {

    abstract fun isGranted(context: Context): Boolean

    abstract fun destinationId(): Int

    /**
     * Further arguments the disclosure screen reads.
     */
    open fun arguments(): Bundle = Bundle()
}
