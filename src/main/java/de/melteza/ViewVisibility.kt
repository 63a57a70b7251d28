package de.melteza

import android.view.View

/** Shows the view (AppListItemAdapter's lock badge and check box). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Takes the view out of the layout. */
fun View.hide() {
    visibility = View.GONE
}
