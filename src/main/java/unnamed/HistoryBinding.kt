package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The views of the history screen (layout fragment_history): the list and the empty-list text. */
class HistoryBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val primary: RecyclerView,
    @JvmField val secondary: AppCompatTextView
)
