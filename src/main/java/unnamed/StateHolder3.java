/*
 * Declares saving state to a Bundle and restoring it from a Parcelable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public interface StateHolder3 {

    public abstract Bundle saveState();

    public abstract void restoreState(Parcelable parcelable);
}
