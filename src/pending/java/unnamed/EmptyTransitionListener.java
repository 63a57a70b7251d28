/*
 * Epicenter callback with no overrides, installed by TransitionImpl.setEpicenterRect.
 */
package unnamed;

public final class EmptyTransitionListener extends Transition.EpicenterCallback {}
