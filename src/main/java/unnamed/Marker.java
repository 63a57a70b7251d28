/*
 * Memberless interface carrying @Keep so code shrinkers retain it.
 */
package unnamed;

import androidx.annotation.Keep;

@Keep
public interface Marker {
}
