/*
 * Takes an immutable snapshot of a platform back gesture event. The constructor reads touch
 * position, progress and swipe edge once through BackEventApi and stores them in public final
 * fields, which toString prints.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        // Fails fast with a NullPointerException when no event is given, before any value is read.
        backEvent.getClass();
        BackEventApi api = BackEventApi.INSTANCE;
        float tX = api.getTouchX(backEvent);
        float tY = api.getTouchY(backEvent);
        float progress = api.getProgress(backEvent);
        int swipeEdge = api.getSwipeEdge(backEvent);
        this.touchX = tX;
        this.touchY = tY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("BackEventCompat{touchX=")
                .append(this.touchX).append(", touchY=").append(this.touchY)
                .append(", progress=").append(this.progress).append(", swipeEdge=")
                .append(this.swipeEdge).append('}');
        return append.toString();
    }
}
