/*
 * Exposes one mutable field referring to an AntiTheftPresenter.
 */
package unnamed;

public final class TargetHolder {
    public AntiTheftPresenter target;
}
