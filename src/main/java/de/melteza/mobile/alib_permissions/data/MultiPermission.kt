package de.melteza.mobile.alib_permissions.data

/**
 * Represents a permission with its description, button text, request action and grant check.
 *
 * @param description  The description text for the [MultiPermissionFragment].
 * @param buttonText   The button text for the [MultiPermissionFragment].
 * @param onRequestPermission The action to execute after the user clicks on the [MultiPermissionFragment] button.
 * @param isGranted            The function for checking that the permission is granted.
 */
data class MultiPermission(
    val description: String, val buttonText: String,
    val onRequestPermission: () -> Unit, val isGranted: () -> Boolean
)
