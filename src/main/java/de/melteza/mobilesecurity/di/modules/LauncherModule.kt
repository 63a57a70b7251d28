package de.melteza.mobilesecurity.di.modules

import dagger.Module

/** The launcher screens' module (LegalAgreementFragment's subcomponent). */
@Module
class LauncherModule
