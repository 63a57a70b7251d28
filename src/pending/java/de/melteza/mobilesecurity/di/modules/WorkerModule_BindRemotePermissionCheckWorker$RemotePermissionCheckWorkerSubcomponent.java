/*
 * Dagger Android subcomponent that injects the members of a RemotePermissionCheckWorker.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.android.AndroidInjector;

import de.melteza.mobilesecurity.mdm.worker.RemotePermissionCheckWorker;

public interface WorkerModule_BindRemotePermissionCheckWorker$RemotePermissionCheckWorkerSubcomponent extends AndroidInjector<RemotePermissionCheckWorker> {
  /**
   * The factory creates an injector for one given worker instance.
   */
  interface Factory extends AndroidInjector.Factory<RemotePermissionCheckWorker> {
  }
}
