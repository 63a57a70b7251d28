/*
 * Exposes a DashboardFragment as IDashboardView by passing it through
 * DashboardModule.provideDashboardView. Code that receives the view from this provider sees only
 * the interface type and not the fragment.
 */
package de.melteza.mobilesecurity.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.dashboard.view.DashboardFragment;
import de.melteza.mobilesecurity.dashboard.view.IDashboardView;

public final class DashboardModule_ProvideDashboardViewFactory implements Provider<IDashboardView> {
  private final DashboardModule module;

  private final Provider<DashboardFragment> dashboardFragmentProvider;

  public DashboardModule_ProvideDashboardViewFactory(DashboardModule module,
      Provider<DashboardFragment> dashboardFragmentProvider) {
    this.module = module;
    this.dashboardFragmentProvider = dashboardFragmentProvider;
  }

  @Override
  public IDashboardView get() {
    // The fragment is taken from its provider on each call; a null return from the module is
    // turned into a NullPointerException by the static method below.
    return provideDashboardView(module, dashboardFragmentProvider.get());
  }

  public static IDashboardView provideDashboardView(DashboardModule instance,
      DashboardFragment dashboardFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardView(dashboardFragment));
  }
}
