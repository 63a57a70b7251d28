package unnamed

/**
 * The supported browsers (BrowserApp) as installed on the device, looked up through [packageResolver].
 */
class BrowserSource(val packageResolver: PackageResolver)
