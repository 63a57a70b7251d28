/*
 * A Runnable that passes its int target to one of three calls when run. The index chooses the
 * call, and the stored object is cast to the type that call needs. Index 0 and index 1 each have a
 * fixed branch, and any other index records a ping.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int index;
    public final Object kind;
    public final int target;

    public CallbackRunnable(int target, int index, Object kind) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.index;
        int i2 = this.target;
        Object obj = this.kind;
        switch (i) {
            case 0:
                ResourcesCompat.FontCallback callback = ((TypefaceCompat.ResourcesCallbackAdapter) obj).fontCallback;
                // With no font callback set, the failure code is dropped.
                if (callback != null) {
                    callback.onFontRetrievalFailed(i2);
                    return;
                }
                return;
            case 1:
                ((com.google.android.material.datepicker.b) obj).v.e0(i2);
                return;
            default:
                ((ClientRegistry) obj).recordPing(i2);
                return;
        }
    }
}
