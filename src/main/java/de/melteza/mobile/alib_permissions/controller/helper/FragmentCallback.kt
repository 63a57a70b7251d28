package de.melteza.mobile.alib_permissions.controller.helper

import android.os.Bundle

/**
 * The outcome a disclosure screen hands back: the key its caller asked with, and whether the
 * permission is granted. It travels as a fragment result under [REQUEST_KEY].
 */
class FragmentCallback(val type: String?, val success: Boolean) {

    companion object {
        const val REQUEST_KEY = "permissionFragmentCallback"
        const val KEY_TYPE = "FRAGMENT_CALLBACK_TYPE"
        const val KEY_SUCCESS = "FRAGMENT_CALLBACK_SUCCESS"

        fun createCallbackBundle(type: String?, success: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_TYPE, type)
            bundle.putBoolean(KEY_SUCCESS, success)
            return bundle
        }

        /**
         * A missing key gives a null type and a false success.
         */
        fun fromBundle(bundle: Bundle): FragmentCallback {
            return FragmentCallback(bundle.getString(KEY_TYPE), bundle.getBoolean(KEY_SUCCESS))
        }
    }
}
