/*
 * Builds the analytics object graph when the process starts and hands it to Analytics.init.
 * Android creates registered ContentProviders before the Application's onCreate, so setup runs
 * without app code calling it. onCreate only launches a coroutine, and the private Context
 * extensions assemble the database DAO, app identity, repository, JSON generator and Retrofit
 * service. The provider answers no data requests: its query, insert, update, delete and getType
 * overrides return null or 0.
 */
package de.melteza.analytics

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import de.melteza.analytics.network.ComChanService
import de.melteza.analytics.persistence.AnalyticsDatabase
import de.melteza.analytics.persistence.AnalyticsRepository
import de.melteza.analytics.persistence.AppInfo
import de.melteza.analytics.persistence.ComponentDao
import de.melteza.mobilesecurity.BuildConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AnalyticsInitProvider: ContentProvider() {

    override fun onCreate(): Boolean {
        // Setup, including opening the database, runs on a background coroutine so onCreate
        // returns quickly; Analytics may therefore not be initialized yet when early app code
        // runs, and nothing happens if context is null.
        GlobalScope.launch {
            context?.initializeAnalytics()
        }
        return false
    }

    private fun Context.initializeAnalytics() {
        val analyticsData = getAnalyticsData()
        Analytics.init(analyticsData)
    }

    /**
     * The default argument builds one repository that is shared by the generator and
     * AnalyticsData, so both read the same stored components.
     */
    private fun Context.getAnalyticsData(analyticsRepository: AnalyticsRepository = getAnalyticsRepository()): AnalyticsData {
        return AnalyticsData(
            JsonFileGenerator(this, analyticsRepository),
            analyticsRepository,
            getComChanService()
        )
    }

    private fun Context.getAnalyticsRepository(): AnalyticsRepository {
        return AnalyticsRepository(getComponentDao(), getAppInfo())
    }

    private fun Context.getComponentDao(): ComponentDao {
        return AnalyticsDatabase.getDatabase(this).componentDao()
    }

    private fun Context.getAppInfo(): AppInfo {
        // The package name serves as the app identifier sent in each report.
        val appIdent = applicationInfo.packageName
        val version = getAppVersion()
        return AppInfo(appIdent, version)
    }

    private fun Context.getAppVersion(): String {
        return try {
            // Falls back to the string Unknown when the package lookup fails, so startup continues
            // without a real version.
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "Unknown"
        }
    }

    private fun getComChanService(): ComChanService {
        var client = OkHttpClient.Builder()
        // Only debug builds log traffic, and at BODY level the full uploaded report is written to
        // the log.
        if (isDebug()) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            client.interceptors().add(logging)
        }
        // All ComChanService paths resolve against this base URL, and Gson converts responses.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://analytics.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client.build())
            .build()
        return retrofit.create(ComChanService::class.java)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    private fun isDebug(): Boolean {
        return BuildConfig.DEBUG
    }
}
