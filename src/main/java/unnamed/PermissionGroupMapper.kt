package unnamed

import de.melteza.mobilesecurity.flavor.Flavor
import de.melteza.mobilesecurity.mdm.data.ProfileDetector

/**
 * What RemotePermissionCheckWorker maps the remote features to permission groups with: the flavor
 * and the device's admin state (its DevicePolicyManager and UserManager, which tell a managed
 * device or work profile).
 */
class PermissionGroupMapper(val adminInfo: ProfileDetector, val flavor: Flavor)
