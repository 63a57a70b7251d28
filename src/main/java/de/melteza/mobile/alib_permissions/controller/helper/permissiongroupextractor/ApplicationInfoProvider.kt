package de.melteza.mobile.alib_permissions.controller.helper.permissiongroupextractor

/**
 * Provided by PermissionModule to app control's package interactor; no built code calls a member
 * of it yet.
 */
class ApplicationInfoProvider
