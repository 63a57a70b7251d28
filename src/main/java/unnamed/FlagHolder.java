/*
 * Mutable holder for one boolean flag, which starts out false.
 */
package unnamed;

public class FlagHolder {
    public boolean enabled = false;
}
