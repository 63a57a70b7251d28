/*
 * Computes a float from a time value and an animation input.
 */
package unnamed;

public interface TimedFloatProvider {
    float compute(long time, TimedAnimationInput input);
}
