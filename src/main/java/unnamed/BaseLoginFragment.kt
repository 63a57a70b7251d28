package unnamed

import dagger.android.support.DaggerFragment

/**
 * Base of the app's fragments: a dagger-android fragment, so that each is injected by its
 * subcomponent when it attaches (the graph calls DaggerFragment_MembersInjector for them).
 */
open class BaseLoginFragment : DaggerFragment()
