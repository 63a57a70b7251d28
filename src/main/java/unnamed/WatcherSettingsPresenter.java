package unnamed;

/**
 * The presenter of the watcher settings slide: the view it updates (null once the fragment is
 * destroyed) and the settings it saves (state). The watcher case of the R8-merged
 * InfectionController, whose fields were context and state.
 */
public final class WatcherSettingsPresenter {
    public WatcherSettingsView view;
    public final SettingsPresenter state;

    public WatcherSettingsPresenter(WatcherSettingsView view, SettingsPresenter state) {
        this.view = view;
        this.state = state;
    }
}
