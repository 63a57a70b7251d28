package de.melteza.mobilesecurity.di.modules;

import android.app.Application;

import dagger.android.AndroidInjector;

import de.melteza.mobilesecurity.App;

/**
 * The application graph. DaggerAppComponent implements it; App builds it in applicationInjector()
 * from the Application alone.
 */
public interface AppComponent extends AndroidInjector<App> {
  @Override
  void inject(App app);

  interface Builder {
    Builder application(Application application);

    AppComponent build();
  }
}
