package de.melteza.mobilesecurity.settings

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.changelog.ChangelogReader
import de.melteza.mobilesecurity.changelog.view.ChangelogDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AssetReader

/** The changelog dialog with what the dashboard hands it: this version's changelog asset. */
@RunWith(RobolectricTestRunner::class)
class ChangelogDialogTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theDialogShowsTheChangesOfThisVersionsAssetAndItsAction() {
        val reader = ChangelogReader(AssetReader(app.assets))
        assertNull(reader.read("changelogs/changelog_383.json"))
        val changelog = reader.read("changelogs/changelog_384.json")!!
        val asset = JsonParser.parseString(app.assets.open("changelogs/changelog_384.json").reader().readText()).asJsonObject
        val titles = asset.getAsJsonArray("changes").map { it.asJsonObject.get("titleEn").asString }

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val dialog = ChangelogDialog().apply { arguments = bundleOf("changelog" to arrayOf(changelog)) }
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view_changelog)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)

        assertEquals(titles.size, list.adapter!!.itemCount)
        val rows = titles.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(titles, rows.map { it.findViewById<TextView>(R.id.changelog_title).text.toString() })
        // The version heads its first change only.
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.changelog_version).visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.changelog_version).visibility)

        // The change with an action opens the app's system settings and closes the changelog.
        rows.first { it.findViewById<View>(R.id.changelog_action).visibility == View.VISIBLE }
            .findViewById<View>(R.id.changelog_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:" + app.packageName, started.dataString)
        assertFalse(dialog.isAdded)
    }
}
