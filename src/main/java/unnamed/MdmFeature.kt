package unnamed

/**
 * The device-management feature of a flavor that has one. This flavor has none: WatcherService
 * creates it on a managed device and only logs that it is not implemented.
 */
class MdmFeature
