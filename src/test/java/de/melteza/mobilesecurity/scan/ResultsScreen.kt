package de.melteza.mobilesecurity.scan

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.melteza.mobilesecurity.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A results screen shown in an activity of the app's theme, and waits on what it shows. */
class ResultsScreen<F : Fragment>(val fragment: F) {
    val host: AppCompatActivity

    init {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup()
        host = controller.get()
        host.setContentView(FrameLayout(host).apply { id = CONTAINER })
        host.supportFragmentManager.beginTransaction().add(CONTAINER, fragment).commitNow()
    }

    /** The list, once it shows [count] rows (laid out, so that its rows exist). */
    fun rows(count: Int): RecyclerView = rows(fragment, count)

    companion object {
        const val CONTAINER = 0x7e000001

        /** The list of a results screen shown elsewhere (in RootActivity), once it shows [count] rows. */
        fun rows(fragment: Fragment, count: Int): RecyclerView {
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.results_list)
            waitUntil { list.adapter?.itemCount == count }
            list.measure(0, 0)
            list.layout(0, 0, 1000, 4000)
            return list
        }

        /** Runs the main looper until the condition holds (Room's LiveData answers from its executor). */
        fun waitUntil(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "Timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
