package unnamed

import androidx.fragment.app.FragmentActivity

/** The activity the app detail's dialogs and prompts are shown over. */
class DialogHost(val activity: FragmentActivity)
