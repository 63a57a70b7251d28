package de.melteza.mobilesecurity.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity
import de.melteza.mobilesecurity.navigation.RootActivity
import de.melteza.mobilesecurity.crashreporting.CrashReportActivity

/** The activities that get an injector of their own (ActivityModule_Bind… subcomponents). */
@Module
abstract class ActivityModule {
    @ContributesAndroidInjector
    abstract fun bindLauncherActivity(): LauncherActivity

    @ContributesAndroidInjector
    abstract fun bindOnboardingActivity(): OnboardingActivity

    @ContributesAndroidInjector
    abstract fun bindRootActivity(): RootActivity

    @ContributesAndroidInjector
    abstract fun bindCrashReportActivity(): CrashReportActivity
}
