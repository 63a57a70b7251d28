package de.melteza.mobilesecurity.di.modules

import dagger.Module

/** One of the application graph's modules (DaggerAppComponent's Builder); its providers come with the parts that use them. */
@Module
class DatabaseModule
