/*
 * Works out, for each AgentFeature, which runtime Android permissions and which SpecialPermission
 * entries the app needs. permissionGroupsForAllFeatures walks every feature and asks
 * mapSpecificFeature for its group. That choice rests on the build version from
 * DefaultBuildVersionAccessor and on the Flavor, and for web protection also on the
 * ProfileDetector. Nothing is cached, so every call recomputes the whole map and reflects the
 * current version and profile state.
 */
package de.melteza.mobilesecurity.mdm.permissionchecker

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CHANGE_WIFI_STATE
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.os.Build
import de.melteza.kmpLib_mobileRemoteServices.data.AgentFeature
import de.melteza.mobile.buildconfig.DefaultBuildVersionAccessor
import de.melteza.mobilesecurity.flavor.Flavor
import de.melteza.mobilesecurity.mdm.data.ProfileDetector

/**
 * Used to map AgentFeatures to the local permissions they require
 */
class PermissionGroupMapper (
    private val profileDetector: ProfileDetector,
    private val defaultBuildVersionAccessor: DefaultBuildVersionAccessor,
    private val flavor: Flavor
    ){

    /**
     * The map has exactly one key per AgentFeature entry, in declaration order, because
     * associateWith keeps the order of its source.
     */
    fun permissionGroupsForAllFeatures(): Map<AgentFeature, BusinessPermissionGroup> {
        return AgentFeature.entries.associateWith { feature ->
            mapSpecificFeature(feature)
        }
    }


    /**
     * The lint suppression covers permission constants from newer API levels; the version checks
     * below decide whether each one is actually included.
     */
    @SuppressLint("InlinedApi")
    private fun mapSpecificFeature(feature: AgentFeature): BusinessPermissionGroup {
         // The when has no else branch, so it must cover every AgentFeature; adding an entry
         // without a branch here stops the build.
         return when(feature) {
             // At version 33 and above the set holds POST_NOTIFICATIONS; at 32 the null is dropped
             // and the set is empty.
             AgentFeature.NOTIFICATION -> {
                 return BusinessPermissionGroup(
                     androidPermissions = setOfNotNull(
                         if (defaultBuildVersionAccessor.getBuildVersionCode() >= 33) POST_NOTIFICATIONS else null
                     )
                 )
             }
             // The two version checks are complementary, so exactly one storage permission
             // applies: at 29 the group has WRITE_EXTERNAL_STORAGE plus battery optimisation, at
             // 30 it has ALL_FILE_ACCESS plus battery optimisation.
             AgentFeature.SCAN -> {
                 return BusinessPermissionGroup(
                     androidPermissions = setOfNotNull(
                         if (defaultBuildVersionAccessor.getBuildVersionCode() < 30) WRITE_EXTERNAL_STORAGE else null
                     ),
                     specialPermissions = setOfNotNull(
                         if (defaultBuildVersionAccessor.getBuildVersionCode() >= 30) SpecialPermission.ALL_FILE_ACCESS else null,
                         SpecialPermission.BATTERY_OPTIMISATION
                     )
                 )
             }

             // Needs only the exemption from battery optimisation, with no runtime permission.
             AgentFeature.ALARM -> {
                 return BusinessPermissionGroup(
                     specialPermissions = setOf(SpecialPermission.BATTERY_OPTIMISATION)
                 )
             }

             // Coarse and fine location are always required; background location is added from Q
             // onward and dropped as null below it.
             AgentFeature.LOCATE -> {
                 return BusinessPermissionGroup(
                     androidPermissions =  setOfNotNull(
                         ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION,
                         if (defaultBuildVersionAccessor.getBuildVersionCode() >= Build.VERSION_CODES.Q) ACCESS_BACKGROUND_LOCATION else null
                     ),
                     specialPermissions = setOf(SpecialPermission.BATTERY_OPTIMISATION)
                 )
             }

             // Only the BUSINESS flavor also asks for OVERDRAW; every other flavor gets device
             // admin and battery optimisation alone.
             AgentFeature.LOCK -> {
                 return if(flavor == Flavor.BUSINESS){
                     BusinessPermissionGroup(
                         specialPermissions = setOf(
                             SpecialPermission.DEVICE_ADMIN,
                             SpecialPermission.OVERDRAW,
                             SpecialPermission.BATTERY_OPTIMISATION
                         )
                     )
                 } else BusinessPermissionGroup(
                     specialPermissions = setOf(
                         SpecialPermission.DEVICE_ADMIN,
                         SpecialPermission.BATTERY_OPTIMISATION
                     )
                 )
             }

             // Both entries share the same check: at 33 the group holds device admin and battery
             // optimisation, and from 34 the set is empty.
             AgentFeature.WIPE -> {
                 return BusinessPermissionGroup(
                     specialPermissions = setOfNotNull(
                         if(defaultBuildVersionAccessor.getBuildVersionCode() < 34) SpecialPermission.DEVICE_ADMIN else null,
                         if(defaultBuildVersionAccessor.getBuildVersionCode() < 34) SpecialPermission.BATTERY_OPTIMISATION else null,
                     )
                 )
             }

             // READ_PHONE_STATE is always present here, so setOfNotNull simply wraps it.
             AgentFeature.SIM_CHANGE -> {
                 return BusinessPermissionGroup(
                     androidPermissions = setOfNotNull(
                         READ_PHONE_STATE
                     ),
                     specialPermissions = setOf(
                         SpecialPermission.DEVICE_ADMIN,
                         SpecialPermission.BATTERY_OPTIMISATION
                     )
                 )
             }
             // Same sets as LOCATE; editing one branch does not change the other.
             AgentFeature.LOCATE_ON_SIM_CHANGE -> {
                 return BusinessPermissionGroup(
                     androidPermissions = setOfNotNull(
                         ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION,
                         if (defaultBuildVersionAccessor.getBuildVersionCode() >= Build.VERSION_CODES.Q) ACCESS_BACKGROUND_LOCATION else null
                     ),
                     specialPermissions = setOf(SpecialPermission.BATTERY_OPTIMISATION)
                 )
             }

             // Same requirement as ALARM, kept in its own branch.
             AgentFeature.ALARM_ON_SIM_CHANGE -> {
                 return BusinessPermissionGroup(
                     specialPermissions = setOf(SpecialPermission.BATTERY_OPTIMISATION)
                 )
             }

             // Needs usage statistics, overdraw and battery optimisation regardless of version or
             // flavor.
             AgentFeature.ALLOW_LIST -> {
                 return BusinessPermissionGroup(
                     specialPermissions = setOf(
                         SpecialPermission.USAGE_STATISTICS,
                         SpecialPermission.OVERDRAW,
                         SpecialPermission.BATTERY_OPTIMISATION
                     )
                 )
             }



             // a work profile in the business flavor needs no permissions
             AgentFeature.WEB_PROTECTION -> {
                 // isWorkProfile runs first, so the profile is queried each time this branch runs,
                 // whatever the flavor. A work profile outside BUSINESS, or BUSINESS without one,
                 // still needs the accessibility service and battery optimisation.
                 if(profileDetector.isWorkProfile() && flavor == Flavor.BUSINESS) {
                     return BusinessPermissionGroup()
                 } else return BusinessPermissionGroup(
                     specialPermissions = setOf(
                         SpecialPermission.ACCESSIBILITY_SERVICE,
                         SpecialPermission.BATTERY_OPTIMISATION
                     )
                 )
             }

             // The limit is inclusive: at 28 both fine location and CHANGE_WIFI_STATE are
             // required, at 29 only CHANGE_WIFI_STATE.
             AgentFeature.SUGGEST_WIFI -> {
                 return BusinessPermissionGroup(
                     androidPermissions = setOfNotNull(
                         if (defaultBuildVersionAccessor.getBuildVersionCode() <= 28) ACCESS_FINE_LOCATION else null,
                         CHANGE_WIFI_STATE
                     )
                 )
             }


             // Uses the same location and battery sets as LOCATE, with background location again
             // only from Q.
             AgentFeature.LOW_BATTERY -> {
                 return BusinessPermissionGroup(
                     androidPermissions =  setOfNotNull(
                         ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION,
                         if (defaultBuildVersionAccessor.getBuildVersionCode() >= Build.VERSION_CODES.Q) ACCESS_BACKGROUND_LOCATION else null
                     ),
                     specialPermissions = setOf(SpecialPermission.BATTERY_OPTIMISATION)
                 )
             }
         }
    }
}
