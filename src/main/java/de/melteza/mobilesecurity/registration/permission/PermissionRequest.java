package de.melteza.mobilesecurity.registration.permission;

/**
 * The permission a step of the older registration flow asks for next (NavigationCallbacks). No
 * caller in the sources uses a member of it.
 */
public interface PermissionRequest {
}
