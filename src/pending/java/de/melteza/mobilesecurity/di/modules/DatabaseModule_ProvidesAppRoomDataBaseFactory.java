/*
 * Supplies the AppRoomDatabase by passing a Context from its provider into
 * DatabaseModule.providesAppRoomDataBase.
 */
package de.melteza.mobilesecurity.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase;

public final class DatabaseModule_ProvidesAppRoomDataBaseFactory implements Provider<AppRoomDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesAppRoomDataBaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRoomDatabase get() {
    // The factory stores no database, so each get() asks the module again; any single-instance
    // rule has to come from the module or from how this provider is scoped.
    return providesAppRoomDataBase(module, contextProvider.get());
  }

  public static AppRoomDatabase providesAppRoomDataBase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppRoomDataBase(context));
  }
}
