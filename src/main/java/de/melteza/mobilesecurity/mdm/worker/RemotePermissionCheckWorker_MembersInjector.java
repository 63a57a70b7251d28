/*
 * Provides one static setter per dependency of RemotePermissionCheckWorker, each writing the given
 * object straight into the worker's field. The setters do no checks and can be called in any
 * order. The SecurePreferences instance is stored in the field named commonPreferences.
 */
package de.melteza.mobilesecurity.mdm.worker;

import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.mdm.permissionchecker.RemotePermissionGroupChecker;
import unnamed.PermissionGroupMapper;

public final class RemotePermissionCheckWorker_MembersInjector {
  public static void injectRemoteRepository(RemotePermissionCheckWorker instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }

  public static void injectPermissionGroupMapper(RemotePermissionCheckWorker instance,
      PermissionGroupMapper permissionGroupMapper) {
    instance.permissionGroupMapper = permissionGroupMapper;
  }

  public static void injectRemotePermissionGroupChecker(RemotePermissionCheckWorker instance,
      RemotePermissionGroupChecker remotePermissionGroupChecker) {
    instance.remotePermissionGroupChecker = remotePermissionGroupChecker;
  }

  /**
   * The parameter and field names differ, so trace this value through commonPreferences on the
   * worker.
   */
  public static void injectSecurePreferences(RemotePermissionCheckWorker instance,
      SecurePreferences securePreferences) {
    instance.commonPreferences = securePreferences;
  }
}
