/*
 * Builds the dashboard presenter by reading four dependencies from their providers and handing
 * them to DashboardModule.provideDashboardPresenter: the view, the AppUpdateInteractor, the
 * LicenseInteractor and the MdmWorkerStarter. The factory holds only the module and these
 * providers, so every get() repeats all four lookups and calls the module again. A null presenter
 * is turned into a NullPointerException rather than being returned.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.changelog.AppUpdateInteractor;
import de.melteza.mobilesecurity.dashboard.view.IDashboardPresenter;
import de.melteza.mobilesecurity.dashboard.view.IDashboardView;
import de.melteza.mobilesecurity.license.LicenseInteractor;
import de.melteza.mobilesecurity.mdm.worker.MdmWorkerStarter;

public final class DashboardModule_ProvideDashboardPresenterFactory implements Provider<IDashboardPresenter> {
  private final DashboardModule module;

  private final Provider<IDashboardView> viewProvider;

  private final Provider<AppUpdateInteractor> appUpdateInteractorProvider;

  private final Provider<LicenseInteractor> licenseInteractorProvider;

  private final Provider<MdmWorkerStarter> mdmWorkerStarterProvider;

  public DashboardModule_ProvideDashboardPresenterFactory(DashboardModule module,
      Provider<IDashboardView> viewProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider,
      Provider<LicenseInteractor> licenseInteractorProvider,
      Provider<MdmWorkerStarter> mdmWorkerStarterProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.appUpdateInteractorProvider = appUpdateInteractorProvider;
    this.licenseInteractorProvider = licenseInteractorProvider;
    this.mdmWorkerStarterProvider = mdmWorkerStarterProvider;
  }

  @Override
  public IDashboardPresenter get() {
    // Java evaluates these arguments left to right, so the view provider is asked first and the
    // MdmWorkerStarter provider last; if any provider throws, the later ones and the module method
    // are never reached.
    return provideDashboardPresenter(module, viewProvider.get(), appUpdateInteractorProvider.get(), licenseInteractorProvider.get(), mdmWorkerStarterProvider.get());
  }

  /**
   * The static form takes values that are already resolved, so callers that hold all four can
   * build a presenter without creating this factory; it applies the same null check.
   */
  public static IDashboardPresenter provideDashboardPresenter(DashboardModule instance,
      IDashboardView dashboardView, AppUpdateInteractor appUpdateInteractor,
      LicenseInteractor licenseInteractor, MdmWorkerStarter mdmWorkerStarter) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardPresenter(dashboardView, appUpdateInteractor, licenseInteractor, mdmWorkerStarter));
  }
}
