/*
 * Turns the repository's stored components into a pretty-printed JSON report and hands it back as
 * a file. generate asks the repository for components, builds the JSON string, writes it to a
 * private file and passes that file to the callback, which AnalyticsData.send uses for the upload.
 * The report carries appIdent, appVersion and a components array, each with componentName and an
 * events array of eventName and eventValue pairs.
 */
package de.melteza.analytics

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import de.melteza.analytics.persistence.AnalyticsRepository
import java.io.File

class JsonFileGenerator(private val context: Context, private val analyticsRepository: AnalyticsRepository) {

    fun generate(response: (File) -> Unit) {
        analyticsRepository.getComponents {
            val asJsonString = it.getAsJsonString()
            response(asJsonString.getAsJsonFile())
        }
    }

    private fun String.getAsJsonFile(): File {
        val fileName = "analytics.json"
        // MODE_PRIVATE overwrites any earlier analytics.json, so each call leaves only the latest
        // report on disk.
        val outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
        outputStream.write(this.toByteArray())
        outputStream.close()
        // openFileOutput writes into filesDir, so this File points at the bytes just written.
        return File(context.filesDir.absolutePath, fileName)
    }

    private fun Map<String, Component>.getAsJsonString(): String {
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(JsonObject().apply {
            addProperty("appIdent", analyticsRepository.getAppIdent())
            addProperty("appVersion", analyticsRepository.getAppVersion())
            add("components", getComponentJsonArray(this@getAsJsonString))
        })
    }

    private fun getComponentJsonArray(components: Map<String, Component>): JsonArray {
        val componentsJsonArray = JsonArray()
        // Components come out in HashMap iteration order, not in the order they were tracked.
        for (component in components) {
            val componentJsonObject = JsonObject().apply {
                addProperty("componentName", component.key)
                add("events", getEventJsonArray(component))
            }
            componentsJsonArray.add(componentJsonObject)
        }
        return componentsJsonArray
    }

    private fun getEventJsonArray(component: Map.Entry<String, Component>): JsonArray {
        val eventsJsonArray = JsonArray()
        for (event in component.value.events) {
            val eventJsonObject = JsonObject().apply {
                addProperty("eventName", event.key)
                // Values are the stored strings, so numbers and booleans appear as JSON strings.
                addProperty("eventValue", event.value.value)
            }
            eventsJsonArray.add(eventJsonObject)
        }
        return eventsJsonArray
    }
}
