package de.melteza.mobilesecurity.di.modules

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import de.melteza.mobilesecurity.information.dependencies.json.Dependency
import de.melteza.mobilesecurity.information.dependencies.json.Report
import unnamed.AssetReader

/**
 * DependencyLicenseFragment's module: the report of the libraries the app ships, read from the
 * asset open_source_licenses.json on every injection.
 */
@Module
class DependencyModule {

    @Provides
    fun provideReport(assetFileReader: AssetReader, gson: Gson): Report {
        val json = assetFileReader.readAssetJson("open_source_licenses.json")
        val report = Report()
        report.dependencies = gson.fromJson(json, Array<Dependency>::class.java).toList()
        return report
    }
}
