/*
 * Extends BaseRequest with three properties that outside code can read but only this class can
 * assign. They start as null, null and false.
 */
package de.melteza.mobile.alib_permissions.data.request

import android.content.ComponentName

class EMMBusinessRequest : BaseRequest() {

    var deviceAdminComponentName: ComponentName? = null
        private set

    var accessibilityServiceName: String? = null
        private set

    var isWorkProfile: Boolean = false
        private set

}
