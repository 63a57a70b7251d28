/*
 * Keeps an in-memory map of components keyed by name, updates it on each track or count call and
 * writes the changed component through the repository. The map starts empty and is then replaced
 * by whatever the repository's getComponents callback delivers. Every change follows the same
 * order: getComponent, then a change on the Component, then saveComponent. send builds a report
 * file through JsonFileGenerator, uploads it on an IO coroutine and clears the stored events only
 * after a successful response.
 */
package de.melteza.analytics

import android.util.Log
import de.melteza.analytics.network.ComChanService
import de.melteza.analytics.persistence.AnalyticsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AnalyticsData(
    private val jsonFileGenerator: JsonFileGenerator,
    private val analyticsRepository: AnalyticsRepository,
    private val comChanService: ComChanService
) {

    // Get all stored values into java hashmap
    var components: HashMap<String, Component> = hashMapOf()

    init {
        analyticsRepository.getComponents {
            components = it
        }
    }

    private fun getComponent(componentName: String): Component {
        // An unknown name yields a fresh, unsaved Component; it is stored only once saveComponent
        // runs.
        return components[componentName] ?: Component(componentName)
    }

    private fun saveComponent(componentName: String, component: Component) {
        components[componentName] = component
        // Writes the whole component with all its events, not just the event that changed.
        analyticsRepository.insert(component)
    }

    private fun trackComponent(componentName: String, eventName: String, value: Any) {
        val component = getComponent(componentName)
        component.track(eventName, value)
        saveComponent(componentName, component)
    }

    fun track(componentName: String, eventName: String, value: Boolean) {
        trackComponent(componentName, eventName, value)
    }

    fun track(componentName: String, eventName: String, value: String) {
        trackComponent(componentName, eventName, value)
    }

    fun track(componentName: String, eventName: String, value: Int) {
        trackComponent(componentName, eventName, value)
    }

    fun count(componentName: String, eventName: String) {
        val component = getComponent(componentName)
        component.count(eventName)
        saveComponent(componentName, component)
    }

    fun deleteAllTrackedEvents() {
        analyticsRepository.deleteAllTrackedEvents()
    }

    fun send() {
        // Runs off the caller's thread, so send returns before the report is built or uploaded.
        GlobalScope.launch(Dispatchers.IO) {
            jsonFileGenerator.generate {
                val requestFile = it.asRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("report", it.name, requestFile)
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // execute() blocks, which is acceptable here because it runs on
                        // Dispatchers.IO; a non-2xx response leaves the stored data in place for a
                        // later send.
                        if (comChanService.send(body).execute().isSuccessful) {
                            Log.d(comChanService.javaClass.simpleName, "Send data")
                            analyticsRepository.deleteAllTrackedEvents()
                            Log.d(analyticsRepository.javaClass.simpleName, "Deleted data")
                        }
                    } catch (e: IOException) {
                        // Only network I/O failures are caught and logged; the stored data stays
                        // untouched.
                        Log.w(comChanService.javaClass.simpleName, "Sending data failed", e)
                    }
                }
            }
        }
    }
}
