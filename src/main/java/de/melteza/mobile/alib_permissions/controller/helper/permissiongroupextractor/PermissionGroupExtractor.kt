package de.melteza.mobile.alib_permissions.controller.helper.permissiongroupextractor

/**
 * Provided by PermissionModule to app control's item mapper; no built code calls a member of it
 * yet.
 */
class PermissionGroupExtractor
