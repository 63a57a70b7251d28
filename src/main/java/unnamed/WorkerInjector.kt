package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import dagger.android.HasAndroidInjector

/**
 * Injects a worker through the application's Dagger graph: the worker's subcomponent
 * (WorkerModule_Bind…) is found in the application's injector map by the worker's class. Does
 * nothing when the application has no injector.
 */
object WorkerInjector {
    @JvmStatic
    fun injectWorker(context: Context, worker: ListenableWorker) {
        val provider = context.applicationContext as? HasAndroidInjector ?: return
        provider.androidInjector()?.inject(worker)
    }
}
