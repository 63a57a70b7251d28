/*
 * Marker interface adding no members to BaseSettings.
 */
package unnamed;

public interface ConstrainedSettings extends BaseSettings {

}
