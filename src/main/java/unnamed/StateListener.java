package unnamed;

/**
 * Callbacks for lifecycle and state changes. None has a default, so implementers must provide
 * every method.
 */
public interface StateListener {
    void onStart();

    void onStop();

    void onIndexChanged(int i);

    void setEnabled2(boolean z);

    void onMessage(String string);

    void onCreate();

    void onResume2();

    void onPause();

    void onRefresh();

    void onReset();

    void onFinish();
}
