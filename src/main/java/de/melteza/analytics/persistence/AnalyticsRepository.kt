/*
 * Keeps Component rows and app metadata behind one API, running database work in GlobalScope on
 * the io context so callers never wait. Reads build a name-keyed map and hand it to a callback on
 * the main context. Inserts and deletes are fire-and-forget, so nothing here orders one launched
 * call after another.
 */
package de.melteza.analytics.persistence

import de.melteza.analytics.Component
import de.melteza.analytics.CoroutineContextProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repository for Component Class
 *
 * @property componentDao
 * @property appInfo
 * @property coroutineContextProvider
 */
class AnalyticsRepository(
   private val componentDao: ComponentDao,
   private val appInfo: AppInfo,
   private val coroutineContextProvider: CoroutineContextProvider = CoroutineContextProvider()
) {

   internal suspend fun convertToHashMap(): HashMap<String, Component> {
      val map = hashMapOf<String, Component>()

      val components = componentDao.getComponentList()

      for (component in components) {
         // Components sharing a name collapse to one entry, with the later one in the list
         // winning.
         map[component.name] = component

      }

      return map
   }

   fun deleteAllTrackedEvents() {
      // Returns at once; the table drop runs later in the background.
      GlobalScope.launch(coroutineContextProvider.io) {
         componentDao.dropTable()

      }
   }

   fun getAppVersion(): String {
      return appInfo.appVersion
   }

   fun getAppIdent(): String {
      return appInfo.appIdent
   }

   fun getComponents(response: (HashMap<String, Component>) -> Unit) {
      GlobalScope.launch(coroutineContextProvider.io) {
         val map = convertToHashMap()

         // Switches to main only after the map is fully built, so the callback sees complete data.
         withContext(coroutineContextProvider.main) {
            response(map)
         }
      }
   }

   /**
    * Insert component into database
    */
   fun insert(component: Component) {
      GlobalScope.launch(coroutineContextProvider.io) {
         componentDao.insert(component)
      }
   }
}
