/*
 * Task that defers one call on an ActionTarget. The target, a string argument and a kind code are
 * bound at construction. run later dispatches on kind to one of three target methods, always
 * passing the stored argument.
 */
package unnamed;

public final class ActionRunnable implements ActionTarget.Task {
    public final ActionTarget service;
    /**
     * <ul>
     * <li>{@code 0} - calls {@code startAction}
     * <li>{@code 1} - calls {@code stopAction}
     * <li>{@code <other>} - calls {@code cancelAction}
     * </ul>
     */
    public final int kind;
    public final String argument;

    /**
     * The parameter order differs from the field layout: the argument comes before kind.
     */
    public ActionRunnable(ActionTarget service, String argument, int kind) {
        this.kind = kind;
        this.service = service;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                service.startAction(argument);
                break;
            case 1:
                service.stopAction(argument);
                break;
            // Every kind other than 0 or 1, negative values included, ends up calling
            // cancelAction.
            default:
                service.cancelAction(argument);
                break;
        }
    }
}
