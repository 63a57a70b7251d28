package unnamed

import de.melteza.settings.view.AppControlSetUpFragment

/**
 * The set-up screen's presenter: the screen ([primary]) and the stores its input goes to
 * ([secondary]). Other files name it TypedHolder.
 */
class AppControlSetUpPresenter(@JvmField val primary: AppControlSetUpFragment, @JvmField val secondary: Validator)
