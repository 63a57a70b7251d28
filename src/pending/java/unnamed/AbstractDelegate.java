/*
 * Abstract base joining DispatcherBase and Delegate, adding no members.
 */
package unnamed;

public abstract class AbstractDelegate extends DispatcherBase implements Delegate {
}
