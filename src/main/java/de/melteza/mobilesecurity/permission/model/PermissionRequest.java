package de.melteza.mobilesecurity.permission.model;

/**
 * A permission the older screens ask their host for (NavigationCallbacks.handleResult). No caller
 * in the sources uses a member of it.
 */
public interface PermissionRequest {
}
