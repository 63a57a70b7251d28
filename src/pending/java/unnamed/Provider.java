package unnamed;

public interface Provider {
    Source getSource();

    /**
     * onEvent takes no arguments, so no event data is passed.
     */
    interface Listener {
        void onEvent();
    }
}
