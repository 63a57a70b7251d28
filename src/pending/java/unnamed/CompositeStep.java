/*
 * Applies a visitor to each wrapped step in array order, forwarding each accept call.
 */
package unnamed;

public final class CompositeStep implements Step {

    public final Step[] steps;

    @Override
    public final void accept(StepVisitor visitor) {
        for (Step step : steps) {
            step.accept(visitor);
        }
    }

    public CompositeStep(Step[] steps) {
        this.steps = steps;
    }
}
