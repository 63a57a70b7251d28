package de.melteza.mobilesecurity.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment

/** The fragments that get an injector of their own (FragmentModule_Bind… subcomponents). */
@Module
abstract class FragmentModule {
    @ContributesAndroidInjector(modules = [LauncherModule::class])
    abstract fun bindLoginTypeSelectionFragment(): LoginTypeSelectionFragment
}
