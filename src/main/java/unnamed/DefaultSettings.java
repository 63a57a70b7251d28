/*
 * Interface exposing a shared DEFAULT instance, an anonymous implementation adding nothing.
 */
package unnamed;

public interface DefaultSettings {
   DefaultSettings DEFAULT = new DefaultSettings() {};
}
