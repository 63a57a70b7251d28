package de.melteza.antitheft.mobilesecuritycenter.history

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase
import de.melteza.antitheft.mobilesecuritycenter.history.view.HistoryFragment
import de.melteza.antitheft.view.AntiTheftHostActivity
import de.melteza.mobilesecurity.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PushTaskType
import unnamed.ScheduledTask

/** The history screen lists the remote events kept in anti-theft-db, newest first. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    @Test
    fun listsTheStoredRemoteEventsNewestFirst() {
        val app = RuntimeEnvironment.getApplication()
        val dao = AntiTheftDataBase.DatabaseProvider.getInstance(app)!!.remoteEventDao()!!
        runBlocking {
            dao.deleteAll()
            dao.insertOne(ScheduledTask(PushTaskType.LOCK.value, 0, 1_000L))
            dao.insertOne(ScheduledTask(PushTaskType.ALARM.value, 0, 2_000L))
        }

        val activity = Robolectric.buildActivity(AntiTheftHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(AntiTheftHostActivity.CONTAINER, HistoryFragment()).commitNow()
        var list: RecyclerView? = null
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            list = activity.findViewById(R.id.history_list)
            if (list?.adapter?.itemCount == 2) return@repeat
            Thread.sleep(100)
        }
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 1920)

        assertEquals(2, list!!.adapter!!.itemCount)
        val first = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(R.string.history_alarm_title), first.findViewById<TextView>(R.id.history_item_title).text.toString())
    }
}
