package unnamed

import android.app.Service
import dagger.android.HasAndroidInjector

/**
 * Injects a service through the application's Dagger graph: the service's subcomponent
 * (ServiceModule_Bind…) is found in the application's injector map by the service's class. Does
 * nothing when the application has no injector.
 */
object Injector {
    @JvmStatic
    fun injectService(service: Service) {
        val provider = service.applicationContext as? HasAndroidInjector ?: return
        provider.androidInjector()?.inject(service)
    }
}
