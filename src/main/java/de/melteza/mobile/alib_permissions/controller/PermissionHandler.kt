package de.melteza.mobile.alib_permissions.controller

/**
 * Asks for the permissions that a feature needs through their disclosure screens and hands the
 * outcome back to the asking screen.
 */
class PermissionHandler
