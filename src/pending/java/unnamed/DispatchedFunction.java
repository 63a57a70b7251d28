/*
 * Packs several one-argument callbacks into one Function1, choosing the action by id and casting
 * target to the matching type; every branch except id 1 returns Unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DispatchedFunction implements Function1 {
    public final int id;
    public final Object target;

    public DispatchedFunction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((Call) this.target).cancel();
                return Unit.INSTANCE;
            case 1:
                // Integer division truncates, e.g. 1,999,999 becomes 1 and 2,500,000,000 becomes
                // 2500.
                long jLongValue = ((Number) obj).longValue();
                // Nanoseconds to milliseconds.
                return ((Function1) this.target).invoke(Long.valueOf(jLongValue / 1000000));
            case 2:
                ((CancellableContinuation) this.target).resumeWith(ResultBox.constructor_impl(Unit.INSTANCE));
                return Unit.INSTANCE;
            case 3:
                float[] values = ((TransformMatrix) obj).values;
                Session session = (Session) this.target;
                // A detached session skips the transform, so requireOwner runs only for attached
                // sessions.
                if (session.isAttached()) {
                    SessionUtils.requireOwner(session).transform(session, values);
                }
                return Unit.INSTANCE;
            case 4:
                ((Disposable) this.target).dispose();
                return Unit.INSTANCE;
            // Every id outside 0 to 4 lands here, treating obj as a possibly null Throwable.
            default:
                Throwable th = (Throwable) obj;
                // Null means nothing to cancel; a non-cancellation throwable is wrapped keeping
                // only its message, so IOException("x") cancels the task with
                // CancellationException("x").
                if (th != null) {
                    CancellationException cancellationException = th instanceof CancellationException ? (CancellationException) th : null;
                    if (cancellationException == null) {
                        cancellationException = new CancellationException(th.getMessage());
                    }
                    ((CancellableTask) this.target).cancel(cancellationException);
                }
                return Unit.INSTANCE;
        }
    }
}
