/*
 * Passes each handled Throwable, with the inherited context, to Log2.handleException and always
 * reports it as handled.
 */
package unnamed;

public class ThrowableHandler extends AbstractHandler<EmptyResult> {

  @Override
  public final boolean handleError(Throwable error) {
    Log2.handleException(context, error);
    return true;
  }

  public ThrowableHandler(ExecutionContext context, boolean isNeedReport) {
    super(context, isNeedReport);
  }
}
