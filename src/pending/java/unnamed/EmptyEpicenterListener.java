/*
 * Epicenter callback with no overrides, installed by TransitionImpl.setEpicenter.
 */
package unnamed;

public final class EmptyEpicenterListener extends Transition.EpicenterCallback {}
