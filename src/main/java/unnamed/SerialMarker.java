/*
 * Empty marker class whose only trait is being Java-serializable.
 */
package unnamed;

import java.io.Serializable;

public final class SerialMarker implements Serializable {
}
